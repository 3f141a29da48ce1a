/*
 * Abstract ViewDataBinding base for a layout holding a RoundButton, a RoundImageView, an ImageView
 * and a LinearLayout; its constructor forwards only the component, root and local field count to
 * the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundButton;
import stark.common.basic.view.RoundImageView;

public abstract class AlbumItemBaseBinding extends ViewDataBinding {

  public AlbumItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnTime, RoundImageView ivAlbumImage, ImageView ivSelector, LinearLayout llPlay) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
