/*
 * Concrete binding for the file list item layout. It gathers the root plus five id-tagged views in
 * one pass, gives the five to FileItemBinding, and keeps the root as rootLayout. The dirty flag is
 * the only binding state: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class FileItemBindingImpl extends FileItemBinding  {

    /**
     * Id-to-slot table, with slot 0 kept for the root. Example: tvName is slot 2 and ivSelector is
     * slot 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivAlbumImage, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvName, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvDuration, 3);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvSize, 4);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivSelector, 5);
    }
    @NonNull
    public final StkLinearLayout rootLayout;

    public FileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above. Each new tagged view needs both a table
        // entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order (1, 5, 3, 2, 4). For example, the
        // selector at slot 5 is the second argument, and the duration at slot 3 comes before the
        // name at slot 2.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root must be a StkLinearLayout, or the cast throws.
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Clears the mapping tag data binding set on the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so it can be found from the view.
        setRootTag(root);
        // Runs once all fields are assigned. It marks the binding dirty and schedules a first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0. The lock keeps the write visible
                // to hasPendingBindings on other threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always declines to rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
