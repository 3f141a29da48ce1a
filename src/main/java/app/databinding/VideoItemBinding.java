package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding base for a video row: thumbnail, selector, play area, and the duration, name and size
 * labels.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
  public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivAlbumImage, ImageView ivSelector, StkRelativeLayout rlPlay,
      TextView tvDuration, TextView tvName, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
