/*
 * Lists the video files stored in the app's private "appOpenAlbum" folder, newest first, and lets
 * the user delete, rename or forward them to ShootImportActivity, one at a time or as a selection.
 * initData rebuilds the list from disk and is rerun on each resume and after deletions, so the
 * folder is the source of truth and the adapter holds a rebuilt copy. A per-row "more" dialog sets
 * mOpenPos, and the delete and rename dialogs it opens act on that position. A toggle switches
 * between browse mode and selection mode, where taps mark rows and the edit bar acts on all marked
 * rows. Other screens are configured through their static fields, which must be set before
 * startActivity.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;

import app.album.AlbumConstants;
import app.adapter.FileListAdapter;
import app.databinding.OpenAlbumBinding;
import app.model.FileBean;

import java.io.File;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRelativeLayout;

public class OpenAlbumActivity extends BaseAc<OpenAlbumBinding> {

    /**
     * Adapter shown in rvFileList; its selectMode is kept equal to mEditMode so rows draw in
     * browse or selection style.
     */
    public FileListAdapter mFileAdapter;
    /**
     * True means the next press of the select-all button marks every row (icon aaquanxuan); false
     * means it clears them (icon aaqxqx).
     */
    public boolean isSelectAll;
    /**
     * True in browse mode, false in selection mode; row taps only toggle selection while this is
     * false.
     */
    public boolean choiceFlag;
    /**
     * Rows rebuilt by initData from the folder listing; onItemClickCallback counts selections from
     * this list.
     */
    public List<FileBean> mFileBeanList;
    public static final int MYLIVE_MODE_CHECK = 0;
    /**
     * 0 is browse mode and 1 is selection mode; onClickCallback flips it and copies it to the
     * adapter.
     */
    public int mEditMode = MYLIVE_MODE_CHECK;
    public Dialog mDialogEdit, mDialogDelete, mDialogRename;
    /**
     * Adapter position of the row whose "more" button was pressed last, or last tapped in
     * selection mode; the delete, rename and privacy actions read the row at this index.
     */
    public Integer mOpenPos;
    /**
     * Name field of the current rename dialog, assigned in showRenameFile and read when the rename
     * is confirmed.
     */
    public StkEditText etName;

    @Override
    public int onCreate() {
        return R.layout.activity_open_album;
    }

    @Override
    public void initView() {
        // The file list starts empty here and is filled by initData, which onResume calls.
        getStartEvent1(mDataBinding.container);
        mFileBeanList = new ArrayList<>();
        isSelectAll = true;
        choiceFlag = true;
        mDataBinding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        mFileAdapter = new FileListAdapter();
        mDataBinding.rvFileList.setAdapter(mFileAdapter);
        mFileAdapter.setOnItemClickListener(this);
        // ivMore is a child click view, so onItemClickCallback can tell a press on the "more" icon
        // from a tap on the row by the view id.
        mFileAdapter.addChildClickViewIds(R.id.ivMore);
        mFileAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });
        mDataBinding.ivOpenAlbumImport.setOnClickListener(this);
        mDataBinding.ivInputVideo.setOnClickListener(this);
        mDataBinding.ivChoice.setOnClickListener(this);
        mDataBinding.ivLocalSelectAll.setOnClickListener(this);
        mDataBinding.ivLocalDelete.setOnClickListener(this);
        mDataBinding.ivLocalImport.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Handles the views inside the three dialogs directly; any other id is passed on to
        // super.onClick.
        switch (v.getId()) {
            case R.id.rlDelete:
                mDialogEdit.dismiss();
                showDeleteFile();
                break;
            case R.id.rlRename:
                mDialogEdit.dismiss();
                showRenameFile();
                break;
            case R.id.rlPrivacy:
                mDialogEdit.dismiss();
                ShootImportActivity.showType = 1;
                // Forwards just the one file chosen from the "more" dialog, as a one-element list
                // in the same static field the batch import uses.
                ShootImportActivity.receivePathList = new ArrayList<>(Collections.singletonList(mFileAdapter.getItem(mOpenPos).path));
                startActivity(ShootImportActivity.class);
                break;
            case R.id.rlCancel:
                mDialogEdit.dismiss();
                break;
            case R.id.ivDeleteCancel:
                mDialogDelete.dismiss();
                break;
            case R.id.ivDeleteConfirm:
                // Deletes the file on disk first, then initData reloads the folder so the list
                // drops the row and switches to the empty state if nothing is left.
                FileUtils.delete(mFileAdapter.getItem(mOpenPos).path);
                initData();
                mDialogDelete.dismiss();
                ToastUtils.showShort(R.string.delete_success);
                break;
            case R.id.ivRenameCancel:
                mDialogRename.dismiss();
                break;
            case R.id.ivRenameConfirm:
                // An empty name and a name containing a dot are both rejected, because ".mp4" is
                // always appended; typing "clip" gives "clip.mp4", while "clip.mp4" is refused.
                if (!TextUtils.isEmpty(etName.getText().toString())) {
                    if (etName.getText().toString().contains(".")) {
                        ToastUtils.showShort(R.string.not_legal);
                    } else {
                        // true when a file with the new name already exists
                        boolean nameExists = false;
                        // The check runs over every row, including the one being renamed, so
                        // entering its current base name is also reported as already existing.
                        for (int i = 0; i < mFileAdapter.getValidData().size(); i++) {
                            if (mFileAdapter.getValidData().get(i).name.equals(etName.getText().toString() + ".mp4")) {
                                nameExists = true;
                                break;
                            }
                        }
                        if (!nameExists) {
                            FileUtils.rename(mFileAdapter.getItem(mOpenPos).path, etName.getText().toString() + ".mp4");
                            mFileAdapter.getItem(mOpenPos).name = etName.getText().toString() + ".mp4";
                            // Lists the folder again to find the file under its new name and
                            // refresh its path, duration, size and modified time. The row stays
                            // where it is: the list is not sorted again until the next initData.
                            List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/appOpenAlbum");
                            for (File file : files) {
                                if (file.getName().equals(etName.getText().toString() + ".mp4")) {
                                    mFileAdapter.getItem(mOpenPos).path = file.getPath();
                                    mFileAdapter.getItem(mOpenPos).selected = false;
                                    mFileAdapter.getItem(mOpenPos).setVideoDuration(TimeUtils.millis2String(MediaUtil.getMediaMetadataInfo(file.getPath()).getDuration(), "mm:ss"));
                                    mFileAdapter.getItem(mOpenPos).setSize("大小：" + FileUtils.getSize(file));
                                    mFileAdapter.getItem(mOpenPos).date = TimeUtils.millis2String(FileUtils.getFileLastModified(file), "yyyy.MM.dd HH:mm:ss");
                                    mFileAdapter.notifyItemChanged(mOpenPos);
                                }
                            }
                            ToastUtils.showShort(R.string.rename_success);
                            mDialogRename.dismiss();
                        } else {
                            ToastUtils ts = new ToastUtils();
                            ts.setGravity(Gravity.CENTER, 0, 0);
                            ts.show(R.string.alread_exist);
                        }
                    }
                } else {
                    ToastUtils ts = new ToastUtils();
                    ts.setGravity(Gravity.CENTER, 0, 0);
                    ts.show(R.string.name);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivChoice:
                // Entering selection mode hides the import button, shows the edit bar and redraws
                // every row in select style.
                if (choiceFlag) {
                    choiceFlag = false;
                    mDataBinding.ivChoice.setSelected(true);
                    mDataBinding.editBar.setVisibility(View.VISIBLE);
                    mDataBinding.ivInputVideo.setVisibility(View.GONE);
                    mEditMode = 1;
                    mFileAdapter.selectMode = mEditMode;
                    mFileAdapter.notifyDataSetChanged();
                } else {
                    choiceFlag = true;
                    mDataBinding.ivChoice.setSelected(false);
                    mDataBinding.editBar.setVisibility(View.GONE);
                    mDataBinding.ivInputVideo.setVisibility(View.VISIBLE);
                    // Leaving selection mode clears every mark and puts the select-all button back
                    // to its "select all" state, so the next selection session starts empty.
                    mEditMode = MYLIVE_MODE_CHECK;
                    mFileAdapter.selectMode = mEditMode;
                    mFileAdapter.notifyDataSetChanged();
                    mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);
                    for (FileBean listBean : mFileAdapter.getValidData()) {
                        listBean.selected = false;
                        isSelectAll = true;
                        mFileAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.ivLocalImport:
                // Collects the paths of marked rows in list order; with none marked, only a toast
                // is shown.
                ArrayList<String> receivePathList = new ArrayList<>();
                for (FileBean listBean : mFileAdapter.getValidData()) {
                    if (listBean.selected) {
                        receivePathList.add(listBean.path);
                    }
                }
                if (receivePathList.size() > 0) {
                    ShootImportActivity.receivePathList = receivePathList;
                    ShootImportActivity.showType = 1;
                    startActivity(ShootImportActivity.class);
                } else {
                    ToastUtils.showShort(R.string.no_data_modify);
                }
                break;
            case R.id.ivLocalSelectAll:
                // The icon changes in both branches, but isSelectAll is only flipped inside the
                // loop, so with no rows the icon changes while the flag stays as it was.
                if (isSelectAll) {
                    mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaqxqx);
                    for (FileBean listBean : mFileAdapter.getValidData()) {
                        listBean.selected = true;
                        isSelectAll = false;
                        mFileAdapter.notifyDataSetChanged();
                    }
                } else {
                    mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);
                    for (FileBean listBean : mFileAdapter.getValidData()) {
                        listBean.selected = false;
                        isSelectAll = true;
                        mFileAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.ivLocalDelete:
                int deleteCount = 0;
                // After removeAt(i) the next row moves into slot i, so i-- makes the loop look at
                // that slot again. Example: rows 0 and 1 marked; i=0 deletes row 0, i drops to -1
                // and then back to 0, which is the old row 1, so it is deleted too.
                for (int i = 0; i < mFileAdapter.getValidData().size(); i++) {
                    if (mFileAdapter.getValidData().get(i).selected) {
                        deleteCount++;
                        FileUtils.delete(mFileAdapter.getValidData().get(i).path);
                        mFileAdapter.removeAt(i);
                        i--;
                    }
                }
                // After any deletion the folder is reloaded, which rebuilds the rows and resets
                // the empty-state views.
                if (deleteCount > 0) {
                    initData();
                    ToastUtils.showShort(R.string.delete_success);
                } else {
                    ToastUtils.showShort(R.string.no_data_modify);
                }
                break;
            case R.id.ivInputVideo:
                PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // The callback is assigned before permissionUtils.request() runs. Both outcomes start
                // VideoInputActivity; only hasPermission differs.
                permissionUtils.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        VideoInputActivity.hasPermission = true;
                        VideoInputActivity.type = AlbumConstants.typeVideo;
                        VideoInputActivity.albumType = 0;
                        startActivity(VideoInputActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        VideoInputActivity.hasPermission = false;
                        VideoInputActivity.type = AlbumConstants.typeVideo;
                        VideoInputActivity.albumType = 0;
                        startActivity(VideoInputActivity.class);
                    }
                });
                permissionUtils.request();
                break;
            // This button is shown only when the folder is empty, and it sets up and starts
            // VideoInputActivity exactly as ivInputVideo does.
            case R.id.ivOpenAlbumImport:
                PermissionUtils importPermission = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                importPermission.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        VideoInputActivity.hasPermission = true;
                        VideoInputActivity.type = AlbumConstants.typeVideo;
                        VideoInputActivity.albumType = 0;
                        startActivity(VideoInputActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        VideoInputActivity.hasPermission = false;
                        VideoInputActivity.type = AlbumConstants.typeVideo;
                        VideoInputActivity.albumType = 0;
                        startActivity(VideoInputActivity.class);
                    }
                });
                importPermission.request();
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A press on the "more" icon opens the edit dialog in either mode; a row tap only does
        // something in selection mode.
        if (view.getId() == R.id.ivMore) {
            mOpenPos = position;
            showEditFile();
        } else if (!choiceFlag) {
            mOpenPos = position;
            mFileAdapter.getItem(position).selected = !mFileAdapter.getItem(position).selected;
            mFileAdapter.notifyItemChanged(position);
            // Resets to the "not all selected" state and recounts; only when the count reaches the
            // list size is the button switched to "clear all". Example: with 3 rows, marking the
            // third brings the count to 3 and shows aaqxqx, and unmarking any row shows aaquanxuan
            // again.
            mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);
            isSelectAll = true;
            int selectCount = 0;
            for (int i = 0; i < mFileBeanList.size(); i++) {
                if (mFileBeanList.get(i).selected) {
                    selectCount++;
                    if (selectCount == mFileBeanList.size()) {
                        mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaqxqx);
                        isSelectAll = false;
                    } else {
                        mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // choiceFlag is set back to browse mode before initData, so initData shows the import
        // button again when the user returns, for example from ShootImportActivity or
        // VideoInputActivity.
        choiceFlag = true;
        initData();
        // Each resume also leaves selection mode, so marks left from before the user went to
        // another screen are not shown in select style.
        mFileAdapter.selectMode = MYLIVE_MODE_CHECK;
        mFileAdapter.notifyDataSetChanged();
        mDataBinding.editBar.setVisibility(View.GONE);
        mDataBinding.ivChoice.setSelected(false);
        isSelectAll = true;
        mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);
    }

    // newest files first; files from the same second compare equal
    private void getSortShotBefore(List<FileBean> recordList) {
        // Compares parsed modified times, not the strings, so the order follows the "yyyy.MM.dd
        // HH:mm:ss" value that initData writes into each row.
        Collections.sort(recordList, new Comparator<FileBean>() {
            @Override
            public int compare(FileBean o1, FileBean o2) {
                Date date1 = stringToDate(o1.date, "yyyy.MM.dd HH:mm:ss");
                Date date2 = stringToDate(o2.date, "yyyy.MM.dd HH:mm:ss");
                if (date1.before(date2)) {
                    return 1;
                }
                return date2.before(date1) ? -1 : 0;
            }
        });
    }

    private void showEditFile() {
        // A new dialog is built each time it opens, so mDialogEdit always points to the one
        // currently shown, which the rl* cases dismiss.
        mDialogEdit = new Dialog(mContext, R.style.DialogStyle);
        mDialogEdit.setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_more_album_style, null));
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();

        StkRelativeLayout rlDelete = mDialogEdit.findViewById(R.id.rlDelete);
        StkRelativeLayout rlRename = mDialogEdit.findViewById(R.id.rlRename);
        StkRelativeLayout rlPrivacy = mDialogEdit.findViewById(R.id.rlPrivacy);
        StkRelativeLayout rlCancel = mDialogEdit.findViewById(R.id.rlCancel);
        // The dialog rows send their clicks to this activity's onClick, whose rlDelete, rlRename,
        // rlPrivacy and rlCancel cases dismiss this dialog before acting.
        rlDelete.setOnClickListener(this);
        rlRename.setOnClickListener(this);
        rlPrivacy.setOnClickListener(this);
        rlCancel.setOnClickListener(this);

        Window window = mDialogEdit.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The sheet takes 95% of the screen width and sits at the bottom; on a 1080-pixel-wide
        // screen that is 1026 pixels.
        lp.width = (int) (0.95 * displayMetrics.widthPixels);
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        mDialogEdit.show();
    }

    private void showDeleteFile() {
        // Its confirm button deletes the row at mOpenPos, which was set when the "more" button was
        // pressed.
        mDialogDelete = new Dialog(mContext, R.style.DialogStyle);
        mDialogDelete.setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_style, null));
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();

        ImageView ivCancel = mDialogDelete.findViewById(R.id.ivDeleteCancel);
        ImageView ivConfirm = mDialogDelete.findViewById(R.id.ivDeleteConfirm);
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);

        Window window = mDialogDelete.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Uses the full screen width and is centred.
        lp.width = displayMetrics.widthPixels;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);

        mDialogDelete.show();
    }

    private void showRenameFile() {
        mDialogRename = new Dialog(mContext, R.style.DialogStyle);
        mDialogRename.setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_file_style, null));
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();

        // The field is stored so the ivRenameConfirm case can read the text the user typed.
        etName = mDialogRename.findViewById(R.id.etName);
        ImageView ivCancel = mDialogRename.findViewById(R.id.ivRenameCancel);
        ImageView ivConfirm = mDialogRename.findViewById(R.id.ivRenameConfirm);
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);

        Window window = mDialogRename.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The rename box is 80% of the screen width; on a 1080-pixel screen that is 864 pixels.
        lp.width = (int) (0.8 * displayMetrics.widthPixels);
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER);

        mDialogRename.show();
    }

    /**
     * Parses from the start of strTime with the given pattern; the ParsePosition form of parse
     * returns null instead of throwing when the text does not match.
     */
    public static Date stringToDate(String strTime, String formatType) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        return formatter.parse(strTime, new ParsePosition(0));
    }

    @Override
    public void initData() {
        // The old rows are dropped before the folder is listed, so files deleted or renamed on
        // disk leave no stale rows.
        mFileBeanList.clear();

        // Creates the folder if it does not exist; if that fails, the cleared list is never handed
        // to the adapter and the screen keeps what it showed before.
        if (FileUtils.createOrExistsDir(PathUtils.getInternalAppFilesPath() + "/appOpenAlbum")) {
            List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/appOpenAlbum");

            // With no files, only the empty view and its import button are shown, and the list,
            // choice toggle and edit bar are hidden.
            if (files.size() == 0) {
                mDataBinding.ivChoice.setVisibility(View.GONE);
                mDataBinding.emptyView.setVisibility(View.VISIBLE);
                mDataBinding.ivInputVideo.setVisibility(View.GONE);
                mDataBinding.ivOpenAlbumImport.setVisibility(View.VISIBLE);
                mDataBinding.editBar.setVisibility(View.GONE);
                mDataBinding.rvFileList.setVisibility(View.GONE);
            } else {
                mDataBinding.ivChoice.setVisibility(View.VISIBLE);
                mDataBinding.emptyView.setVisibility(View.GONE);
                mDataBinding.ivOpenAlbumImport.setVisibility(View.GONE);
                // The top import button is hidden while selection mode is on, matching what the
                // choice toggle sets.
                if (!choiceFlag) {
                    mDataBinding.ivInputVideo.setVisibility(View.GONE);
                } else {
                    mDataBinding.ivInputVideo.setVisibility(View.VISIBLE);
                }
                mDataBinding.rvFileList.setVisibility(View.VISIBLE);

                // Each file becomes a row with its size text, its media duration as "mm:ss" and
                // its modified time as "yyyy.MM.dd HH:mm:ss"; every row starts unmarked.
                for (File file : files) {
                    mFileBeanList.add(new FileBean(file.getPath(), file.getName(),
                            "大小：" + FileUtils.getSize(file),
                            TimeUtils.millis2String(MediaUtil.getMediaMetadataInfo(file.getPath()).getDuration(), "mm:ss"),
                            TimeUtils.millis2String(FileUtils.getFileLastModified(file), "yyyy.MM.dd HH:mm:ss"),
                            false));
                }
            }
            // Sorting happens before the list goes to the adapter, so positions such as mOpenPos
            // refer to the newest-first order.
            getSortShotBefore(mFileBeanList);
            mFileAdapter.setNewInstance(mFileBeanList);
        }
    }
}
