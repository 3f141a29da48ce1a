/*
 * Previews one video over a solid colour backdrop and renders a new video with the chosen colour
 * inserted behind it. The static videoBgPath must be set before the screen starts, because
 * initView loads it straight into the VideoView and the duration label. A Handler repeats
 * mTaskUpdateTime every 500 ms while playback runs. startTime and stopTime begin and end that
 * loop, and play, pause, completion and onDestroy call them. Clicking a swatch records its
 * position in tmpPos and recolours the preview container. Save then passes that swatch's colour to
 * EpEditor and reports progress in a dialog until the file is copied to public storage.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;
import flc.ast.bean.SolidBgBean;

import app.adapter.SolidBgAdapter;
import app.databinding.ActivityVideoBgBinding;
import app.helper.view.text.DurationTextHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;

public class VideoAddBgActivity extends BaseAc<ActivityVideoBgBinding> {

    /**
     * Source video for preview and rendering; static, and read in initView, the timer task and the
     * save handler.
     */
    public static String videoBgPath;

    public SolidBgAdapter mSolidBgAdapter;
    public List<SolidBgBean> mSolidBgBeanList;
    /**
     * Position of the selected swatch. It starts at 0, so the first click deselects swatch 0.
     */
    public int tmpPos;
    /**
     * Stays false until a swatch is clicked; while false, save only shows a toast.
     */
    public boolean hasSelector;
    public Handler mHandler;

    @Override
    public int onCreate() {
        return R.layout.activity_video_bg;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mSolidBgBeanList = new ArrayList<>();
        tmpPos = 0;
        hasSelector = false;
        mHandler = new Handler();

        mDataBinding.tvCurrentTime.setText("00:00");
        // The total duration label is filled from the file path, before playback is prepared.
        DurationTextHelper.setDurationText(videoBgPath, "mm:ss", mDataBinding.tvTotalTime);
        mDataBinding.videoView.setVideoPath(videoBgPath);
        // Moves to 1 ms so the view sits at the start before the user presses play.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // At the end, both labels show the full duration, the play icon comes back, and
                // the view rewinds to 1 ms. The timer is stopped so the labels are not
                // overwritten.
                DurationTextHelper.setDurationText(videoBgPath, "mm:ss", mDataBinding.tvCurrentTime);
                DurationTextHelper.setDurationText(videoBgPath, "mm:ss", mDataBinding.tvTotalTime);
                mDataBinding.ivPlay.setImageResource(R.drawable.aabof);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The bar's range is the duration in milliseconds, so its progress can be passed
                // straight to seekTo and compared with getCurrentPosition.
                mDataBinding.sbProgress.setMax(mp.getDuration());
                mDataBinding.sbProgress.setProgress(mp.getCurrentPosition());
            }
        });

        mDataBinding.rvSolidBg.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSolidBgAdapter = new SolidBgAdapter();
        mDataBinding.rvSolidBg.setAdapter(mSolidBgAdapter);
        mSolidBgAdapter.setOnItemClickListener(this);

        mDataBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the drag ends, not on each progress change, and the
                // current-time label then follows the new position.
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
    public void onClick(View v) {
        // Play and pause are handled here directly, with the icon and the timer switched together.
        // Other views are passed to the base onClick.
        if (v.getId() == R.id.ivPlay) {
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
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            // Rendering needs a chosen swatch; until one is clicked, a toast asks the user to pick
            // a background first.
            if (!hasSelector) {
                ToastUtils.showShort("请先选择一种背景");
            } else {
                // Playback and the timer are stopped first, so the preview does not run while the
                // progress dialog is up.
                mDataBinding.ivPlay.setImageResource(R.drawable.aabof);
                mDataBinding.videoView.pause();
                stopTime();
                showDialog("添加背景中0%");
                String outPath = FileUtil.generateFilePath("/appVideo", ".mp4");
                FileUtil.createMediaFile("aaa", "");
                // Renders at 360 by 360 with the colour string of the swatch at tmpPos, writing to
                // outPath.
                EpEditor.insertBgColor(videoBgPath, 360, 360, mSolidBgAdapter.getItem(tmpPos).getBgColor(), outPath, new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        // Each editor callback is posted to the UI thread, because it updates the
                        // dialog or shows a toast.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The rendered file is copied to public storage before the dialog
                                // closes and the success toast appears.
                                FileP2pUtil.copyPrivateVideoToPublic(mContext, outPath);
                                dismissDialog();
                                ToastUtils.showShort(R.string.save_success_album);
                            }
                        });
                    }

                    @Override
                    public void onFailure() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort(R.string.add_sticker_fail);
                                dismissDialog();
                            }
                        });
                    }

                    @Override
                    public void onProgress(float progress) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Progress arrives as a fraction and is shown as a whole percent;
                                // for example, 0.456 becomes 45%.
                                showDialog(getString(R.string.video_bg_loading) + (int) (progress * 100) + "%");
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Marks the old swatch unselected and the clicked one selected. The preview container is
        // then recoloured with Color.parseColor of the swatch's hex string, for example "#333333".
        hasSelector = true;
        mSolidBgAdapter.getItem(tmpPos).setSelected(false);
        mSolidBgAdapter.getItem(tmpPos).setSelected(false);
        mSolidBgAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mSolidBgAdapter.notifyDataSetChanged();
        mDataBinding.bgContainer.setBackgroundColor(Color.parseColor(mSolidBgAdapter.getItem(position).getBgColor()));
    }

    // Refreshes the time labels and seek bar every 500 ms while the video plays
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // Labels and seek bar are updated only while playing, but the task reposts itself
            // every time. The loop therefore runs until stopTime removes it.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                DurationTextHelper.setDurationText(videoBgPath, "mm:ss", mDataBinding.tvTotalTime);
                mDataBinding.sbProgress.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        // Runs the task once right away; each run then schedules the next one 500 ms later.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes any pending run of the task, which ends the repeat loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loop when the screen is destroyed, so the task does not keep reposting itself.
        stopTime();
    }

    @Override
    public void initData() {
        getSolidBgData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes, the view is moved back to 1 ms.
        mDataBinding.videoView.seekTo(1);
    }

    private void getSolidBgData() {
        // Fixed swatch colours in display order. The adapter gets this list once, in initData.
        mSolidBgBeanList.add(new SolidBgBean("#F1F1F1"));
        mSolidBgBeanList.add(new SolidBgBean("#333333"));
        mSolidBgBeanList.add(new SolidBgBean("#D8D8D8"));
        mSolidBgBeanList.add(new SolidBgBean("#FF9393"));
        mSolidBgBeanList.add(new SolidBgBean("#FF5757"));
        mSolidBgBeanList.add(new SolidBgBean("#FF5757"));
        mSolidBgBeanList.add(new SolidBgBean("#FF9944"));
        mSolidBgBeanList.add(new SolidBgBean("#FFE900"));
        mSolidBgAdapter.setList(mSolidBgBeanList);
    }
}
