/*
 * Abstract binding for the folder screen that stores thirteen view references passed in by the
 * generated subclass: the rvFileList list with the llEmpty layout, the tvTitle label, the
 * llBottomBar layout, eight ImageView fields from ivBack to ivManage, and the container.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the named-folder screen's views (activity_folder_video).
 */
public abstract class ActivityFolderVideoBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivFolderVideoImport;

  @NonNull
  public final ImageView ivInputVideo;

  @NonNull
  public final ImageView ivLocalDelete;

  @NonNull
  public final ImageView ivLocalImport;

  @NonNull
  public final ImageView ivLocalSelectAll;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order is container first, then the eight ImageViews, the two LinearLayouts, the list and the
   * title, matching slots 1 to 13 in the subclass; the eight same-typed images would accept a swap
   * without any compile error.
   */
  public ActivityFolderVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivBack, ImageView ivChoice,
      ImageView ivFolderVideoImport, ImageView ivInputVideo, ImageView ivLocalDelete,
      ImageView ivLocalImport, ImageView ivLocalSelectAll, ImageView ivManage,
      LinearLayout llBottomBar, LinearLayout llEmpty, RecyclerView rvFileList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.ivChoice = ivChoice;
    this.ivFolderVideoImport = ivFolderVideoImport;
    this.ivInputVideo = ivInputVideo;
    this.ivLocalDelete = ivLocalDelete;
    this.ivLocalImport = ivLocalImport;
    this.ivLocalSelectAll = ivLocalSelectAll;
    this.ivManage = ivManage;
    this.llBottomBar = llBottomBar;
    this.llEmpty = llEmpty;
    this.rvFileList = rvFileList;
    this.tvTitle = tvTitle;
  }
}
