/*
 * Abstract binding type for the album item layout. Its constructor receives the layout's time
 * button and rounded image view, and hands the binding component, root and observed-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundButton;
import stark.common.basic.view.RoundImageView;

public abstract class AlbumItemBinding extends ViewDataBinding {
  public AlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnTime, RoundImageView ivAlbumImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
