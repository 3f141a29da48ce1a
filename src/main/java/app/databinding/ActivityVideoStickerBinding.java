package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import lib.sticker.view.StickerView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the sticker screen's views (activity_video_sticker); fields a to j follow the ids' order.
 */
public abstract class ActivityVideoStickerBinding extends ViewDataBinding {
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

  @NonNull
  public final SeekBar f;

  @NonNull
  public final StickerView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final VideoView j;

  public ActivityVideoStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout a, ImageView b, ImageView c, ImageView d, RecyclerView e, SeekBar f,
      StickerView g, TextView h, TextView i, VideoView j) {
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
    this.j = j;
  }
}
