/*
 * Abstract binding for the text item layout. It keeps the selector image, root layout and text
 * view in public final fields, renaming the parameters as it stores them: ivSelector becomes
 * selectorImage, and tvText becomes textView. Here the root layout is a base-class field, which
 * the subclass relies on.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class TextItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView selectorImage;

  @NonNull
  public final StkRelativeLayout rootLayout;

  @NonNull
  public final TextView textView;

  /**
   * Stores each view exactly as passed. A null rootLayout would make the subclass's setTag call
   * throw.
   */
  public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelector, StkRelativeLayout rootLayout, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectorImage = ivSelector;
    this.rootLayout = rootLayout;
    this.textView = tvText;
  }
}
