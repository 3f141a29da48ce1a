/*
 * Abstract binding base that keeps the StkFrameLayout root as rootFrame and forwards the
 * component, root and local field count to ViewDataBinding; the ImageView argument is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;

public abstract class FrameBgBaseBinding extends ViewDataBinding {

  @NonNull
  public final StkFrameLayout rootFrame;

  public FrameBgBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkFrameLayout rootFrame, ImageView ivBgSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
  }
}
