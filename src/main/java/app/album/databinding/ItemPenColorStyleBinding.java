package app.album.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a pen colour swatch's views: the card painted in the colour and its selected mark.
 */
public abstract class ItemPenColorStyleBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivSelector;

  public ItemPenColorStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivSelector = ivSelector;
  }
}
