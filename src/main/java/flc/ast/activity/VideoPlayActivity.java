/*
 * Plays the video at the static videoPlayUrl in a GSY player titled with videoPlayTitle; initView
 * reads both once, so they must be set before launch. Pause and resume are forwarded to the
 * player. Destroy releases every GSY video and the orientation listener. The fullscreen button
 * rotates through OrientationUtils. Both back paths detach this activity as the player's callback
 * before leaving, and every VideoAllCallBack method is empty, so player events trigger nothing
 * here.
 */
package flc.ast.activity;

import android.view.View;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import ctwu.xing.xinm.R;

import app.databinding.ActivityVideoPlayBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class VideoPlayActivity extends BaseNoModelActivity<ActivityVideoPlayBinding> implements VideoAllCallBack {

    public static String videoPlayUrl;
    public static String videoPlayTitle;
    public StandardGSYVideoPlayer videoPlayer;
    public OrientationUtils orientationUtils;

    @Override
    public int onCreate() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        // Tints the status bar black to match the player background.
        StatusBarUtils.with(this)
            .setColor(getResources().getColor(R.color.black))
            .init();
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlContainer);
        videoPlayer = mDataBinding.detailPlayer;
        // True asks GSY to cache while playing; the null cache directory leaves the choice of
        // location to the library.
        videoPlayer.setUp(videoPlayUrl, true, null, videoPlayTitle);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // Ties rotation handling to this player so the fullscreen button can switch orientation;
        // its listener is released in onDestroy.
        orientationUtils = new OrientationUtils(this, videoPlayer, null);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        // Enables touch gestures on the player surface, which GSY uses for seeking, volume and
        // brightness.
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player's own back button shares the activity's back path, so the callback is
                // detached either way.
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();
        // Registers this activity for player events; onBackPressed clears the registration.
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback follows the activity: leaving the screen pauses the player and returning
        // resumes it.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseAllVideos() runs on every destroy, including ones not preceded by onBackPressed.
        GSYVideoManager.releaseAllVideos();
        // Unregisters the orientation listener created in initView.
        orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // Clearing the callback first stops player events from reaching this activity while it
        // finishes.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    /**
     * Each callback below is empty; the interface requires them, and no player event is acted on.
     */
    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {

    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }
}
