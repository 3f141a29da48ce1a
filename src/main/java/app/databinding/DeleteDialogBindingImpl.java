/*
 * Concrete binding for the delete dialog layout. It locates the root and three id-tagged views
 * once, passes the three to DeleteDialogBinding, and keeps the root as rootLayout. Binding state
 * is only a dirty flag. invalidateAll raises it and schedules a rebind, executeBindings lowers it,
 * and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class DeleteDialogBindingImpl extends DeleteDialogBinding  {

    /**
     * Slot numbers for each view id, with slot 0 reserved for the root. For example, tvFileName is
     * slot 1 and ivDeleteConfirm is slot 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvFileName, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivDeleteCancel, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivDeleteConfirm, 3);
    }
    @NonNull
    public final StkLinearLayout rootLayout;

    public DeleteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root plus three ids. The array index must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DeleteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters: cancel (slot 2), confirm (slot 3), then
        // file name (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 must hold a StkLinearLayout, or the cast fails with ClassCastException.
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Drops the tag that data binding used to find this root.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so it can be fetched from the view later.
        setRootTag(root);
        // Called last, so the first scheduled rebind sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit in use, replacing the all-ones initial value. It is
                // written under the lock shared with the readers.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending work until executeBindings zeroes the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to hold, so any id returns true and is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes never trigger a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
