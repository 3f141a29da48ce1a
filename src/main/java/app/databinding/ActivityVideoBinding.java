/*
 * Abstract binding for the video picker screen, storing five views from the generated subclass:
 * the rvVideoList list, the videoNoData label, the back and confirm images and the container.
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
 * Holds the video-cast picker's views (activity_video).
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final ImageView ivVideoConfirm;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TextView videoNoData;

  /**
   * Order must match slots 1 to 5 in the subclass, container first and videoNoData last.
   */
  public ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivVideoBack, ImageView ivVideoConfirm,
      RecyclerView rvVideoList, TextView videoNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivVideoBack = ivVideoBack;
    this.ivVideoConfirm = ivVideoConfirm;
    this.rvVideoList = rvVideoList;
    this.videoNoData = videoNoData;
  }
}
