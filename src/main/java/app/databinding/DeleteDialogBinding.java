/*
 * Abstract binding for the delete dialog layout. Its constructor takes the cancel and confirm
 * icons and the file-name text, and passes the binding setup values on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeleteDialogBinding extends ViewDataBinding {
  public DeleteDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDeleteCancel, ImageView ivDeleteConfirm, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
