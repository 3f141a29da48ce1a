/*
 * Maps the format screen's twelve id'd views into slots and passes them, cast, to the
 * ActivityFormatChargeBinding constructor, keeping the root as rootLayout. The public constructor
 * collects the views through mapBindings and the private one casts them, then tags the root and
 * requests a rebind. The layout has no variables, so setVariable stores nothing and
 * executeBindings only clears the dirty flag that hasPendingBindings reports.
 */
package core.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityFormatChargeBindingImpl extends ActivityFormatChargeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // View id to slot, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        // Each id's slot number is the index its view takes in the bindings array, so for example
        // the SeekBar found under seekBar lands in bindings[4] and is passed as the constructor's
        // fourth view.
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivBack, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivPlay, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivSave, 3);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.seekBar, 4);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.titleBar, 5);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvAvi, 6);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvCurrentTime, 7);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvDuration, 8);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvMkv, 9);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvMov, 10);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvMp4, 11);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.videoView, 12);
    }
    @NonNull
    public final StkLinearLayout rootLayout;

    public ActivityFormatChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 and the twelve ids above at 1 to 12; the null means no
        // included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityFormatChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.SeekBar) bindings[4]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.VideoView) bindings[12]
            );
        // The layout's root must be a StkLinearLayout, or this cast throws.
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Clears the plain tag the root carried for mapping, before setRootTag stores this binding
        // on it under a keyed tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings returns
        // true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value of the field, so after construction only
                // bit 0 is set.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
