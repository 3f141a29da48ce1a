/*
 * Binds a layout built around a CameraView and rooted in an StkLinearLayout: the constructor maps
 * fourteen identified views plus the root into a fifteen-slot array, casts each slot to its
 * declared type for CameraBaseBinding, and then marks the binding dirty. executeBindings has no
 * view updates to make, so a rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ctwu.xing.xinm.R;

public class CameraLayoutBindingImpl extends CameraBaseBinding {

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Each put gives a layout id its fixed slot in the bindings array, and these numbers must
    // agree with the indexes cast in the private constructor; for example, R.id.cameraView is slot
    // 5.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivFlashLampOn, 2);
    sViewsWithIds.put(R.id.ivFlashLampOff, 3);
    sViewsWithIds.put(R.id.rlShotContainer, 4);
    sViewsWithIds.put(R.id.cameraView, 5);
    sViewsWithIds.put(R.id.ivTakeFilter, 6);
    sViewsWithIds.put(R.id.rlVideo, 7);
    sViewsWithIds.put(R.id.tvRecordTime, 8);
    sViewsWithIds.put(R.id.circleBar, 9);
    sViewsWithIds.put(R.id.ivPicVideo, 10);
    sViewsWithIds.put(R.id.ivReversal, 11);
    sViewsWithIds.put(R.id.llFilter, 12);
    sViewsWithIds.put(R.id.ivClose, 13);
    sViewsWithIds.put(R.id.rvFilter, 14);
  }

  // views
  @NonNull
  public final stark.common.basic.view.container.StkLinearLayout rootLayout;

  public CameraLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is one root slot plus the fourteen ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private CameraLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: the CameraView from
    // slot 5 comes first and ivBack from slot 1 comes third. Each cast throws ClassCastException
    // if the layout holds a different view type at that id.
    super(bindingComponent, root, 0
        , (com.otaliastudios.cameraview.CameraView) bindings[5]
        , (stark.common.basic.view.CircleBarView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[12]
        , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
        , (stark.common.basic.view.container.StkRelativeLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[8]
        );
    this.rootLayout = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so the rebind is requested only after every view field is assigned.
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
