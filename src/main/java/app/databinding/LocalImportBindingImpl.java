/*
 * Concrete binding for the local import screen layout. It collects the root and ten id-tagged
 * views in one pass, hands the ten to AlbumInputBinding in that constructor's order, and keeps the
 * root as rootLayout. Binding state is only a dirty flag. invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class LocalImportBindingImpl extends AlbumInputBinding  {

    /**
     * Id-to-slot table for ten views, with slot 0 reserved for the root. Example: container is
     * slot 4, rvAlbumImport is slot 6, and ivLocalImport is slot 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivAlbumImportBack, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivLocalEdit, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivLocalCancel, 3);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.container, 4);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvVideoDataTips, 5);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rvAlbumImport, 6);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.layoutLocalEdit, 7);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivLocalSelectAll, 8);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivLocalDelete, 9);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivLocalImport, 10);
    }
    @NonNull
    public final StkLinearLayout rootLayout;

    public LocalImportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten ids. Any index used below must be under 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LocalImportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, giving slots 4, 1, 3, 9, 2, 10,
        // 8, 7, 6, 5. Slot 4 (container) is first, and slot 6 (rvAlbumImport) is passed as a
        // RecyclerView. Reordering the table without updating these casts would put views in the
        // wrong fields or throw.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // The root in slot 0 must be a StkLinearLayout, or the cast fails.
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Clears the tag data binding left on the root while mapping.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view, so it can be recovered from it.
        setRootTag(root);
        // Runs last, so the scheduled first rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Puts the one dirty bit in place of the all-ones initial value. The lock is
                // shared with hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings resets the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never schedules a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
