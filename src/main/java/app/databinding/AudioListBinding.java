/*
 * Abstract binding for the audio list screen. It exposes five views as public final fields, so
 * callers reach them without looking them up. The constructor copies each parameter into a field
 * that may have a different name: container becomes eventContainer, ivAudioBack becomes ivBack,
 * and rvAudio becomes rvAudioList.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class AudioListBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout eventContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivAudioConfirm;

  @NonNull
  public final StkRecycleView rvAudioList;

  @NonNull
  public final TextView tvNoData;

  /**
   * Views are stored exactly as passed. The subclass supplies them from its bindings array, so a
   * wrong slot there puts the wrong view into a field.
   */
  public AudioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivAudioBack, ImageView ivAudioConfirm,
      StkRecycleView rvAudio, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventContainer = container;
    this.ivBack = ivAudioBack;
    this.ivAudioConfirm = ivAudioConfirm;
    this.rvAudioList = rvAudio;
    this.tvNoData = tvNoData;
  }
}
