/*
 * Binds an item layout rooted in an StkFrameLayout: four identified views are mapped into a
 * five-slot array and passed to AlbumItemBaseBinding, the root is kept in rootFrame, and a dirty
 * flag tracks whether the rebind requested at construction has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ctwu.xing.xinm.R;

public class ItemAlbumBindingImpl extends AlbumItemBaseBinding {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivAlbumImage, 1);
    sViewsWithIds.put(R.id.ivSelector, 2);
    sViewsWithIds.put(R.id.btnTime, 3);
    sViewsWithIds.put(R.id.llPlay, 4);
  }

  // views
  @NonNull
  public final stark.common.basic.view.container.StkFrameLayout rootFrame;

  public ItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the root slot plus the four ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base order differs from slot order: btnTime (slot 3) comes first, then ivAlbumImage (1),
    // ivSelector (2) and llPlay (4).
    super(bindingComponent, root, 0
        , (stark.common.basic.view.RoundButton) bindings[3]
        , (stark.common.basic.view.RoundImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.rootFrame = (stark.common.basic.view.container.StkFrameLayout) bindings[0];
    // Clears the tag that mapBindings read on the root; setRootTag then records this binding on
    // the root view.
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
