/*
 * Binding for a two-view list row: the constructor collects the row's views into slots, casts
 * slots 1 and 2 into the base class's icon and name fields and keeps slot 0 as the root. It
 * declares no variables or observable fields, so the dirty flag only records whether a rebind is
 * pending, and executeBindings clears it without touching any view.
 */
package app.album.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ctwu.xing.xinm.R;

public class ItemCastScreenBindingImpl extends ItemCastScreenBinding {

  /**
   * View id to slot map. The root is slot 0.
   */
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv, 1);
    sViewsWithIds.put(R.id.tv, 2);
  }

  // views
  @NonNull
  public final stark.common.basic.view.container.StkLinearLayout rootLayout;

  /**
   * Public entry point; mapBindings walks the inflated tree once and returns the filled slot
   * array, which the private constructor consumes.
   */
  public ItemCastScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus 2 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ItemCastScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
    // Clears the consumed layout tag, then stores this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Setting the flag to one marks a rebind as due; requestRebind is called only after the lock is
   * released.
   */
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
