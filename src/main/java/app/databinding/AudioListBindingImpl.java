/*
 * Concrete binding for the audio list layout. It collects the root plus five id-tagged views in
 * one pass, hands the five to AudioListBinding, and keeps the root as a StkLinearLayout. The only
 * binding state is a dirty flag: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class AudioListBindingImpl extends AudioListBinding  {

    /**
     * View id to array slot. Slot 0 is reserved for the root. Example: container gets slot 3, and
     * ivAudioBack gets slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivAudioBack, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivAudioConfirm, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.container, 3);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvNoData, 4);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rvAudio, 5);
    }
    @NonNull
    public final StkLinearLayout rootLayout;

    public AudioListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five ids above. Adding a view id means raising this
        // count and adding a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AudioListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the base constructor's order, so slots appear as 3, 1, 2, 5, 4. Slot 3
        // (container) becomes eventContainer, and slot 5 (rvAudio) becomes rvAudioList.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root in slot 0 must be a StkLinearLayout, or this cast throws.
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Removes the layout tag used while mapping, so the root's tag is free again.
        this.rootLayout.setTag(null);
        // Lets the binding be looked up from its root view later.
        setRootTag(root);
        // Runs after all fields are set. It flags the binding dirty and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with the single bit in use. The write is
                // under the lock so that other threads calling hasPendingBindings see it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from invalidateAll until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout. Every id is reported as set, and nothing is
        // kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, resetting the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never requests a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
