/*
 * Keeps typed references to the four views of the photo-cast result screen, set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the photo-cast result screen's views (activity_result_picture).
 */
public abstract class ResultPictureBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout event1Container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final RecyclerView rvPicture;

  /**
   * Views come in alphabetical order of their names, matching slots 1 to 4 in
   * ResultPictureBindingImpl.
   */
  public ResultPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout event1Container, ImageView ivBack, ImageView ivPicture,
      RecyclerView rvPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivBack = ivBack;
    this.ivPicture = ivPicture;
    this.rvPicture = rvPicture;
  }
}
