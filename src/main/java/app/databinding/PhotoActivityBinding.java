/*
 * Gives the photo viewer typed handles to its back button, photo image and container, which a
 * generated subclass resolves and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the photo viewer's views (activity_photo).
 */
public abstract class PhotoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final StkRelativeLayout rlContainer;

  /**
   * ivBack and ivPhoto are both ImageViews, so a subclass must pass them in this order to keep
   * them in the right fields.
   */
  public PhotoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivPhoto, StkRelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPhoto = ivPhoto;
    this.rlContainer = rlContainer;
  }
}
