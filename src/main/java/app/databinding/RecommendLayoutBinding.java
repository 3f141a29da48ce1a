/*
 * Abstract binding base that keeps four of the five views it receives as public final fields: the
 * StkRelativeLayout container, two ImageViews and a RelativeLayout. The ivRecommend argument
 * reaches only the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class RecommendLayoutBinding extends ViewDataBinding {

  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivSetUpBack;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final RelativeLayout rlRecommend;

  /**
   * Subclasses pass the views already cast, so these parameter types fix which view class each
   * layout id must use.
   */
  public RecommendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivRecommend, ImageView ivSetUpBack,
      ImageView ivSwitch, RelativeLayout rlRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivSetUpBack = ivSetUpBack;
    this.ivSwitch = ivSwitch;
    this.rlRecommend = rlRecommend;
  }
}
