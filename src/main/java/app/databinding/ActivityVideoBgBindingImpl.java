/*
 * Concrete binding for the background screen: one pass of mapBindings fills eleven slots, slot 1
 * becomes the bgContainer frame, slots 2 to 10 the rest of the base class's fields, and slot 0 the
 * root layout. No variables are declared, so the dirty flag is the only state: all bits set at
 * field initialization, one after the constructor's invalidateAll, zero once executeBindings has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityVideoBgBindingImpl extends ActivityVideoBgBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // View id to slot, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.bgContainer, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.container, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivBack, 3);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivPlay, 4);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivSave, 5);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rvSolidBg, 6);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.sbProgress, 7);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvCurrentTime, 8);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvTotalTime, 9);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.videoView, 10);
    }
    @NonNull
    public final StkLinearLayout rootLayout;

    public ActivityVideoBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven is ten mapped ids plus the root; adding an id to the map without raising it would
        // index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityVideoBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.VideoView) bindings[10]
            );
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // The root's layout tag has served mapBindings and is cleared before setRootTag stores
        // this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the scheduled rebind clears the flag, and again after any later
     * invalidateAll.
     */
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for any change, as no observable fields are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
