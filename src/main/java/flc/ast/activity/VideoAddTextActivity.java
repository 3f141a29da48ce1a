/*
 * Lets the user place a colored text sticker over the video at sVideoPath and export a new mp4
 * with that sticker drawn in. initView sets up the VideoView, seek bar, color list and buttons,
 * and creates mTextAdapter, which initColor needs before it can fill the color list. While
 * playback runs, mTaskUpdateTime polls the player every 500 ms through mHandler to move the time
 * labels and seek bar. On save, ExportCallback renders the sticker view to a PNG off the main
 * thread, then hands that image and the source video to EpEditor, which draws the image across the
 * frame into a new file.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;

import app.adapter.TextColorAdapter;
import app.model.IndexFlag;
import app.common.databinding.ActivityVideoAddTextBinding;
import app.editor.AddTextEditorListener;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public class VideoAddTextActivity extends BaseAc<ActivityVideoAddTextBinding> {
    /**
     * Static and read in initView, so it has to be set before this activity starts.
     */
    public static String sVideoPath;
    /**
     * Filled in onPrepared from the decoded stream and used as the overlay size at export; both
     * stay 0 until the player is prepared.
     */
    public int videoWidth;
    public int videoHeight;
    public TextColorAdapter mTextAdapter;
    public Handler mHandler;
    /**
     * Index of the color that is currently checked; it starts at 0 to match the first entry, which
     * initColor creates already checked.
     */
    public int tmpPos;

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Moves the single checked mark from the old index to the tapped one and recolors the
        // sticker text; e.g. with tmpPos 0, tapping item 3 unchecks item 0, checks item 3, sets
        // tmpPos to 3, and the full refresh redraws both items.
        mTextAdapter.getItem(tmpPos).checked = false;
        mTextAdapter.getItem(position).checked = true;
        tmpPos = position;
        mTextAdapter.notifyDataSetChanged();
        mDataBinding.stickerTextView.setTextColor(mTextAdapter.getItem(position).color);
    }

    /**
     * Builds the palette with only the first entry checked, keeping it in step with tmpPos = 0,
     * and hands the list to the adapter.
     */
    private ArrayList<IndexFlag> initColor() {
        ArrayList<IndexFlag> indexFlagList = new ArrayList<>();
        indexFlagList.add(new IndexFlag(Color.parseColor("#F1F1F1"), true));//#F1F1F1
        indexFlagList.add(new IndexFlag(Color.parseColor("#333333"), false));//#333333
        indexFlagList.add(new IndexFlag(Color.parseColor("#D8D8D8"), false));//#D8D8D8
        indexFlagList.add(new IndexFlag(Color.parseColor("#FF9393"), false));//#FF9393
        indexFlagList.add(new IndexFlag(Color.parseColor("#FF5757"), false));//#FF5757
        indexFlagList.add(new IndexFlag(Color.parseColor("#FF5757"), false));//#FF5757
        indexFlagList.add(new IndexFlag(Color.parseColor("#FF9944"), false));//#FF9944
        indexFlagList.add(new IndexFlag(Color.parseColor("#FFE900"), false));
        mTextAdapter.setList(indexFlagList);
        return indexFlagList;
    }

    /**
     * Reschedules itself every 500 ms whether or not the video is playing, but only updates the
     * labels and seek bar while playing; stopTime is the only thing that ends the loop.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                mDataBinding.tvTotalTime.setText(TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath), "mm:ss"));
                mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(mTaskUpdateTime, 500);
        }
    };

    private void startTime() {
        // Posts with no delay, so the first update happens at once and later ones follow at 500 ms
        // intervals.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending posts so the loop does not keep running against the binding after the
        // activity is destroyed.
        stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_add_text;
    }

    @Override
    public void initData() {
        initColor();
        // Clears the image folder under the app's internal files path each time the screen opens.
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/image");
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
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        // At the end of playback, the current label is set to the full duration, the button image
        // is reset, the player is rewound to 1 ms, and polling stops, so the next press of play
        // starts from the top.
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
        // Keeps the sticker view exactly the size of the video view, so the bitmap captured at
        // export spans the same area as the picture.
        mDataBinding.videoView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDataBinding.stickerTextView.getLayoutParams();
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                mDataBinding.stickerTextView.setLayoutParams(layoutParams);
            }
        });
        // The seek bar's max is the duration in ms, so progress uses the same units as
        // getCurrentPosition and the polling loop can set it directly.
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                videoWidth = mediaPlayer.getVideoWidth();
                videoHeight = mediaPlayer.getVideoHeight();
                mDataBinding.seekBar.setMax(mediaPlayer.getDuration());
                mDataBinding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
            }
        });
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTextAdapter = new TextColorAdapter();
        mDataBinding.rvColor.setAdapter(mTextAdapter);
        mTextAdapter.setOnItemClickListener(this);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeks only once, when the finger lifts, rather than on every progress change while
            // dragging.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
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
        mDataBinding.ivVideoTextRight.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Play toggles on the player's live state: when playing, it pauses and stops polling;
        // otherwise it starts playback and polling and swaps the button image.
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
            // Polling stops and a 0% dialog appears; the help box is hidden before capture so its
            // frame does not end up in the exported image.
            stopTime();
            showDialog(getString(R.string.video_text_loading) + "0%");
            mDataBinding.stickerTextView.setShowHelpBox(false);
            RxUtil.create(new ExportCallback(VideoAddTextActivity.this));
        } else if (id == R.id.ivVideoTextRight) {
            // Blank input only shows a tip and leaves the sticker's current text unchanged.
            if (TextUtils.isEmpty(mDataBinding.etVideoText.getText().toString())) {
                ToastUtils.showShort(R.string.et_video_text_tips);
                return;
            }
            mDataBinding.stickerTextView.setText(mDataBinding.etVideoText.getText().toString());
        }
    }

    /**
     * Runs in two phases through RxUtil: doBackground writes the PNG and stores its path in
     * imagePath, and accept then reads that field, so accept depends on doBackground having run
     * first.
     */
    public static class ExportCallback implements RxUtil.Callback<Boolean> {

        private String imagePath;
        public final VideoAddTextActivity activity;

        public ExportCallback(VideoAddTextActivity activity) {
            this.activity = activity;
        }

        @Override
        public void doBackground(ObservableEmitter<Boolean> emitter) {
            // The sticker view is captured at its current size and saved as a PNG at quality 100;
            // the emitted Boolean is the result of that save.
            Bitmap bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.stickerTextView);
            imagePath = FileUtil.generateFilePath("/image", ".png");
            emitter.onNext(ImageUtils.save(bitmap, FileUtils.getFileByPath(imagePath), Bitmap.CompressFormat.PNG, 100, false));
        }

        @Override
        public void accept(Boolean ret) {
            // When the image was not written, no export starts and the failure is shown.
            if (ret) {
                // The overlay starts at 0,0 and takes the video's own width and height, so the
                // captured view, which matches the video view, is stretched over the whole frame;
                // if onPrepared never ran, both sizes are 0.
                EpDraw epDraw = new EpDraw(imagePath, 0, 0, activity.videoWidth, activity.videoHeight, false);
                epDraw.setRotate(0);
                String path = FileUtil.generateFilePath("/appVideo", ".mp4");
                EpVideo epVideo = new EpVideo(sVideoPath);
                epVideo.addDraw(epDraw);
                // AddTextEditorListener receives this callback and the output path, and from here
                // on it handles the result of the edit.
                EpEditor.exec(epVideo, new EpEditor.OutputOption(path), new AddTextEditorListener(this, path));
            } else {
                activity.dismissDialog();
                ToastUtils.showShort(R.string.add_sticker_fail);
            }
        }
    }
}
