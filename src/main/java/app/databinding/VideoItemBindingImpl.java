/*
 * Concrete binding for the video list item layout. It gathers the root and six id-tagged views in
 * one pass, hands the six to VideoItemBinding, and keeps the root as rootLayout. Binding state is
 * only a dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class VideoItemBindingImpl extends VideoItemBinding  {

    /**
     * Id-to-slot table, with slot 0 reserved for the root. Example: rlPlay is slot 1 and
     * ivAlbumImage is slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rlPlay, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivAlbumImage, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvName, 3);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvDuration, 4);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvSize, 5);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivSelector, 6);
    }
    @NonNull
    public final StkLinearLayout rootLayout;

    public VideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order: 2, 6, 1, 4, 3, 5. The image (slot 2)
        // is first, the selector (slot 6) second, and the play container (slot 1) third.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 must be a StkLinearLayout, or the cast throws.
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Clears the tag data binding used to locate the root.
        this.rootLayout.setTag(null);
        // Stores this binding on the root for later lookup.
        setRootTag(root);
        // Runs after all fields are set. It marks the binding dirty and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0, under the lock that the readers
                // share.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, the reset is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no rebind is requested.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
