/*
 * Gives the video import screen typed handles to its container, three image buttons and video
 * list, so callers skip findViewById. A generated subclass finds the views in the inflated tree
 * and passes them to the constructor, which stores each one in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the video import screen's views (activity_video_input).
 */
public abstract class ActivityVideoInputBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivImportVideo;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * The views arrive already found. The constructor passes the component, root and local field
   * count up to ViewDataBinding and keeps the five handles.
   */
  public ActivityVideoInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivImportVideo, ImageView ivNoData,
      ImageView ivVideoBack, RecyclerView rvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivImportVideo = ivImportVideo;
    this.ivNoData = ivNoData;
    this.ivVideoBack = ivVideoBack;
    this.rvVideo = rvVideo;
  }
}
