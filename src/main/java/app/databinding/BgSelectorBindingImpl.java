/*
 * Binds a layout whose root is an StkFrameLayout with one mapped ImageView: the views are mapped
 * once at construction and handed to FrameBgBaseBinding, and a single dirty flag, set by
 * invalidateAll and cleared by executeBindings, records whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ctwu.xing.xinm.R;

public class BgSelectorBindingImpl extends FrameBgBaseBinding {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps R.id.ivBgSelector to slot 1 of the bindings array; slot 0 holds the root, which the
    // base stores as rootFrame.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivBgSelector, 1);
  }

  public BgSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 2 is the root slot plus one slot per id in sViewsWithIds; mapBindings fills the
    // array by walking the root view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private BgSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkFrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        );
    this.rootFrame.setTag(null);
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
