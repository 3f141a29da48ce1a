/*
 * Gives the local video list screen typed handles to its container, back button, edit bar with
 * cancel, delete, edit, import and select-all buttons, the video list and the no-data image. The
 * constructor receives already-resolved views and stores each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the local-video screen's views; LocalImportBindingImpl casts its slots in this order.
 */
public abstract class AlbumInputBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout eventContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocalCancel;

  @NonNull
  public final ImageView ivLocalDelete;

  @NonNull
  public final ImageView ivLocalEdit;

  @NonNull
  public final ImageView ivLocalImport;

  @NonNull
  public final ImageView ivLocalSelectAll;

  /**
   * The bar that groups the local edit actions. It is a StkLinearLayout, not an ImageView like the
   * action buttons.
   */
  @NonNull
  public final StkLinearLayout llEditBar;

  @NonNull
  public final RecyclerView rvVideoList;

  /**
   * Although named like a text view, the field is an ImageView, so only image and visibility
   * setters apply.
   */
  @NonNull
  public final ImageView tvNoData;

  /**
   * Parameter order matches the field order. The four ImageViews after ivBack could swap unnoticed
   * if a subclass casts its slots out of order.
   */
  public AlbumInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout eventContainer, ImageView ivBack, ImageView ivLocalCancel,
      ImageView ivLocalDelete, ImageView ivLocalEdit, ImageView ivLocalImport,
      ImageView ivLocalSelectAll, StkLinearLayout llEditBar, RecyclerView rvVideoList,
      ImageView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventContainer = eventContainer;
    this.ivBack = ivBack;
    this.ivLocalCancel = ivLocalCancel;
    this.ivLocalDelete = ivLocalDelete;
    this.ivLocalEdit = ivLocalEdit;
    this.ivLocalImport = ivLocalImport;
    this.ivLocalSelectAll = ivLocalSelectAll;
    this.llEditBar = llEditBar;
    this.rvVideoList = rvVideoList;
    this.tvNoData = tvNoData;
  }
}
