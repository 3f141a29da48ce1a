/*
 * Plays the video at the static sVideoPath, lets the user pick one of four container formats, and
 * converts the video to that format when saved. initView loads the path into the VideoView and
 * wires the seek bar and buttons. onClickCallback either toggles playback or stores the chosen
 * format. Save asks for write permission, then runs VideoApis convert behind a progress dialog and
 * copies the result to public storage. A Handler-posted runnable refreshes the time labels and
 * seek bar during playback; startTime and stopTime add and remove it.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;

import app.helper.view.text.DurationTextHelper;

import app.media.video.VideoApis;
import app.media.video.handler.FormatCallback;

import core.ui.databinding.ActivityFormatChargeBinding;

import java.util.List;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;

public class FormatChargeActivity extends BaseAc<ActivityFormatChargeBinding> {

    /**
     * Static, so it must already hold the source path when initView runs; the ticker, completion
     * listener and save also read it.
     */
    public static String sVideoPath;
    /**
     * Format that save converts to; it stays MP4 until one of the four format buttons overwrites
     * it.
     */
    public VideoFormat format = VideoFormat.MP4;
    /**
     * Created in initView, so startTime and stopTime rely on initView having run first.
     */
    public Handler mHandler;

    // Refreshes the playback time and seek bar every 500 ms while the video plays
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // The refresh happens only while playing, but the runnable always reposts itself
            // below. The loop therefore keeps running until stopTime removes it.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                DurationTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvDuration);
                // Progress is in milliseconds, the same unit as the max set in onPrepared.
                mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            // This self-repost gives a 500 ms cycle; without removeCallbacks it would never end.
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_format_charge;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the runnable does not fire again after the activity is
        // destroyed.
        stopTime();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A no-argument Handler binds to the looper of the thread running initView, so the ticker
        // runs on that thread.
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        DurationTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvDuration);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Moves to the 1 ms mark before playback starts; onResume and the completion listener seek
        // to the same point.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // At the end, the current-time label is set to the full duration, the play icon is
                // restored and playback is rewound to 1 ms. The ticker is stopped because
                // isPlaying is now false, so the loop would only spin idly.
                DurationTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvCurrentTime);
                DurationTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvDuration);
                mDataBinding.ivPlay.setImageResource(R.drawable.aabof);
                mediaPlayer.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Sets the seek bar range to the duration in ms. For a 90 000 ms clip, progress 45
                // 000 is the midpoint.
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
                // Seeking happens only when the drag is released, since onProgressChanged does
                // nothing. The label is then read back from the player.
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
        mDataBinding.tvMp4.setOnClickListener(this);
        mDataBinding.tvAvi.setOnClickListener(this);
        mDataBinding.tvMkv.setOnClickListener(this);
        mDataBinding.tvMov.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-seeks to 1 ms each time the screen resumes.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                checkPermissions();
                break;
            case R.id.ivPlay:
                // Toggles playback and keeps the icon and the ticker in step with it: pausing
                // stops the ticker, starting restarts it.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.aabof);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.aazantin);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvMp4:
                // clearSelect greys all four labels. The tapped one then turns white on the
                // selected background, and the other three get the unselected background. For
                // example, tapping MP4 leaves format MP4 with tvMp4 white on aaaz and the rest
                // grey on aawz. The other three cases follow the same pattern.
                clearSelect();
                format = VideoFormat.MP4;
                mDataBinding.tvMp4.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvMp4.setBackgroundResource(R.drawable.aaaz);
                mDataBinding.tvAvi.setBackgroundResource(R.drawable.aawz);
                mDataBinding.tvMkv.setBackgroundResource(R.drawable.aawz);
                mDataBinding.tvMov.setBackgroundResource(R.drawable.aawz);
                break;
            case R.id.tvAvi:
                clearSelect();
                format = VideoFormat.AVI;
                mDataBinding.tvAvi.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvAvi.setBackgroundResource(R.drawable.aaaz);
                mDataBinding.tvMkv.setBackgroundResource(R.drawable.aawz);
                mDataBinding.tvMov.setBackgroundResource(R.drawable.aawz);
                mDataBinding.tvMp4.setBackgroundResource(R.drawable.aawz);
                break;
            case R.id.tvMkv:
                clearSelect();
                format = VideoFormat.MKV;
                mDataBinding.tvMkv.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvMkv.setBackgroundResource(R.drawable.aaaz);
                mDataBinding.tvAvi.setBackgroundResource(R.drawable.aawz);
                mDataBinding.tvMov.setBackgroundResource(R.drawable.aawz);
                mDataBinding.tvMp4.setBackgroundResource(R.drawable.aawz);
                break;
            case R.id.tvMov:
                clearSelect();
                format = VideoFormat.MOV;
                mDataBinding.tvMov.setTextColor(Color.parseColor("#ffffff"));
                mDataBinding.tvMov.setBackgroundResource(R.drawable.aaaz);
                mDataBinding.tvMkv.setBackgroundResource(R.drawable.aawz);
                mDataBinding.tvAvi.setBackgroundResource(R.drawable.aawz);
                mDataBinding.tvMp4.setBackgroundResource(R.drawable.aawz);
                break;
        }
    }

    private void checkPermissions() {
        // Only WRITE_EXTERNAL_STORAGE is requested; save needs it to be granted.
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        PermissionUtils request = PermissionUtils.permission(permissions);
        request.callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                // Conversion starts only if every requested permission is granted; otherwise just
                // a toast is shown.
                if (isAllGranted) {
                    save();
                } else {
                    ToastUtils.showShort(getString(R.string.get_permission_hint));
                }
            }
        });
        request.request();
    }

    private void save() {
        // The dialog opens at 0% before conversion starts. Each onProgress call reopens it with
        // the new value, so percent 45 shows "45%" inside the formatted string.
        showDialog(getString(R.string.ve_handle_percent_format, "0%"));
        VideoApis.instance.convert(sVideoPath, format, new FormatCallback() {
            @Override
            public void onProgress(int percent) {
                showDialog(getString(R.string.ve_handle_percent_format, percent + "%"));
            }

            @Override
            public void onFailure(String failureMsg) {
                // On failure the dialog is closed and a toast shown; no file is copied.
                dismissDialog();
                ToastUtils.showShort(R.string.format_failure);
            }

            @Override
            public void onSuccess(String dstFilePath) {
                dismissDialog();
                // The converted file at dstFilePath is copied to public storage before the success
                // toast.
                FileP2pUtil.copyPrivateVideoToPublic(mContext, dstFilePath);
                ToastUtils.showShort(R.string.save_Success);
            }
        });
    }

    private void clearSelect() {
        // Grey is the unselected text color; the caller then whitens only the chosen label.
        mDataBinding.tvMp4.setTextColor(Color.parseColor("#848288"));
        mDataBinding.tvAvi.setTextColor(Color.parseColor("#848288"));
        mDataBinding.tvMkv.setTextColor(Color.parseColor("#848288"));
        mDataBinding.tvMov.setTextColor(Color.parseColor("#848288"));
    }

    private void startTime() {
        // Posts the first tick immediately; from then on the runnable keeps rescheduling itself.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes pending ticks. This is the only thing that ends the self-reposting loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
