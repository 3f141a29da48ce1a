// Stand-in for GSYVideoPlayer's OrientationUtils: resolveByClick turns the activity between
// portrait and landscape. It listens to no orientation sensor, so releaseListener has nothing to
// let go.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private boolean landscape;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player, Object option) {
        this.activity = activity;
    }

    public void resolveByClick() {
        landscape = !landscape;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void releaseListener() {
    }
}
