/*
 * Concrete binding for the text item layout. It collects the root and two id-tagged views, then
 * passes all three to TextItemBinding, including the root as the rootLayout argument. The only
 * state is a dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TextItemBindingImpl extends TextItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, ivSelector is slot 1, and tvText is slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivSelector, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvText, 2);
    }

    public TextItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed as the middle argument, so the base class stores it in
        // rootLayout. It must be a StkRelativeLayout, or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Uses the inherited rootLayout field set by the base constructor just above, and clears
        // the tag data binding used for mapping.
        this.rootLayout.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // Must follow the field setup. It flags the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock shared with the readers.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending work until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so resetting the flag is the rebind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables, so no change ever triggers a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
