package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the video import screen's views (activity_video_input); fields a to e follow the ids' order.
 */
public abstract class ActivityVideoInputBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final RecyclerView e;

  public ActivityVideoInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout a, ImageView b, ImageView c, ImageView d, RecyclerView e) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
