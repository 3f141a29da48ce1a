/*
 * Concrete binding for the trim screen: one scan of the inflated tree fills ten slots, slots 1 to
 * 9 are cast into the base class's fields and slot 0 is kept as rootLayout. The class declares no
 * variables, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear a
 * dirty flag under this object's lock.
 */
package app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityVideoClipsBindingImpl extends ActivityVideoClipsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // View id to slot, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.container, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivBack, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivPlay, 3);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivSave, 4);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.seekBar, 5);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.trackView, 6);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvCurrentTime, 7);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvTotalTime, 8);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.videoView, 9);
    }
    @NonNull
    public final StkLinearLayout rootLayout;

    public ActivityVideoClipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the nine ids mapped above plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityVideoClipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (com.banshengyanyu.bottomtrackviewlib.BottomTrackView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.VideoView) bindings[9]
            );
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with the flag at one, so hasPendingBindings reports true until the
        // scheduled rebind calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only touched inside blocks synchronized on this binding; requestRebind is
        // called after the lock is dropped.
        synchronized(this) {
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
        return true;
    }

    /**
     * Clears the flag and writes nothing to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
