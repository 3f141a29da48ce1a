/*
 * Concrete binding for the folder operation layout. It finds the root and three id-tagged rows in
 * one pass, forwards the rows to FolderOperationBinding, and keeps the root as rootLayout.
 * invalidateAll raises a dirty flag and schedules a rebind, executeBindings lowers it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class FolderOperationBindingImpl extends FolderOperationBinding  {

    /**
     * Maps row ids to slots, with slot 0 reserved for the root. Rename is slot 1, delete is slot
     * 2, and cancel is slot 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rlFolderReName, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rlFolderDelete, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rlCancel, 3);
    }
    @NonNull
    public final StkLinearLayout rootLayout;

    public FolderOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FolderOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants cancel, delete, rename, so the slots go in reverse order: 3,
        // 2, 1.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            );
        // Slot 0 must be a StkLinearLayout, or the cast throws.
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Removes the tag data binding used to locate this root.
        this.rootLayout.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // Comes after all fields are set. It flags the binding dirty and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit in place of the all-ones start value, under the lock
                // that the readers also take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id yields true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Without expressions, the rebind is just this reset.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here to report changes.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
