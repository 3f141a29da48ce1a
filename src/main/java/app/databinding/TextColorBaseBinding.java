/*
 * Abstract binding base that stores an ImageView as ivSelector and an StkLinearLayout as
 * textColorLayout, after forwarding the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class TextColorBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final StkLinearLayout textColorLayout;

  public TextColorBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelector, StkLinearLayout textColorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelector = ivSelector;
    this.textColorLayout = textColorLayout;
  }
}
