/*
 * Abstract binding for the video player screen. It exposes eight views as public final fields: the
 * VideoView, an event container, back, import and play icons, a SeekBar, and start and end time
 * texts. The constructor renames most views as it stores them: container becomes eventContainer,
 * ivBack becomes backButton, ivImport becomes importButton, ivPlay becomes playButton, sbProgress
 * becomes progressBar, tvEndTime becomes endTimeText, and tvStartTime becomes startTimeText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout eventContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView importButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final VideoView videoView;

  /**
   * The VideoView is the first view parameter, and callers must pass views in exactly this order.
   * The subclass takes them from its bindings array.
   */
  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoView, StkRelativeLayout container, ImageView ivBack, ImageView ivImport,
      ImageView ivPlay, SeekBar sbProgress, TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.eventContainer = container;
    this.backButton = ivBack;
    this.importButton = ivImport;
    this.playButton = ivPlay;
    this.progressBar = sbProgress;
    this.endTimeText = tvEndTime;
    this.startTimeText = tvStartTime;
  }
}
