/*
 * Concrete binding for the video player layout. It maps the root and eight id-tagged views in one
 * pass, passes the eight to VideoPlayerBinding, and keeps the root as rootLayout. invalidateAll
 * sets a dirty flag and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class VideoPlayerBindingImpl extends VideoPlayerBinding  {

    /**
     * Slots for eight view ids, with slot 0 reserved for the root. Example: the VideoView id is
     * slot 3, sbProgress is slot 6, and ivImport is slot 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivBack, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.container, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.VideoView, 3);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivPlay, 4);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvStartTime, 5);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.sbProgress, 6);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvEndTime, 7);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivImport, 8);
    }
    @NonNull
    public final StkLinearLayout rootLayout;

    public VideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order gives slots 3, 2, 1, 8, 4, 6, 7, 5. The VideoView (slot 3) is
        // first, the SeekBar (slot 6) sixth, and the end time (slot 7) comes before the start time
        // (slot 5).
        super(bindingComponent, root, 0
            , (android.widget.VideoView) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The root in slot 0 must be a StkLinearLayout, or this cast throws.
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Removes the tag data binding placed on the root for mapping.
        this.rootLayout.setTag(null);
        // Makes this binding retrievable from its root view.
        setRootTag(root);
        // Comes last, once all fields are assigned. It flags the binding dirty and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Swaps the all-ones start value for bit 0, under the lock that the readers also
                // take.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending from invalidateAll until executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is reported set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so clearing the flag finishes the rebind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so changes never cause a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
