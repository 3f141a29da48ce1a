/*
 * Keeps final, typed references to the privacy album's views for the code using this binding. A
 * subclass finds the views and passes them to the constructor, which stores each one once. The
 * local field count goes straight to ViewDataBinding.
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
 * Holds the privacy album's views (activity_privacy_album).
 */
public abstract class PrivacyAlbumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editBar;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final StkRelativeLayout event1Container;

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
  public final ImageView ivPrivacyAlbumImport;

  @NonNull
  public final RecyclerView rvFileList;

  /**
   * Views arrive in the alphabetical order of their field names, editBar first and rvFileList
   * last. PrivacyAlbumBindingImpl passes slots 1 to 11 in this same order, so reordering these
   * parameters means reordering its casts too.
   */
  public PrivacyAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout editBar, LinearLayout emptyView, StkRelativeLayout event1Container,
      ImageView ivBack, ImageView ivChoice, ImageView ivInputVideo, ImageView ivLocalDelete,
      ImageView ivLocalImport, ImageView ivLocalSelectAll, ImageView ivPrivacyAlbumImport,
      RecyclerView rvFileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBar = editBar;
    this.emptyView = emptyView;
    this.event1Container = event1Container;
    this.ivBack = ivBack;
    this.ivChoice = ivChoice;
    this.ivInputVideo = ivInputVideo;
    this.ivLocalDelete = ivLocalDelete;
    this.ivLocalImport = ivLocalImport;
    this.ivLocalSelectAll = ivLocalSelectAll;
    this.ivPrivacyAlbumImport = ivPrivacyAlbumImport;
    this.rvFileList = rvFileList;
  }
}
