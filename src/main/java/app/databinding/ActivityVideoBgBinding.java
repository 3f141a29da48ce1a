/*
 * Abstract binding for the background screen that stores ten view references from the generated
 * subclass: the bgContainer frame, the video view with its play button, sbProgress seek bar and
 * two time labels, the rvSolidBg list, the back and save images and the container.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the background screen's views (activity_video_bg).
 */
public abstract class ActivityVideoBgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bgContainer;

  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RecyclerView rvSolidBg;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Order matches slots 1 to 10 in the subclass, with bgContainer first and container second,
   * unlike the other screens here where the container leads.
   */
  public ActivityVideoBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bgContainer, StkRelativeLayout container, ImageView ivBack, ImageView ivPlay,
      ImageView ivSave, RecyclerView rvSolidBg, SeekBar sbProgress, TextView tvCurrentTime,
      TextView tvTotalTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.container = container;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.rvSolidBg = rvSolidBg;
    this.sbProgress = sbProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
  }
}
