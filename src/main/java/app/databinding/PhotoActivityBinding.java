package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the photo viewer's views (activity_photo); fields a to c follow the ids' order.
 */
public abstract class PhotoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final StkRelativeLayout c;

  public PhotoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView a, ImageView b, StkRelativeLayout c) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
