/*
 * Concrete binding for the record list layout. It finds the root and nine id-tagged views in one
 * pass, passes the nine to RecordListBinding in that constructor's parameter order, and keeps the
 * root as a plain LinearLayout. invalidateAll raises a dirty flag and schedules a rebind,
 * executeBindings lowers it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RecordListBindingImpl extends RecordListBinding  {

    /**
     * Slots for nine view ids, with slot 0 reserved for the root. Example: rvRecord is slot 7 and
     * ivCreateFile is slot 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivBack, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rlShotContainer, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.layoutOpen, 3);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivOpen, 4);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.layoutPrivate, 5);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivPrivacy, 6);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rvRecord, 7);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivNotFile, 8);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivCreateFile, 9);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public RecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private RecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order yields slots 1, 9, 8, 4, 6, 3, 5, 2, 7. The five ImageViews come
        // first, then the two StkLinearLayouts (slots 3 and 5), the StkRelativeLayout (slot 2) and
        // the StkRecycleView (slot 7). Each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[3]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[5]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            );
        // Unlike the other bindings here, the root is cast to android.widget.LinearLayout. Slot 0
        // must be one, or the cast throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used to find the root during mapping.
        this.rootLayout.setTag(null);
        // Ties this binding to its root view for later retrieval.
        setRootTag(root);
        // Called after all fields are set. It marks the binding dirty and schedules the first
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
                // True until the next executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables to hold, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, this reset is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
