// Stand-in for GSYVideoPlayer's GSYVideoManager: releaseAllVideos stops the last player created.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer.releaseLast();
    }
}
