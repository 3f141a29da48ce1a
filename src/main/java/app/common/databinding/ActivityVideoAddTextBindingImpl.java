/*
 * Concrete binding for the add-text screen: mapBindings scans the inflated tree once into thirteen
 * slots, slots 1 to 12 are cast to the base class's view fields in declared order and slot 0
 * becomes the root layout. No binding variables or observable fields exist, so after construction
 * the only live state is the dirty flag, set to one by invalidateAll and cleared when the
 * scheduled executeBindings runs.
 */
package app.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityVideoAddTextBindingImpl extends ActivityVideoAddTextBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // View id to slot, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.container, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.etVideoText, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivBack, 3);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivPlay, 4);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivSave, 5);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivVideoTextRight, 6);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rvColor, 7);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.seekBar, 8);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.stickerTextView, 9);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvCurrentTime, 10);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvTotalTime, 11);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.videoView, 12);
    }
    @NonNull
    public final StkLinearLayout rootLayout;

    public ActivityVideoAddTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the twelve mapped ids plus the root; it must grow with the id map, or
        // mapBindings would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityVideoAddTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.SeekBar) bindings[8]
            , (lib.sticker.view.TextStickerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.VideoView) bindings[12]
            );
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings has already used, before setRootTag
        // stores this binding on the root so it can be fetched from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set every flag bit; invalidateAll narrows it to one bit and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    /**
     * Returns true for any id and keeps no value.
     */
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
