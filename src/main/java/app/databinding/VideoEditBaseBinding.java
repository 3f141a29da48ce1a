/*
 * Keeps typed references to the video tools page's buttons and its two containers, set once by the
 * constructor. HomeActivity uses this binding: rlContainer becomes its event container, and six of
 * the image views get its click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the video-tools page's entry buttons; VideoEditLayoutBindingImpl casts its slots in this order.
 */
public abstract class VideoEditBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddText;

  @NonNull
  public final ImageView ivClips;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFormat;

  @NonNull
  public final ImageView ivShootInput;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivVideoBackground;

  @NonNull
  public final ImageView ivVideoSticker;

  @NonNull
  public final StkRelativeLayout rlBottom;

  @NonNull
  public final StkRelativeLayout rlContainer;

  /**
   * Views come in alphabetical order of their names, ivAddText first and rlContainer last; a
   * subclass must cast its slots in this same order so that each view lands in the matching field.
   */
  public VideoEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddText, ImageView ivClips, ImageView ivFilter, ImageView ivFormat,
      ImageView ivShootInput, ImageView ivSpeed, ImageView ivVideoBackground,
      ImageView ivVideoSticker, StkRelativeLayout rlBottom, StkRelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddText = ivAddText;
    this.ivClips = ivClips;
    this.ivFilter = ivFilter;
    this.ivFormat = ivFormat;
    this.ivShootInput = ivShootInput;
    this.ivSpeed = ivSpeed;
    this.ivVideoBackground = ivVideoBackground;
    this.ivVideoSticker = ivVideoSticker;
    this.rlBottom = rlBottom;
    this.rlContainer = rlContainer;
  }
}
