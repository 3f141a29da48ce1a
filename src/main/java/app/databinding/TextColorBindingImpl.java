/*
 * Binds a layout rooted in an StkFrameLayout with two identified views: the constructor maps them
 * into a three-slot array, hands them to TextColorBaseBinding, keeps the root in rootFrame and
 * marks the binding dirty until executeBindings runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ctwu.xing.xinm.R;

public class TextColorBindingImpl extends TextColorBaseBinding {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The view with id ivTextColor takes slot 1 and is later cast to StkLinearLayout for
    // textColorLayout.
    sViewsWithIds.put(R.id.ivTextColor, 1);
    sViewsWithIds.put(R.id.ivSelector, 2);
  }

  // views
  @NonNull
  public final stark.common.basic.view.container.StkFrameLayout rootFrame;

  public TextColorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private TextColorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // ivSelector comes from slot 2 and textColorLayout from slot 1, matching the base parameter
    // order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[1]
        );
    this.rootFrame = (stark.common.basic.view.container.StkFrameLayout) bindings[0];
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
