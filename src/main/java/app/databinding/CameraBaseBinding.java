/*
 * Gives the camera screen typed handles to the camera preview, record progress ring, record time
 * text, filter panel and list, and the control images. A generated subclass passes them in. The
 * constructor order differs from the field declaration order, so callers must follow the parameter
 * list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the recording screen's views; CameraLayoutBindingImpl casts its slots in this order.
 */
public abstract class CameraBaseBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final StkRelativeLayout eventContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlashLampOff;

  @NonNull
  public final ImageView ivFlashLampOn;

  @NonNull
  public final ImageView ivPicVideo;

  @NonNull
  public final ImageView ivReversal;

  @NonNull
  public final ImageView ivTakeFilter;

  /**
   * A CircleBarView, listed second among the constructor parameters although it is declared later
   * among the fields.
   */
  @NonNull
  public final CircleBarView recordProgress;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final StkRelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvRecordTime;

  /**
   * Parameters run cameraView, recordProgress, then the seven ImageViews, the RelativeLayout, the
   * two StkRelativeLayouts, the RecyclerView and the TextView. Field declaration order does not
   * match, so a subclass must cast by this list. For example, eventContainer is the first
   * StkRelativeLayout and rlVideo the second.
   */
  public CameraBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, CircleBarView recordProgress, ImageView ivBack, ImageView ivClose,
      ImageView ivFlashLampOff, ImageView ivFlashLampOn, ImageView ivPicVideo, ImageView ivReversal,
      ImageView ivTakeFilter, RelativeLayout rlFilter, StkRelativeLayout eventContainer,
      StkRelativeLayout rlVideo, RecyclerView rvFilter, TextView tvRecordTime) {
    // The assignments copy each parameter into the field of the same name, whatever order the
    // fields are declared in.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.recordProgress = recordProgress;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivFlashLampOff = ivFlashLampOff;
    this.ivFlashLampOn = ivFlashLampOn;
    this.ivPicVideo = ivPicVideo;
    this.ivReversal = ivReversal;
    this.ivTakeFilter = ivTakeFilter;
    this.rlFilter = rlFilter;
    this.eventContainer = eventContainer;
    this.rlVideo = rlVideo;
    this.rvFilter = rvFilter;
    this.tvRecordTime = tvRecordTime;
  }
}
