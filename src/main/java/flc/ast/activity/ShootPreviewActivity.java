/*
 * Plays the clip whose path is in the static sVideoPath, which callers set before starting this
 * screen. It offers play/pause, a seek bar and labels for elapsed and total time. On prepare the
 * seek bar's range becomes the clip length in milliseconds, so a bar position equals a playback
 * position. While the clip plays, a self-reposting task refreshes the elapsed label and the bar
 * every 500 ms. The import button sends the path on to ShootImportActivity as a one-item list with
 * showType 3.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;

import app.databinding.VideoPlayerBinding;
import app.helper.view.text.DurationTextHelper;

import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.StatusBarUtils;

public class ShootPreviewActivity extends BaseAc<VideoPlayerBinding> {

    public static String sVideoPath;
    /**
     * Created in initView. startTime and stopTime use it, so neither may run before then.
     */
    public Handler mHandler;

    private void startTime() {
        // Posts immediately, so the labels update on the first tap instead of half a second later.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // The task reposts itself every 500 ms whether or not playback is running, and only
            // stopTime ends the loop. The total-time label is rewritten on each tick that finds
            // the clip playing.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.startTimeText.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                DurationTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.endTimeText);
                mDataBinding.progressBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_preview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setSystemStatusTextColor(false, this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mHandler = new Handler();
        mDataBinding.startTimeText.setText("00:00");
        DurationTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.endTimeText);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Playback is moved to 1 ms before anything plays. onResume and onCompletion do the same.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end both labels show the full length, the icon returns to play and the
                // ticker stops.
                DurationTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.startTimeText);
                DurationTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.endTimeText);
                mDataBinding.playButton.setImageResource(R.drawable.aabof);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // With max set to the duration in ms, a bar position of 4500 means 4.5 s into the
                // clip.
                mDataBinding.progressBar.setMax(mp.getDuration());
                mDataBinding.progressBar.setProgress(mp.getCurrentPosition());
            }
        });
        mDataBinding.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking waits until the finger lifts. While dragging, only the bar moves.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.startTimeText.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            }
        });
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.playButton.setOnClickListener(this);
        mDataBinding.importButton.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the 500 ms update loop.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen moves playback back to 1 ms.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPlay:
                // The icon, the playback and the ticker change together, so the labels move only
                // while the clip plays.
                if (mDataBinding.videoView.isPlaying()) {
                    //暂停
                    mDataBinding.playButton.setImageResource(R.drawable.aabof);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    //播放
                    mDataBinding.playButton.setImageResource(R.drawable.aazantin);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivImport:
                // A one-item list built from sVideoPath lets ShootImportActivity handle this clip
                // like any batch. showType 3 keeps llActions visible.
                List<String> pathList = new ArrayList<>();
                pathList.add(sVideoPath);
                ShootImportActivity.showType = 3;
                ShootImportActivity.sVideoPath = sVideoPath;
                ShootImportActivity.receivePathList = pathList;
                startActivity(ShootImportActivity.class);
                break;
        }
    }
}
