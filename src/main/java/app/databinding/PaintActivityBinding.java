/*
 * Gives the drawing screen typed handles to its drawing view, back, cast, eraser and save images,
 * two containers, color list and size seek bar. A generated subclass passes them in and the
 * constructor stores each.
 */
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
 * Holds the drawing screen's views (activity_paint).
 */
public abstract class PaintActivityBinding extends ViewDataBinding {
  @NonNull
  public final DrawingView drawView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCast;

  @NonNull
  public final ImageView ivEraser;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final StkRelativeLayout rlContainer;

  /**
   * A plain RelativeLayout, unlike rlContainer, which is a StkRelativeLayout. A subclass has to
   * cast the two differently.
   */
  @NonNull
  public final RelativeLayout rlPaint;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final SeekBar sbSize;

  /**
   * Parameter order matches the field order. The four ImageViews after drawView must arrive in
   * this sequence, because swapping them raises no cast error.
   */
  public PaintActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawingView drawView, ImageView ivBack, ImageView ivCast, ImageView ivEraser,
      ImageView ivSave, StkRelativeLayout rlContainer, RelativeLayout rlPaint, RecyclerView rvColor,
      SeekBar sbSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawView = drawView;
    this.ivBack = ivBack;
    this.ivCast = ivCast;
    this.ivEraser = ivEraser;
    this.ivSave = ivSave;
    this.rlContainer = rlContainer;
    this.rlPaint = rlPaint;
    this.rvColor = rvColor;
    this.sbSize = sbSize;
  }
}
