package app.album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a filter cell's views: the preview image, its selected mark and the filter name.
 */
public abstract class ItemFilterBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView name;

  public ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, ImageView ivSelected, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivSelected = ivSelected;
    this.name = name;
  }
}
