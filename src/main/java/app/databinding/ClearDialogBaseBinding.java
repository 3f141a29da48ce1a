/*
 * Abstract binding base for a layout with two ImageViews and a TextView; its constructor passes
 * only the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClearDialogBaseBinding extends ViewDataBinding {

  public ClearDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClearCancel, ImageView ivClearConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
