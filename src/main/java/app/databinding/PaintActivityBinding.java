package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vilyever.drawingview.DrawingView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the drawing screen's views (activity_paint); fields a to i follow the ids' order.
 */
public abstract class PaintActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawingView a;

  @NonNull
  public final ImageView b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final StkRelativeLayout f;

  @NonNull
  public final RelativeLayout g;

  @NonNull
  public final RecyclerView h;

  @NonNull
  public final SeekBar i;

  public PaintActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawingView a, ImageView b, ImageView c, ImageView d, ImageView e, StkRelativeLayout f,
      RelativeLayout g, RecyclerView h, SeekBar i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
  }
}
