/*
 * Provides a drawing screen whose canvas can be cast to a connected screen or saved to the device
 * gallery. A single PenBrush is shared by the color list, the eraser toggle and the size seek bar,
 * so each of them changes the brush the drawing view uses. Casting snapshots the rlPaint view to a
 * PNG on a background task and plays it through the cast manager. It then appends the file to a
 * history list that is stored with SPUtil and read back in initData. Saving snapshots the same
 * view and writes it into the DCIM album, with one path below Android Q and another from Q on.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;
import flc.ast.fragment.CastScreenFragment;

import app.adapter.PenColorAdapter;
import app.databinding.PaintActivityBinding;
import app.model.IndexFlag;
import app.model.MediaItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import lib.cast.screen.core.CastScreenManager;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.UriUtil;

public class PaintActivity extends BaseAc<PaintActivityBinding> implements SeekBar.OnSeekBarChangeListener {
    /**
     * Handed to drawView through setBrush, so color, size and eraser changes made here apply to
     * the strokes drawn after them.
     */
    public PenBrush mPenBrush;
    /**
     * Initial stroke width applied in initView; after that it is kept equal to the seek bar
     * progress.
     */
    public int mPenSize = 30;
    /**
     * Index of the checked color; it starts at 1 to match the only IndexFlag that getPenColorData
     * creates checked.
     */
    public int mPenPos = 1;
    public List<IndexFlag> mColorBeans;
    public PenColorAdapter mPenColorAdapter;
    /**
     * True while the eraser is off; ivEraser toggles it, and picking any color resets it to true.
     */
    public boolean mEraserOff;
    public CastScreenManager mCastScreenManager;
    /**
     * Cast history, loaded from SPUtil in initData and written back whole after each successful
     * cast.
     */
    public List<MediaItem> mHistoryList;

    @Override
    public int onCreate() {
        return R.layout.activity_paint;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mEraserOff = true;
        mHistoryList = new ArrayList<>();
        mColorBeans = new ArrayList<>();
        mPenColorAdapter = new PenColorAdapter();
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvColor.setAdapter(mPenColorAdapter);
        // The brush is created here and given to drawView before its size is set, so both refer to
        // the same brush object.
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawView.setBrush(mPenBrush);
        mPenBrush.setSize(mPenSize);
        mDataBinding.sbSize.setOnSeekBarChangeListener(this);
        mPenColorAdapter.setOnItemClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        mDataBinding.ivCast.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        // Reads the list stored under the List<MediaItem> TypeToken type; a null or empty result
        // leaves mHistoryList empty.
        List<MediaItem> historyList = SPUtil.getObject(mContext, new TypeToken<List<MediaItem>>() {}.getType());

        if (historyList != null && historyList.size() != 0) {
            mHistoryList.addAll(historyList);
        }

        getPenColorData();
    }

    /**
     * Clears the palette before rebuilding it, so calling this again does not duplicate colors.
     * Item 1 is the one marked checked, and its color becomes the starting brush color, matching
     * mPenPos = 1.
     */
    private void getPenColorData() {
        mColorBeans.clear();
        mColorBeans.add(new IndexFlag(Color.parseColor("#FFFFFF"), false));
        mColorBeans.add(new IndexFlag(Color.parseColor("#333333"), true));
        mColorBeans.add(new IndexFlag(Color.parseColor("#FF6565"), false));
        mColorBeans.add(new IndexFlag(Color.parseColor("#FFE25E"), false));
        mColorBeans.add(new IndexFlag(Color.parseColor("#71E099"), false));
        mColorBeans.add(new IndexFlag(Color.parseColor("#4E51E9"), false));
        mColorBeans.add(new IndexFlag(Color.parseColor("#E854CB"), false));
        mPenColorAdapter.setList(mColorBeans);
        mPenBrush.setColor(mPenColorAdapter.getItem(1).color);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        mEraserOff = true;
        mPenBrush.setIsEraser(false);
        mDataBinding.ivEraser.setSelected(false);
        mPenColorAdapter.getItem(mPenPos).checked = false;
        mPenColorAdapter.getItem(position).checked = true;
        mPenPos = position;
        // A full refresh redraws both the old and the new check marks.
        mPenColorAdapter.notifyDataSetChanged();
        mPenBrush.setColor(mPenColorAdapter.getItem(position).color);
    }

    @Override
    public void onClickCallback(View v) {
        // Stays null for eraser clicks and for cast clicks without a connection, which return
        // before RxUtil.create; only the cast and save branches reach it with a task.
        RxUtil.Callback<?> callback = null;
        switch (v.getId()) {
            case R.id.ivEraser:
                // The flag, the brush eraser mode and the icon selection are flipped together so
                // that the three agree.
                if (mEraserOff) {
                    mEraserOff = false;
                    mPenBrush.setIsEraser(true);
                    mDataBinding.ivEraser.setSelected(true);
                } else {
                    mEraserOff = true;
                    mPenBrush.setIsEraser(false);
                    mDataBinding.ivEraser.setSelected(false);
                }
                return;
            case R.id.ivCast:
                // Without a connection, the cast picker dialog is shown instead and no snapshot is
                // taken.
                if (mCastScreenManager.isConnected()) {
                    showDialog(getString(R.string.cast_ing));
                    callback = new RxUtil.Callback<Boolean>() {
                        // Set in doBackground and read in accept, carrying the path of the written
                        // file between the two steps.
                        public String filePath;

                        @Override
                        public void doBackground(ObservableEmitter<Boolean> emitter) {
                            filePath = FileUtil.generateFilePath("/myAlbum", ".png");
                            // Renders rlPaint to a bitmap and writes it as a full-quality PNG; the
                            // emitted Boolean tells whether the write succeeded.
                            emitter.onNext(ImageUtils.save(ImageUtils.view2Bitmap(mDataBinding.rlPaint), FileUtils.getFileByPath(filePath), Bitmap.CompressFormat.PNG, 100, false));
                        }

                        @Override
                        public void accept(Boolean value) {
                            dismissDialog();
                            // A PNG that was not written is neither cast nor kept in the history.
                            if (!value) {
                                ToastUtils.showShort(R.string.video_paint_failure);
                                return;
                            }
                            pushPlay(filePath);
                            ToastUtils.showShort(R.string.cast_success);
                            // The entry records the file path and the current time formatted as
                            // yyyy-MM-dd HH:mm:ss; the whole list is then persisted again.
                            mHistoryList.add(new MediaItem(filePath, "", false, TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd HH:mm:ss")));
                            SPUtil.putObject(mContext, mHistoryList, new TypeToken<List<MediaItem>>() {}.getType());
                        }
                    };
                } else {
                    new CastScreenFragment().show(getSupportFragmentManager(), "view");
                    return;
                }
                break;
            case R.id.ivSave:
                callback = new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        // Only the snapshot is taken here; writing it to storage happens in
                        // accept.
                        emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.rlPaint));
                    }

                    // Saves the drawing as a PNG into the DCIM album
                    @Override
                    public void accept(Bitmap bitmap) {
                        if (bitmap != null) {
                            Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                            // The album subfolder falls back to the app package name when dirName
                            // is empty, giving DCIM/<package name>/ on both storage paths.
                            String dirName = "";
                            if (TextUtils.isEmpty(dirName)) {
                                dirName = Utils.getApp().getPackageName();
                            }
                            String dirPath = dirName;
                            // For PNG the suffix is the enum name, so a file gets a name like
                            // 123_100.PNG; only JPEG would be mapped to JPG.
                            String suffix = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
                            String fileName = System.currentTimeMillis() + "_" + 100 + "." + suffix;
                            // Stays false unless one of the write paths completes; it chooses
                            // between the success and failure toasts below.
                            boolean saved = false;
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                // Counts as granted only when the storage permission is granted.
                                // Otherwise nothing is written.
                                boolean granted = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (!granted) {
                                    Log.e("ImageUtils", "save to album need storage permission");
                                } else {
                                    File storagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                                    File outFile = new File(storagePath, dirPath + "/" + fileName);
                                    if (ImageUtils.save(bitmap, outFile, format, 100, false)) {
                                        // The media scan makes the new file visible to the
                                        // gallery.
                                        FileUtils.notifySystemToScan(outFile);
                                        saved = true;
                                    }
                                }
                            } else {
                                // Scoped storage: insert a pending MediaStore entry, write it, then publish it
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                                values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                                // Uses the external media collection when storage is mounted and
                                // the internal one otherwise.
                                Uri contentUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI :
                                        MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + dirPath);
                                // With IS_PENDING set to 1, the entry stays hidden until the bytes
                                // are written and the flag is cleared to 0 below.
                                values.put(MediaStore.Images.Media.IS_PENDING, 1);
                                Uri uri = Utils.getApp().getContentResolver().insert(contentUri, values);
                                // A null insert result leaves saved false and ends in the failure
                                // toast.
                                if (uri != null) {
                                    OutputStream os = null;
                                    try {
                                        os = Utils.getApp().getContentResolver().openOutputStream(uri);
                                        bitmap.compress(format, 100, os);
                                        values.clear();
                                        values.put(MediaStore.Images.Media.IS_PENDING, 0);
                                        Utils.getApp().getContentResolver().update(uri, values, null, null);
                                        UriUtils.uri2File(uri);
                                        saved = true;
                                    } catch (Exception e) {
                                        // On any failure the half-created entry is deleted, so no
                                        // empty or pending image is left behind.
                                        Utils.getApp().getContentResolver().delete(uri, null, null);
                                        e.printStackTrace();
                                    } finally {
                                        // The stream is closed whether or not the write succeeded.
                                        if (os != null) {
                                            try {
                                                os.close();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                            ToastUtils.showShort(saved ? R.string.save_puzzle : R.string.video_paint_failure);
                            dismissDialog();
                        } else {
                            dismissDialog();
                            ToastUtils.showShort(R.string.video_paint_failure);
                        }
                    }
                };
                break;
            default:
                return;
        }
        RxUtil.create(callback);
    }

    /**
     * Builds player info for a local image: a content URI is passed as a URI and anything else as
     * a file path, and playback then starts on the cast manager's player.
     */
    private void pushPlay(String url) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(103);
        Uri imageUri = Uri.parse(url);
        if (UriUtil.isContentSchemeUri(imageUri)) {
            info.setLocalUri(imageUri);
        } else {
            info.setLocalPath(url);
        }
        mCastScreenManager.lelinkPlayer.startPlayMedia(info);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as the brush size, so the seek bar range is the size range;
        // mPenSize follows it.
        if (seekBar.getId() == R.id.sbSize) {
            mPenBrush.setSize(progress);
            mPenSize = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Listener type that PaintStyleListTask takes; it declares no callbacks.
     */
    public interface LoadListener {
    }
}
