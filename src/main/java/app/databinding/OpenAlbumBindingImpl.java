/*
 * Creates the open album binding. mapBindings collects eleven views by id into slots 1 to 11, with
 * the root layout in slot 0. The private constructor hands them to the superclass in parameter
 * order. With no variables declared, the only work after construction is moving the dirty flag
 * from pending to clear.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class OpenAlbumBindingImpl extends OpenAlbumBinding  {

    /**
     * Slots run in the superclass parameter order, so index n here is the nth view argument below.
     * For example, ivChoice is slot 5, the fifth parameter after the field count.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // View id to slot, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.container, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.editBar, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.emptyView, 3);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivBack, 4);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivChoice, 5);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivInputVideo, 6);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivLocalDelete, 7);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivLocalImport, 8);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivLocalSelectAll, 9);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivOpenAlbumImport, 10);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rvFileList, 11);
    }
    @NonNull
    public final StkLinearLayout rootLayout;

    public OpenAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root at 0 and eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private OpenAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are both cast to LinearLayout and slots 4 to 10 all to ImageView, so a
        // wrong index here compiles and runs but binds the wrong view.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Slot 0 is the root, so the layout's top element has to be a StkLinearLayout for this
        // cast.
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // The root tag was read during mapping. Setting it to null lets setRootTag store this
        // binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending bind, which the next scheduled pass clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true. One bit is used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to hold, the call is a no-op that still returns true for any id.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags completes the bind, because the layout has no expressions.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable data is tracked, so false is returned for every field change.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
