/*
 * Abstract binding for the file list item layout. Its constructor receives the item's image,
 * selector icon, and the duration, name and size texts, and forwards the setup values to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class FileItemBinding extends ViewDataBinding {
  public FileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivAlbumImage, ImageView ivSelector, TextView tvDuration, TextView tvName,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
