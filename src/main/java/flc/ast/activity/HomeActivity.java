/*
 * Routes each click on the home screen to a screen, dialog or picker, and keeps two lists current:
 * the cast history read from SPUtil and the folders found under the app's internal files
 * directory. Other screens get their input through static fields set just before startActivity,
 * such as a picked video path, a folder title or a permission result. Choosing a video for a tool
 * takes two steps: pickVideo remembers the target class in mToolClass and opens the system picker,
 * and onActivityResult hands the chosen path to that class. History reloads in onResume, after the
 * clear dialog is confirmed, and when the cast-success broadcast arrives.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.adapter.FolderAdapter;
import app.adapter.HomeAdapter;
import app.databinding.VideoEditBaseBinding;
import app.model.MediaItem;
import app.model.TextItem;
import ctwu.xing.xinm.R;
import flc.ast.BaseAc;
import flc.ast.dialog.InputPwdDialog;
import flc.ast.dialog.SetPwdDialog;
import flc.ast.fragment.CastScreenFragment;
import stark.common.basic.utils.SPUtil;

/**
 * The launcher: cast history, the entries to every screen, the video tools and the named folders.
 */
public class HomeActivity extends BaseAc<VideoEditBaseBinding> {

    private static final int REQUEST_PICK_VIDEO = 1;
    private final HomeAdapter mHomeAdapter = new HomeAdapter();
    private final FolderAdapter mFolderAdapter = new FolderAdapter();
    /**
     * Target of the pending video pick, set by pickVideo and read in onActivityResult; any class
     * other than the four named there is treated as FormatChargeActivity.
     */
    private Class<? extends Activity> mToolClass;
    /**
     * Built anew on each tvClear click; the cancel and confirm branches dismiss whichever dialog
     * was built last.
     */
    private Dialog mClearDialog;
    private final BroadcastReceiver mCastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads history from SPUtil, so a cast finished elsewhere shows up while this screen
            // is visible.
            loadHistory();
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // The binding's rlContainer is handed to the ad and statistics proxy as the event
        // container.
        getStartEvent1(mDataBinding.rlContainer);
        // These views are not fields of the binding, so they are found by id; each one routes its
        // click to onClickCallback.
        int[] ids = {R.id.tvConnect, R.id.tvCastPicture, R.id.tvCastVideo, R.id.tvCastAudio, R.id.tvPaint,
                R.id.tvShoot, R.id.tvLocalVideo, R.id.tvOpenAlbum, R.id.tvPrivacyAlbum, R.id.tvSetting, R.id.tvClear};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        mDataBinding.ivClips.setOnClickListener(this);
        mDataBinding.ivAddText.setOnClickListener(this);
        mDataBinding.ivVideoSticker.setOnClickListener(this);
        mDataBinding.ivVideoBackground.setOnClickListener(this);
        mDataBinding.ivFormat.setOnClickListener(this);
        mDataBinding.ivShootInput.setOnClickListener(this);
        ((RecyclerView) findViewById(R.id.rvHistory)).setAdapter(mHomeAdapter);
        mHomeAdapter.setOnItemClickListener(this);
        ((RecyclerView) findViewById(R.id.rvFolder)).setAdapter(mFolderAdapter);
        mFolderAdapter.setOnItemClickListener(this);
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(mCastReceiver, new IntentFilter("sample.broadcast.castPlaySuccess"));
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadHistory();
        List<TextItem> folders = new ArrayList<>();
        // Each subdirectory of appVideoFile becomes one folder entry named after the directory;
        // plain files there are skipped.
        for (File file : FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/appVideoFile")) {
            if (file.isDirectory()) {
                folders.add(new TextItem(null, file.getName(), false));
            }
        }
        mFolderAdapter.setList(folders);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mCastReceiver);
        super.onDestroy();
    }

    private void loadHistory() {
        List<MediaItem> history = SPUtil.getObject(mContext, new TypeToken<List<MediaItem>>() {}.getType());
        mHomeAdapter.setList(history);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvConnect) {
            // The connect entry opens a dialog fragment instead of starting an activity.
            new CastScreenFragment().show(getSupportFragmentManager(), "view");
        } else if (id == R.id.tvCastPicture) {
            startWithReadPermission(PictureActivity.class);
        } else if (id == R.id.tvCastVideo) {
            // VideoActivity reads this static type after it starts, so it must be set before the
            // permission request, which may start the screen right away.
            VideoActivity.type = 1;
            startWithReadPermission(VideoActivity.class);
        } else if (id == R.id.tvCastAudio) {
            startWithReadPermission(AudioActivity.class);
        } else if (id == R.id.tvLocalVideo) {
            startWithReadPermission(AlbumInputActivity.class);
        } else if (id == R.id.tvPaint) {
            startActivity(PaintActivity.class);
        } else if (id == R.id.tvShoot || id == R.id.ivShootInput) {
            startActivity(ShootActivity.class);
        } else if (id == R.id.tvOpenAlbum) {
            startActivity(OpenAlbumActivity.class);
        } else if (id == R.id.tvPrivacyAlbum) {
            // With no stored password the user first sets one; otherwise the password dialog opens
            // with type 0.
            if (TextUtils.isEmpty(SPUtil.getString(mContext, "password", ""))) {
                new SetPwdDialog(mContext).show();
            } else {
                InputPwdDialog.type = 0;
                new InputPwdDialog(mContext).show();
            }
        } else if (id == R.id.tvSetting) {
            startActivity(SetUpActivity.class);
        } else if (id == R.id.tvClear) {
            View root = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_clear, null, false).getRoot();
            mClearDialog = new Dialog(mContext, R.style.DialogStyle);
            mClearDialog.setContentView(root);
            // The dialog's buttons also use this activity as listener, so their clicks come back
            // to this method through the ivClearCancel and ivClearConfirm branches.
            root.findViewById(R.id.ivClearCancel).setOnClickListener(this);
            root.findViewById(R.id.ivClearConfirm).setOnClickListener(this);
            mClearDialog.show();
        } else if (id == R.id.ivClearCancel) {
            mClearDialog.dismiss();
        } else if (id == R.id.ivClearConfirm) {
            // Writes an empty list over the stored history and then reloads it, which clears the
            // history list on screen.
            SPUtil.putObject(mContext, new ArrayList<MediaItem>(), new TypeToken<List<MediaItem>>() {}.getType());
            loadHistory();
            mClearDialog.dismiss();
        } else if (id == R.id.ivClips) {
            pickVideo(VideoClipsActivity.class);
        } else if (id == R.id.ivAddText) {
            pickVideo(VideoAddTextActivity.class);
        } else if (id == R.id.ivVideoSticker) {
            pickVideo(VideoStickerActivity.class);
        } else if (id == R.id.ivVideoBackground) {
            pickVideo(VideoAddBgActivity.class);
        } else if (id == R.id.ivFormat) {
            pickVideo(FormatChargeActivity.class);
        }
    }

    /**
     * Asks for the storage read permission, hands the outcome to the screen and starts it either way.
     */
    private void startWithReadPermission(Class<? extends Activity> cls) {
        PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.SingleCallback() {
                    @Override
                    public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                        // Only four screens call this method; any class other than the three
                        // tested here, in practice AlbumInputActivity, gets the result in
                        // AlbumInputActivity.hasPermission.
                        if (cls == PictureActivity.class) {
                            PictureActivity.hasPermission = isAllGranted;
                        } else if (cls == VideoActivity.class) {
                            VideoActivity.hasPermission = isAllGranted;
                        } else if (cls == AudioActivity.class) {
                            AudioActivity.hasPermission = isAllGranted;
                        } else {
                            AlbumInputActivity.hasPermission = isAllGranted;
                        }
                        // The screen starts whether or not the permission was granted; it reads
                        // its hasPermission flag to decide what to show.
                        startActivity(cls);
                    }
                }).request();
    }

    private void pickVideo(Class<? extends Activity> cls) {
        // Must be set before the picker opens, because onActivityResult has no other way to know
        // which tool was chosen.
        mToolClass = cls;
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result without a content Uri.
        if (requestCode != REQUEST_PICK_VIDEO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The content Uri is turned into a file path, because each tool screen takes a path
        // string.
        String path = UriUtils.uri2File(data.getData()).getPath();
        if (mToolClass == VideoClipsActivity.class) {
            VideoClipsActivity.sVideoPath = path;
        } else if (mToolClass == VideoAddTextActivity.class) {
            VideoAddTextActivity.sVideoPath = path;
        } else if (mToolClass == VideoStickerActivity.class) {
            VideoStickerActivity.sVideoPath = path;
        } else if (mToolClass == VideoAddBgActivity.class) {
            VideoAddBgActivity.videoBgPath = path;
        } else {
            // Any other tool class gets the path here, in FormatChargeActivity.
            FormatChargeActivity.sVideoPath = path;
        }
        // Each tool reads its static path field when it starts, so the path is stored before this
        // call.
        startActivity(mToolClass);
    }

    @Override
    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter == mFolderAdapter) {
            // A folder entry passes its directory name as the title of the folder screen.
            FolderVideoActivity.title = mFolderAdapter.getItem(position).text;
            startActivity(FolderVideoActivity.class);
            return;
        }
        MediaItem item = mHomeAdapter.getItem(position);
        // A history entry's name holds its file path; images open in the photo viewer and
        // everything else opens in the video player, titled with the file name.
        if (ImageUtils.isImage(item.name)) {
            PhotoActivity.photoUrl = item.name;
            startActivity(PhotoActivity.class);
        } else {
            VideoPlayActivity.videoPlayUrl = item.name;
            VideoPlayActivity.videoPlayTitle = FileUtils.getFileName(item.name);
            startActivity(VideoPlayActivity.class);
        }
    }
}
