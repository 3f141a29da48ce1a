/*
 * Abstract binding for the trim screen that stores nine view references handed in by the generated
 * subclass: the video view with its play button, seek bar and current and total time labels, the
 * BottomTrackView, the back and save images and the container.
 */
package app.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.BottomTrackView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the trim screen's views (activity_video_clips).
 */
public abstract class ActivityVideoClipsBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final BottomTrackView trackView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters follow the subclass's slot order, container in slot 1 through videoView in slot 9;
   * the three ImageViews share a type, so a reordering would still compile.
   */
  public ActivityVideoClipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivBack, ImageView ivPlay, ImageView ivSave,
      SeekBar seekBar, BottomTrackView trackView, TextView tvCurrentTime, TextView tvTotalTime,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.seekBar = seekBar;
    this.trackView = trackView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
  }
}
