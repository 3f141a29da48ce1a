/*
 * Builds the video import binding from an inflated root. The public constructor has mapBindings
 * fill a six-slot array by view id. The private one casts slots 1 to 5 into the superclass handles
 * and slot 0 into the root layout. The layout declares no variables or expressions, so the dirty
 * flag is the only state: invalidateAll sets it and schedules a rebind, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityVideoInputBindingImpl extends ActivityVideoInputBinding  {

    /**
     * Each slot number here must match the index cast in the private constructor, or a view is
     * cast to the wrong type or stored in the wrong field.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // View id to slot, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.container, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivImportVideo, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivNoData, 3);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivVideoBack, 4);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rvVideo, 5);
    }
    @NonNull
    public final StkLinearLayout rootLayout;

    public ActivityVideoInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 is the root plus the five mapped ids. The null argument tells
        // mapBindings there are no included layouts to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityVideoInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // The root's layout tag was only needed while mapping. It is cleared so setRootTag can
        // attach this binding to the root instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding as pending, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit. Any nonzero value counts
                // as pending.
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
        // No variables are declared, so the value is ignored and every id is reported as set.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Resetting the flags is all that makes hasPendingBindings
            // return false again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
