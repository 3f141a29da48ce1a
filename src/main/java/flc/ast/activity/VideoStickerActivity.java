/*
 * Shows sVideoPath in a VideoView with play and pause, a seek bar and time labels, and resizes the
 * sticker layer to cover the video exactly. Tapping a sticker adds it to stickerView and records
 * its drawable id. Saving needs that id: it stops the timer, shows a 0% dialog and starts
 * StickerExportCallback. That callback reads and writes item, rotateAngle, videoWidth, videoHeight
 * and selectStickerIcon here. A Handler task reposts itself every 500 ms between startTime and
 * stopTime, refreshing the time label and progress.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;
import flc.ast.bean.StickerBean;

import app.adapter.StickerAdapter;
import app.databinding.ActivityVideoStickerBinding;
import app.helper.view.text.DurationTextHelper;

import lib.sticker.view.StickerItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * Plays sVideoPath, lets stickers be placed on stickerView above it, and exports the result through
 * StickerExportCallback.
 */
public class VideoStickerActivity extends BaseAc<ActivityVideoStickerBinding> {

    /**
     * Static input read in initView, by the timer and by the export, so it must be set before
     * launch.
     */
    public static String sVideoPath;

    public List<StickerBean> mStickerBeanList;
    public StickerAdapter mVideoStickerAdapter;
    public Handler mHandler;
    /**
     * Null until a sticker is tapped; the save check treats null and 0 alike.
     */
    public Integer selectStickerIcon;
    /**
     * Assigned by StickerExportCallback.accept rather than here.
     */
    public StickerItem item;
    public float rotateAngle;
    /**
     * Filled from the MediaPlayer in onPrepared and read by the export to map sticker coordinates.
     */
    public int videoWidth, videoHeight;


    /**
     * Labels change only while playing, but the task reposts itself regardless, so it keeps
     * running until stopTime removes it.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvStartTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                // Rewrites the end label with the full duration on every tick.
                DurationTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvEndTime);
                mDataBinding.sbProgress.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500);
        }
    };

    // Writes the drawable to a PNG in the app's files dir and returns its path
    final String getDrawableUrl(Context context, int imgId) {
        // The resource must be a BitmapDrawable, or the cast throws. A getNowMills() based name gives
        // each call its own file. Write errors are only printed, and the path is returned either
        // way.
        Bitmap bitmap = ((BitmapDrawable) context.getResources().getDrawable(imgId)).getBitmap();
        String filename = context.getFilesDir() + File.separator + TimeUtils.getNowMills() + ".png";
        try (FileOutputStream out = new FileOutputStream(new File(filename))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filename;
    }


    /**
     * Eight sticker drawables are listed, and the adapter shows them in this order.
     */
    private void getStickerData() {
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_1));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_2));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_3));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_4));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_5));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_6));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_7));
        mStickerBeanList.add(new StickerBean(R.drawable.sticker_8));
        mVideoStickerAdapter.setList(mStickerBeanList);
    }

    private void startTime() {
        // post runs the task right away; from then on it reschedules itself every 500 ms.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes every pending run of the task, which ends the repost loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_sticker;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mStickerBeanList = new ArrayList<>();
        // Created during initView on the UI thread, so the timer task runs there and may update
        // views.
        mHandler = new Handler();
        mDataBinding.tvStartTime.setText("00:00");
        DurationTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvEndTime);
        // Keep the sticker layer the same size as the video view
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDataBinding.stickerView.getLayoutParams();
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                mDataBinding.stickerView.setLayoutParams(layoutParams);
            }
        });
        mDataBinding.videoView.setVideoPath(sVideoPath);

        // Positions playback at 1 ms; the same seek repeats on completion and in onResume.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion both labels show the full duration, the play icon is reset, and
                // the timer stops.
                DurationTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvStartTime);
                DurationTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvEndTime);
                mDataBinding.ivPlay.setImageResource(R.drawable.aabof);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                // Seek bar units are milliseconds: the maximum is the duration, so progress maps
                // straight onto seekTo.
                mDataBinding.sbProgress.setMax(mp.getDuration());
                mDataBinding.sbProgress.setProgress(mp.getCurrentPosition());
            }
        });
        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the drag ends; onProgressChanged does nothing, so
                // dragging does not scrub live.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.tvStartTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            }
        });
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // onClick handles ivPlay itself and passes other views to super.onClick; ivSave is handled
        // in onClickCallback.
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mVideoStickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(mVideoStickerAdapter);
        mVideoStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getStickerData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen moves playback back to 1 ms; the play icon and timer are left as
        // they were.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPlay) {
            // Toggles between the two states, keeping the icon, playback and timer in step.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.aabof);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.aazantin);
                mDataBinding.videoView.start();
                startTime();
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Every tap adds another sticker to stickerView. Only the last tapped icon is written out
        // on export.
        selectStickerIcon = mVideoStickerAdapter.getItem(position).getStickerIcon();
        mDataBinding.stickerView.addBitImage(BitmapFactory.decodeResource(getResources(), selectStickerIcon));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            // The export needs a drawable id to write the PNG, so it does not start without one.
            if (selectStickerIcon == null || selectStickerIcon == 0) {
                ToastUtils.showShort(R.string.select_sticker_tips);
            } else {
                // The timer is stopped before the export begins, and the dialog text starts at 0%.
                stopTime();
                showDialog(getString(R.string.video_sticker_tips) + "0%");
                RxUtil.create(new StickerExportCallback(this));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the task on destroy keeps the repost loop from touching views after the screen
        // is gone.
        stopTime();
    }
}
