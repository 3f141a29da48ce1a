/*
 * Gives the sticker editor typed handles for playback (video view, play button, progress bar,
 * start and end times), for stickers (sticker view and list), and for back and save. A generated
 * subclass passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.sticker.view.StickerView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the sticker screen's views (activity_video_sticker).
 */
public abstract class ActivityVideoStickerBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RecyclerView rvSticker;

  @NonNull
  public final SeekBar sbProgress;

  /**
   * The overlay where stickers are placed. It is a separate view from videoView, so each is
   * reached through its own field.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters follow the declared field order. A subclass must pass its casts in this order,
   * because the two TextViews and the three ImageViews could swap without any cast error.
   */
  public ActivityVideoStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivBack, ImageView ivPlay, ImageView ivSave,
      RecyclerView rvSticker, SeekBar sbProgress, StickerView stickerView, TextView tvEndTime,
      TextView tvStartTime, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.rvSticker = rvSticker;
    this.sbProgress = sbProgress;
    this.stickerView = stickerView;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.videoView = videoView;
  }
}
