package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the player screen's views. Each field is assigned once, in the constructor.
 */
public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImport;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final VideoView videoView;

  /**
   * VideoPlayerBindingImpl casts its slots in this parameter order. Reordering here alone would
   * hand the wrong views over or fail the casts.
   */
  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView, StkRelativeLayout container, ImageView ivBack, ImageView ivImport,
      ImageView ivPlay, SeekBar sbProgress, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivImport = ivImport;
    this.ivPlay = ivPlay;
    this.sbProgress = sbProgress;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }
}
