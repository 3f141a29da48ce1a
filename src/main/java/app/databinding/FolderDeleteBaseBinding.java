/*
 * Abstract binding base that takes two ImageViews and a TextView; only the component, root and
 * local field count reach ViewDataBinding, and no view is kept as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FolderDeleteBaseBinding extends ViewDataBinding {

  public FolderDeleteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFolderDeleteCancel, ImageView ivFolderDeleteConfirm, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
