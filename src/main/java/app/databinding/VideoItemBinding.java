/*
 * Abstract binding for the video list item layout. It keeps six item views in public final fields:
 * the image, the selector, the play container, and the duration, name and size texts. The
 * constructor copies each parameter into the field of the same name, so callers can reach the
 * views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class VideoItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivAlbumImage;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final StkRelativeLayout rlPlay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Each view is stored as given. The subclass picks them from its bindings array, so its slot
   * choices decide which view lands in which field.
   */
  public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivAlbumImage, ImageView ivSelector, StkRelativeLayout rlPlay,
      TextView tvDuration, TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumImage = ivAlbumImage;
    this.ivSelector = ivSelector;
    this.rlPlay = rlPlay;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }
}
