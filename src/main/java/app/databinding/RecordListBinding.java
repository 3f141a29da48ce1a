/*
 * Keeps typed references to the import-target screen's views, filled once by the constructor. The
 * fields are declared alphabetically, but the constructor takes them in another order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the import-target screen's views; RecordListBindingImpl casts its slots in this order.
 */
public abstract class RecordListBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout eventContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCreateFile;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivPrivacy;

  @NonNull
  public final StkLinearLayout llActions;

  @NonNull
  public final StkLinearLayout llExtraActions;

  @NonNull
  public final StkRecycleView rvFolder;

  /**
   * eventContainer is the eighth view parameter, after llExtraActions, although it is the first
   * field declared; a subclass must pass the views in this parameter order, not the field order.
   */
  public RecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCreateFile, ImageView ivEmpty, ImageView ivOpen,
      ImageView ivPrivacy, StkLinearLayout llActions, StkLinearLayout llExtraActions,
      StkRelativeLayout eventContainer, StkRecycleView rvFolder) {
    // The local field count goes straight to ViewDataBinding; nothing else here uses it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCreateFile = ivCreateFile;
    this.ivEmpty = ivEmpty;
    this.ivOpen = ivOpen;
    this.ivPrivacy = ivPrivacy;
    this.llActions = llActions;
    this.llExtraActions = llExtraActions;
    this.eventContainer = eventContainer;
    this.rvFolder = rvFolder;
  }
}
