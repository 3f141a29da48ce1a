/*
 * Binds a layout rooted in an StkNestedScrollView: ten identified ImageViews and relative layouts
 * are mapped into an eleven-slot array and passed to VideoEditBaseBinding, the root is kept in
 * rootScrollView, and the first executeBindings clears the dirty flag set at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ctwu.xing.xinm.R;

public class VideoEditLayoutBindingImpl extends VideoEditBaseBinding {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 10 follow put order, and the private constructor's casts depend on these exact
    // numbers; for example, rlBottom is slot 10 and is cast to StkRelativeLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivFilter, 1);
    sViewsWithIds.put(R.id.ivVideoSticker, 2);
    sViewsWithIds.put(R.id.ivVideoBackground, 3);
    sViewsWithIds.put(R.id.ivShootInput, 4);
    sViewsWithIds.put(R.id.rlContainer, 5);
    sViewsWithIds.put(R.id.ivClips, 6);
    sViewsWithIds.put(R.id.ivAddText, 7);
    sViewsWithIds.put(R.id.ivSpeed, 8);
    sViewsWithIds.put(R.id.ivFormat, 9);
    sViewsWithIds.put(R.id.rlBottom, 10);
  }

  // views
  @NonNull
  public final stark.common.basic.view.container.StkNestedScrollView rootScrollView;

  public VideoEditLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private VideoEditLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments run from slots 7, 6, 1, 9, 4, 8, 3, 2, 10 and 5, which is the base
    // constructor's parameter order rather than slot order; the last two are the
    // StkRelativeLayouts.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (stark.common.basic.view.container.StkRelativeLayout) bindings[10]
        , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
        );
    this.rootScrollView = (stark.common.basic.view.container.StkNestedScrollView) bindings[0];
    this.rootScrollView.setTag(null);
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
    // Nothing is bound to the views here, so the pass only resets the flag to 0, and
    // hasPendingBindings then returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
