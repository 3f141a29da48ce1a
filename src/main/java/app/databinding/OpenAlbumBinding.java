/*
 * Gives the open album screen typed handles to its container, the edit bar and empty view, seven
 * image buttons and the file list. A generated subclass passes them in and the constructor keeps
 * each one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the open album's views (activity_open_album).
 */
public abstract class OpenAlbumBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  /**
   * Both editBar and emptyView are LinearLayouts, so a subclass swapping their slots would hit no
   * cast error.
   */
  @NonNull
  public final LinearLayout editBar;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChoice;

  @NonNull
  public final ImageView ivInputVideo;

  @NonNull
  public final ImageView ivLocalDelete;

  @NonNull
  public final ImageView ivLocalImport;

  @NonNull
  public final ImageView ivLocalSelectAll;

  @NonNull
  public final ImageView ivOpenAlbumImport;

  @NonNull
  public final RecyclerView rvFileList;

  /**
   * Parameter order matches the field order. The seven ImageViews from ivBack to ivOpenAlbumImport
   * must be passed in exactly this sequence.
   */
  public OpenAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, LinearLayout editBar, LinearLayout emptyView, ImageView ivBack,
      ImageView ivChoice, ImageView ivInputVideo, ImageView ivLocalDelete, ImageView ivLocalImport,
      ImageView ivLocalSelectAll, ImageView ivOpenAlbumImport, RecyclerView rvFileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.editBar = editBar;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivChoice = ivChoice;
    this.ivInputVideo = ivInputVideo;
    this.ivLocalDelete = ivLocalDelete;
    this.ivLocalImport = ivLocalImport;
    this.ivLocalSelectAll = ivLocalSelectAll;
    this.ivOpenAlbumImport = ivOpenAlbumImport;
    this.rvFileList = rvFileList;
  }
}
