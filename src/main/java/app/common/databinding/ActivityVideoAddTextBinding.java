/*
 * Abstract binding for the add-text screen, exposing twelve views as final fields: the video view
 * with its play button, seek bar and two time labels, the text entry, the colour list, the sticker
 * text view, the back and save images, the ivVideoTextRight image and the container. The generated
 * subclass finds the views and passes them in; this class only stores them.
 */
package app.common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.sticker.view.TextStickerView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the add-text screen's views (activity_video_add_text).
 */
public abstract class ActivityVideoAddTextBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final EditText etVideoText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivVideoTextRight;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextStickerView stickerTextView;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Argument order must match the slot order the subclass casts, from container in slot 1 to
   * videoView in slot 12; swapping two of the same-typed ImageViews would still compile but wire
   * the wrong buttons.
   */
  public ActivityVideoAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, EditText etVideoText, ImageView ivBack, ImageView ivPlay,
      ImageView ivSave, ImageView ivVideoTextRight, RecyclerView rvColor, SeekBar seekBar,
      TextStickerView stickerTextView, TextView tvCurrentTime, TextView tvTotalTime,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.etVideoText = etVideoText;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivSave = ivSave;
    this.ivVideoTextRight = ivVideoTextRight;
    this.rvColor = rvColor;
    this.seekBar = seekBar;
    this.stickerTextView = stickerTextView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
  }
}
