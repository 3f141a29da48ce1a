package app.album.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a cast device row's views: the connect-state icon and the device name.
 */
public abstract class ItemCastScreenBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  public ItemCastScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }
}
