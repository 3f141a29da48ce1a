/*
 * Concrete binding for the folder screen: mapBindings scans the inflated tree into fourteen slots,
 * slots 1 to 13 are cast to the base class's fields in declared order and slot 0 is kept as
 * rootLayout. There are no variables or observable fields, so the class does no binding work; its
 * only state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityFolderVideoBindingImpl extends ActivityFolderVideoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // View id to slot, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ctwu.xing.xinm.R.id.container, 1);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivBack, 2);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivChoice, 3);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivFolderVideoImport, 4);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivInputVideo, 5);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivLocalDelete, 6);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivLocalImport, 7);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivLocalSelectAll, 8);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.ivManage, 9);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.llBottomBar, 10);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.llEmpty, 11);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.rvFileList, 12);
        sViewsWithIds.put(ctwu.xing.xinm.R.id.tvTitle, 13);
    }
    @NonNull
    public final StkLinearLayout rootLayout;

    public ActivityFolderVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: thirteen ids plus the root. A slot whose id is not found in the tree
        // stays null, and so does the matching field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityFolderVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 9 are all ImageViews, so an id map that swaps two of them still casts cleanly
        // and only shows up as the wrong button.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // Drops the root's layout tag now that the slots are filled, then setRootTag records this
        // binding on the root view.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Reports any id as set and ignores the value, as the layout has no variables.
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
