/*
 * Gives the photo picker typed handles to its container, back and confirm images, photo list and
 * the no-data text. A generated subclass resolves them and the constructor stores each in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the photo picker's views (activity_picture).
 */
public abstract class PictureActivityBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPictureConfirm;

  @NonNull
  public final RecyclerView rvPicture;

  /**
   * A TextView here, unlike the same-named field in AlbumInputBinding, which holds an ImageView.
   */
  @NonNull
  public final TextView tvNoData;

  /**
   * Parameter order matches the field order. ivBack and ivPictureConfirm share a type, so a
   * subclass must keep them in this order.
   */
  public PictureActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivBack, ImageView ivPictureConfirm,
      RecyclerView rvPicture, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivPictureConfirm = ivPictureConfirm;
    this.rvPicture = rvPicture;
    this.tvNoData = tvNoData;
  }
}
