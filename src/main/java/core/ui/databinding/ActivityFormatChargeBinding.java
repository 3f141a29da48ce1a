/*
 * Keeps typed references to the format screen's views: the title bar and its buttons, the video
 * player with its seek bar and time labels, and four format labels. The constructor sets each one
 * once and passes the local field count to ViewDataBinding.
 */
package core.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the format screen's views (activity_format_charge).
 */
public abstract class ActivityFormatChargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final StkRelativeLayout titleBar;

  @NonNull
  public final TextView tvAvi;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMkv;

  @NonNull
  public final TextView tvMov;

  @NonNull
  public final TextView tvMp4;

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters follow the alphabetical order of the field names, ivBack first and videoView last,
   * which is exactly the order of slots 1 to 12 in ActivityFormatChargeBindingImpl; adding a view
   * means inserting it at the matching place in both.
   */
  public ActivityFormatChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivPlay, ImageView ivSave, SeekBar seekBar,
      StkRelativeLayout titleBar, TextView tvAvi, TextView tvCurrentTime, TextView tvDuration,
      TextView tvMkv, TextView tvMov, TextView tvMp4, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
    this.tvAvi = tvAvi;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.tvMkv = tvMkv;
    this.tvMov = tvMov;
    this.tvMp4 = tvMp4;
    this.videoView = videoView;
  }
}
