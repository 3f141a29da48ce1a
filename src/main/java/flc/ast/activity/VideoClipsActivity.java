/*
 * Lets the user trim the video at sVideoPath with a two-slider track view, preview it, and save
 * the trimmed clip to the public gallery. The clip slider callbacks record the selected range in
 * tailorStartTime and tailorEndTime. The save button first asks for storage permission. Only then
 * does save pass that range to VideoApis.clip, showing its progress in a dialog and copying the
 * result to public storage on success. Playback polling works through mHandler and
 * mTaskUpdateTime, which repeats every 500 ms until stopTime removes it.
 */
package flc.ast.activity;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;

import app.media.video.VideoApis;
import app.media.video.handler.FormatCallback;

import app.common.databinding.ActivityVideoClipsBinding;

import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;

public class VideoClipsActivity extends BaseAc<ActivityVideoClipsBinding> implements ClipVideoListener {

    /**
     * Static and read in initView, so it has to be set before this activity starts.
     */
    public  static String sVideoPath;
    /**
     * Both fields stay 0 until a clip slider moves; save treats 0 for both as "range not changed".
     */
    public long tailorStartTime;
    public long tailorEndTime;
    public Handler mHandler;

    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Updates the views only while playing, but always reposts itself, so the loop ends
            // only through stopTime.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
                mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-posting loop so it does not outlive the activity.
        stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_clips;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Seeking to 1 ms on resume makes the view show a frame instead of staying blank.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
        // The track view is put in clip mode and loaded with the full range from 0 to the file's
        // duration, and this activity receives its slider events.
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.setVideoData(sVideoPath, MediaUtil.getDuration(sVideoPath), true, 0L, MediaUtil.getDuration(sVideoPath), 1f);
        mDataBinding.trackView.setClipVideoListener(this);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        // At the end of playback, the current label is set to the full duration, the button image
        // is reset, the player is rewound to 1 ms, and polling stops.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
                mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
                mDataBinding.ivPlay.setImageResource(R.drawable.aabof);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The seek bar's max is the duration in ms, matching the units of
                // getCurrentPosition used by the polling loop.
                mDataBinding.seekBar.setMax(mediaPlayer.getDuration());
                mDataBinding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
            }
        });
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only once, when the finger lifts.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            }
        });
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.aabof);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.aazantin);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.ivSave) {
            // Saving does not start directly; it goes through the permission check, and save runs
            // only if the permission is granted.
            checkPermissions();
        }
    }

    private void checkPermissions() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtils request = PermissionUtils.permission(permissions);
        request.callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                // Save runs only when every requested permission is granted; a denial of any kind,
                // including a permanent one, just shows the hint.
                if (isAllGranted) {
                    save();
                } else {
                    ToastUtils.showShort(R.string.hint_1);
                }
            }
        });
        request.request();
    }

    private void save() {
        // If neither slider has moved, both values are 0, and the user is prompted to move the
        // trim range instead of starting a clip.
        if (tailorEndTime == 0 && tailorStartTime == 0) {
            //裁剪位置未修改
            ToastUtils.showShort(R.string.video_move_tailor_hint);
        } else {
            showDialog(getString(R.string.video_preview_ing_hint) + "0%");
            //裁剪指定时间
            VideoApis.instance.clip(sVideoPath, tailorStartTime, tailorEndTime, new FormatCallback() {
                @Override
                public void onProgress(int percent) {
                    // Each progress report replaces the dialog text; e.g. a percent of 42 shows
                    // the hint followed by "42%".
                    showDialog(getString(R.string.video_preview_ing_hint) + percent + "%");
                }

                @Override
                public void onSuccess(String path) {
                    dismissDialog();
                    // The clip is written to a private path first and then copied into public
                    // storage so it shows up in the gallery.
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
                    ToastUtils.showShort(R.string.save_success_album);
                }

                @Override
                public void onFailure(String errMsg) {
                    dismissDialog();
                    // Failure uses a separate ToastUtils instance so this toast can be centered
                    // without changing the default toasts used elsewhere.
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.setGravity(Gravity.CENTER, 0, 0);
                    toastUtils.show(R.string.video_preview_failure);
                }
            });
        }
    }

    @Override
    public void clipLeftSliderChange(long duration, long startTime, long endTime, long preChangeDuration, long currentChangeDuration) {
        // Both slider callbacks store the full current range, so whichever slider moved last, the
        // two fields always describe the current selection.
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    @Override
    public void clipRightSliderChange(long duration, long startTime, long endTime, long preChangeDuration, long currentChangeDuration) {
        tailorStartTime = startTime;
        tailorEndTime = endTime;
    }

    @Override
    public void cropFirstLeftSliderChange(long startTime, long endTime, long preChangeDuration, long currentChangeDuration, long totalDuration) {

    }

    @Override
    public void cropFirstRightSliderChange(long startTime, long endTime, long preChangeDuration, long currentChangeDuration, long totalDuration) {

    }

    @Override
    public void splitFirstSliderChange(long startTime, long endTime, long splitStartTime, long preChangeDuration, long totalDuration) {

    }

    @Override
    public void cropSecondLeftSliderChange(long startTime, long endTime, long preChangeDuration, long currentChangeDuration, long totalDuration) {

    }

    @Override
    public void cropSecondRightSliderChange(long startTime, long endTime, long preChangeDuration, long currentChangeDuration, long totalDuration) {

    }

    @Override
    public void splitSecondSliderChange(long startTime, long endTime, long splitStartTime, long preChangeDuration, long totalDuration) {

    }
}
