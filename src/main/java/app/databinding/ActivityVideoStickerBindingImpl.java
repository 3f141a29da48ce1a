/*
 * Builds the sticker editor binding from the root. mapBindings places ten views in slots 1 to 10
 * by id, and the private constructor casts them in superclass parameter order. The root layout
 * lands in slot 0. Afterwards only the dirty flag changes: it is set at construction and cleared
 * by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityVideoStickerBindingImpl extends ActivityVideoStickerBinding  {

    /**
     * The same slot number appears in the matching cast below. tvEndTime is 8 and tvStartTime is
     * 9, so swapping these entries would swap the two text fields silently.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // View id to slot, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.container, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivBack, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivPlay, 3);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivSave, 4);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rvSticker, 5);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.sbProgress, 6);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.stickerView, 7);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvEndTime, 8);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvStartTime, 9);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.videoView, 10);
    }
    @NonNull
    public final StkLinearLayout rootLayout;

    public ActivityVideoStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityVideoStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must line up with the superclass constructor's parameters. For example,
        // bindings[7] is the StickerView and bindings[10] the VideoView.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            , (lib.sticker.view.StickerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.VideoView) bindings[10]
            );
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // The layout tag was consumed by mapping. Clearing it frees the root's tag before this
        // binding is attached to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with one pending bind, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards the flag, since requestRebind may run the bind later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No binding variables exist, so the id and value are both ignored and true is returned.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Empty bind pass: resetting the flags to zero marks it done.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes are never reported.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
