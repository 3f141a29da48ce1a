/*
 * Gives the player screen typed handles to its video player and container, which a generated
 * subclass resolves and passes in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the player screen's views (activity_video_play).
 */
public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final StkRelativeLayout rlContainer;

  /**
   * Stores the two resolved views after ViewDataBinding has taken the root and the field count.
   */
  public ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer detailPlayer, StkRelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailPlayer = detailPlayer;
    this.rlContainer = rlContainer;
  }
}
