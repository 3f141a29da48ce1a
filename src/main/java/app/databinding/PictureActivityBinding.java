package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the photo picker's views (activity_picture); fields a to e follow the ids' order.
 */
public abstract class PictureActivityBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final RecyclerView d;

  @NonNull
  public final TextView e;

  public PictureActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout a, ImageView b, ImageView c, RecyclerView d, TextView e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
