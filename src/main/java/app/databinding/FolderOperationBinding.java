/*
 * Abstract binding for the folder operation layout. Its constructor receives the cancel, delete
 * and rename rows, and passes the setup values to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FolderOperationBinding extends ViewDataBinding {
  public FolderOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout rlCancel, StkRelativeLayout rlFolderDelete,
      StkRelativeLayout rlFolderReName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
