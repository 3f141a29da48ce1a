/*
 * Lists the video files in one app-private folder, sorted newest first, and lets the user delete,
 * rename or hand off a single video, multi-select videos for bulk delete or hand-off, and rename
 * or delete the folder itself. initData rebuilds mFileBeanList from disk and gives it to the
 * adapter; onResume calls it each time the screen returns, and most file operations call it again
 * afterwards. Toolbar ids are handled in onClickCallback, ids inside dialogs in onClick, and list
 * taps in onItemClickCallback. Dialogs are built fresh on each open and kept in fields so that
 * onClick can dismiss them. Other screens are configured through their static fields, set just
 * before startActivity.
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

import app.adapter.FileListAdapter;
import app.databinding.ActivityFolderVideoBinding;
import app.model.FileBean;

import java.io.File;
import java.text.DateFormat;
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

/**
 * Lists the videos in one folder, <files>/appVideoFile/ + title. The static title must be set
 * before this screen starts, because every path here is built from it. The screen has a browse
 * mode and a multi-select mode.
 */
public class FolderVideoActivity extends BaseAc<ActivityFolderVideoBinding> {
    /**
     * Folder name under appVideoFile. Renaming the folder reassigns it, so later paths built from
     * it follow the new name.
     */
    public static String title;
    /**
     * Browse-mode value for mEditMode and the adapter's selectMode. Multi-select mode uses 1.
     */
    public static final int MYLIVE_MODE_CHECK = 0;
    public int mEditMode = MYLIVE_MODE_CHECK;
    /**
     * True in browse mode and false in multi-select mode. Row taps toggle selection only while it
     * is false.
     */
    public boolean choiceFlag;
    public Dialog mDialogDelete;
    public Dialog mDialogRename;
    public Dialog mDialogEdit;
    /**
     * Rows the adapter shows. initData clears and refills this list in place, and it is only
     * created in initView, so initData must not run before initView.
     */
    public List<FileBean> mFileBeanList;
    public Dialog mFolderDelete;
    public Dialog mFolderEdit;
    public Dialog mFolderRename;
    public FileListAdapter mFileAdapter;
    /**
     * Adapter position of the row whose menu was opened or whose selection was last toggled. The
     * delete, rename and hand-off branches in onClick read it, so it must be set before
     * showEditFile runs.
     */
    public Integer mOpenPos;
    /**
     * Assigned each time showRenameFile builds its dialog. The rename-confirm branch reads the
     * text from it.
     */
    public StkEditText etName;
    /**
     * Assigned each time showRenameFolder builds its dialog.
     */
    public StkEditText etFolderName;
    /**
     * True means the next select-all tap selects every row, and false means it clears every row.
     * It is kept in step with the select-all icon.
     */
    public boolean isSelectAll;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRenameCancel://重命名弹窗
                mDialogRename.dismiss();
                break;
            case R.id.ivFolderDeleteCancel:
                mFolderDelete.dismiss();
                break;
            case R.id.ivFolderRenameCancel:
                mFolderRename.dismiss();
                break;
            case R.id.ivDeleteCancel:
                mDialogDelete.dismiss();
                break;
            case R.id.ivDeleteConfirm:
                // The file at mOpenPos is deleted. initData then re-reads the folder instead of
                // removing the single row.
                FileUtils.delete(mFileAdapter.getItem(mOpenPos).path);
                initData();
                mDialogDelete.dismiss();
                ToastUtils.showShort(R.string.delete_success);
                break;
            case R.id.ivFolderDeleteConfirm: //删除合集
                // Deletes the whole folder, including the videos inside it. With nothing left to
                // list, the screen then closes through onBackPressed.
                FileUtils.delete(PathUtils.getInternalAppFilesPath()+"/appVideoFile/"+title);
                System.out.println(PathUtils.getInternalAppFilesPath()+"/appVideoFile/"+title);
                mFolderDelete.dismiss();
                ToastUtils.showShort(R.string.delete_success);
                onBackPressed();
                break;
            case R.id.ivFolderRenameConfirm:
                // The checks run in this order: empty name, name containing a dot, and name
                // already used in appVideoFile. Each failure shows a toast and returns before the
                // dialog is dismissed.
                if (TextUtils.isEmpty(etFolderName.getText().toString())) {
                    ToastUtils.showShort(R.string.name);
                    return;
                }
                if (etFolderName.getText().toString().contains(".")) {
                    ToastUtils.showShort(R.string.not_legal);
                    return;
                }
                boolean folderExists = false;
                // Compares against every entry in appVideoFile, files included, by exact
                // case-sensitive name.
                List<File> fileFolderList = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath()+"/appVideoFile");
                for (int i = 0; i < fileFolderList.size(); i++) {
                    if (fileFolderList.get(i).getName().equals(etFolderName.getText().toString())) {
                        folderExists = true;
                        break;
                    }
                }
                if (folderExists) {
                    ToastUtils.showShort(R.string.alread_exist);
                    return;
                }
                // The folder is renamed on disk before title changes, because the old path is
                // built from the old title. For example, with title "Trip" and input "Beach",
                // appVideoFile/Trip becomes appVideoFile/Beach, and initData then reads
                // appVideoFile/Beach.
                FileUtils.rename(PathUtils.getInternalAppFilesPath()+"/appVideoFile/"+title,etFolderName.getText().toString());
                title = etFolderName.getText().toString();
                mDataBinding.tvTitle.setText(etFolderName.getText().toString());
                initData();
                ToastUtils.showShort(R.string.rename_success);
                mFolderRename.dismiss();
                break;
            case R.id.ivRenameConfirm://重命名弹窗
                // The user types only a base name and ".mp4" is appended, so input "clip" becomes
                // "clip.mp4". Names containing a dot are rejected, so the user cannot supply an
                // extension.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.setGravity(Gravity.CENTER, 0, 0);
                    toastUtils.show(R.string.name);
                    return;
                }
                if (etName.getText().toString().contains(".")) {
                    ToastUtils.showShort(R.string.not_legal);
                    return;
                }
                boolean fileExists = false;
                // The duplicate check runs against the names the adapter holds, not a fresh folder
                // listing.
                for (int i = 0; i < mFileAdapter.getValidData().size(); i++) {
                    if (mFileAdapter.getValidData().get(i).name.equals(etName.getText().toString()+".mp4")) {
                        fileExists = true;
                        break;
                    }
                }
                if (fileExists) {
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.setGravity(Gravity.CENTER, 0, 0);
                    toastUtils.show(R.string.alread_exist);
                    return;
                }
                // After the rename, the bean still holds the old path. The loop below re-lists the
                // folder to find the renamed file and refreshes that row's path, duration, size
                // and date. Only that row is redrawn; the list is not re-sorted, so the row keeps
                // its position.
                FileUtils.rename(mFileAdapter.getItem(mOpenPos).path,etName.getText().toString()+".mp4");
                mFileAdapter.getItem(mOpenPos).name = etName.getText().toString()+".mp4";
                List<File> fileList = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath()+"/appVideoFile/"+title);
                for(File file:fileList){
                    if (file.getName().equals(etName.getText().toString()+".mp4")){
                        mFileAdapter.getItem(mOpenPos).path = file.getPath();
                        mFileAdapter.getItem(mOpenPos).selected = false;
                        mFileAdapter.getItem(mOpenPos).duration =  TimeUtils.millis2String(MediaUtil.getMediaMetadataInfo(file.getPath()).getDuration(),"mm:ss");
                        mFileAdapter.getItem(mOpenPos).size = "大小：" + FileUtils.getSize(file);
                        mFileAdapter.getItem(mOpenPos).date = TimeUtils.millis2String(FileUtils.getFileLastModified(file),"yyyy.MM.dd HH:mm:ss");
                    }
                }
                mFileAdapter.notifyItemChanged(mOpenPos);
                ToastUtils.showShort(R.string.rename_success);
                mDialogRename.dismiss();
                break;
            // Both folder-menu actions dismiss the menu before opening the next dialog, so only
            // one dialog is on screen at a time.
            case R.id.rlFolderDelete://删除合集
                mFolderEdit.dismiss();
                showDeleteFolder();
                break;
            case R.id.rlFolderReName://重命名合集
                mFolderEdit.dismiss();
                showRenameFolder();
                break;
            case R.id.rlCancel:
                // rlCancel is shared by the file menu and the folder menu
                if (mFolderEdit != null && mFolderEdit.isShowing()) {
                    mFolderEdit.dismiss();
                }
                if (mDialogEdit != null && mDialogEdit.isShowing()) {
                    mDialogEdit.dismiss();
                }
                break;
            // Passes the single file at mOpenPos to ShootImportActivity with showType 3, the same
            // setup the bulk ivLocalImport branch uses.
            case R.id.rlPrivacy:
                mDialogEdit.dismiss();
                ShootImportActivity.showType = 3;
                ShootImportActivity.receivePathList = new ArrayList<>(Collections.singletonList(mFileAdapter.getItem(mOpenPos).path));
                startActivity(ShootImportActivity.class);
                break;
            case R.id.rlRename://重命名
                mDialogEdit.dismiss();
                showRenameFile();
                break;
            case R.id.rlDelete://删除
                mDialogEdit.dismiss();
                showDeleteFile();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivManage://编辑
                showEditFolder();
                break;
            case R.id.ivInputVideo://导入视频
                // Both callbacks start VideoInputActivity with the same fileName, type and
                // albumType; only hasPermission differs. The import screen therefore opens whether
                // or not the permission is granted.
                PermissionUtils inputPermission = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                inputPermission.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        VideoInputActivity.hasPermission = true;
                        VideoInputActivity.fileName = title;
                        VideoInputActivity.type = 0;
                        VideoInputActivity.albumType = 0;
                        startActivity(VideoInputActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        VideoInputActivity.hasPermission = false;
                        VideoInputActivity.fileName = title;
                        VideoInputActivity.type = 0;
                        VideoInputActivity.albumType = 0;
                        startActivity(VideoInputActivity.class);
                    }
                });
                inputPermission.request();
                break;
            case R.id.ivFolderVideoImport://导入视频
                // Same flow as ivInputVideo. initData shows this button only when the folder is
                // empty and shows ivInputVideo only when the folder has videos.
                PermissionUtils importPermission = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                importPermission.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        VideoInputActivity.hasPermission = true;
                        VideoInputActivity.fileName = title;
                        VideoInputActivity.type = 0;
                        VideoInputActivity.albumType = 0;
                        startActivity(VideoInputActivity.class);
                    }

                    @Override
                    public void onDenied() {
                        VideoInputActivity.hasPermission = false;
                        VideoInputActivity.fileName = title;
                        VideoInputActivity.type = 0;
                        VideoInputActivity.albumType = 0;
                        startActivity(VideoInputActivity.class);
                    }
                });
                importPermission.request();
                break;
            case R.id.ivLocalSelectAll://全选
                // When isSelectAll is true, every row is marked selected and the flag turns false;
                // otherwise every row is cleared and the flag turns true. With no rows, the loop
                // body never runs, so only the icon changes.
                if (isSelectAll) {
                    mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaqxqx);
                    for (FileBean fileBean : mFileAdapter.getValidData()) {
                        fileBean.selected = true;
                        isSelectAll = false;
                        mFileAdapter.notifyDataSetChanged();
                    }
                } else {
                    mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);
                    for (FileBean fileBean : mFileAdapter.getValidData()) {
                        fileBean.selected = false;
                        isSelectAll = true;
                        mFileAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.ivLocalDelete: //删除
                // removeAt shifts later rows down by one, so i-- makes the loop check the same
                // index again. For example, with rows 0 and 1 both selected, i=0 removes row 0,
                // the old row 1 moves to index 0, and i goes to -1 and then back to 0 to check it.
                int deleteCount = 0;
                for (int i = 0; i < mFileAdapter.getValidData().size(); i++) {
                    if (mFileAdapter.getValidData().get(i).selected) {
                        deleteCount++;
                        FileUtils.delete(mFileAdapter.getValidData().get(i).path);
                        mFileAdapter.removeAt(i);
                        i--;
                    }
                }
                // deleteCount counts the selected rows. Even after removals, initData() rebuilds the
                // list from the folder so that it matches the disk.
                if (deleteCount > 0) {
                    initData();
                    ToastUtils.showShort(R.string.delete_success);
                } else {
                    ToastUtils.showShort(R.string.no_data_modify);
                }
                break;
            case R.id.ivLocalImport:
                // Collects the paths of the selected rows in list order. Nothing starts if no row
                // is selected.
                ArrayList<String> list = new ArrayList<>();
                for (FileBean bean : mFileAdapter.getValidData()) {
                    if (bean.selected) {
                        list.add(bean.path);
                    }
                }
                if (list.size() > 0) {
                    ShootImportActivity.receivePathList = list;
                    ShootImportActivity.showType = 3;
                    startActivity(ShootImportActivity.class);
                } else {
                    ToastUtils.showShort(R.string.no_data_modify);
                }
                break;
            case R.id.ivChoice:
                // Entering multi-select mode sets mode 1, shows the bottom bar and hides the
                // import button. Leaving it clears every selection and resets the select-all icon
                // and flag, so the next entry starts with nothing selected.
                if (choiceFlag) {
                    choiceFlag = false;
                    mDataBinding.ivChoice.setSelected(true);
                    mDataBinding.llBottomBar.setVisibility(View.VISIBLE);
                    mDataBinding.ivInputVideo.setVisibility(View.GONE);
                    mEditMode = 1;
                    mFileAdapter.selectMode = mEditMode;
                    mFileAdapter.notifyDataSetChanged();
                } else {
                    choiceFlag = true;
                    mDataBinding.ivChoice.setSelected(false);
                    mDataBinding.llBottomBar.setVisibility(View.GONE);
                    mDataBinding.ivInputVideo.setVisibility(View.VISIBLE);
                    mEditMode = MYLIVE_MODE_CHECK;
                    mFileAdapter.selectMode = mEditMode;
                    mFileAdapter.notifyDataSetChanged();
                    mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);
                    for (FileBean fileBean : mFileAdapter.getValidData()) {
                        fileBean.selected = false;
                        isSelectAll = true;
                        mFileAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.ivMore) {
            mOpenPos = position;
            showEditFile();
        } else {
            if (!choiceFlag) {
                mOpenPos = position;
                mFileAdapter.getItem(position).selected = !mFileAdapter.getItem(position).selected;
                mFileAdapter.notifyItemChanged(position);
                mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);
                isSelectAll = true;
                // Counts the selected rows. The icon switches to the all-selected state, and
                // isSelectAll to false, only when the count reaches the list size. For example,
                // with 3 rows all selected, cnt reaches 3 on the last one, so the next select-all
                // tap clears all three.
                int cnt = 0;
                for (int i = 0; i < mFileBeanList.size(); i++) {
                    if (mFileBeanList.get(i).selected) {
                        cnt++;
                        if(cnt==mFileBeanList.size()){
                            mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaqxqx);
                            isSelectAll = false;
                        }else {
                            mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        choiceFlag = true;
        initData();
        mFileAdapter.selectMode = MYLIVE_MODE_CHECK;
        mFileAdapter.notifyDataSetChanged();
        mDataBinding.ivChoice.setSelected(false);
        isSelectAll = true;
        mDataBinding.llBottomBar.setVisibility(View.GONE);
        mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);
    }

    private void getSortShotBefore(List<FileBean> list) {
        // Sorts by the date text parsed back into a Date, so ordering has one-second resolution.
        // Collections.sort is stable, so rows with the same second keep their listing order.
        Collections.sort(list, new Comparator<FileBean>() {

            @Override
            public int compare(FileBean lhs, FileBean rhs) {
                int result = 0;
                // Returns 1 when the left item is older and 0 for the same second, so the list ends
                // up newest first. The pattern must match the one initData() uses to write
                // FileBean.date.
                if (stringToDate(lhs.date, "yyyy.MM.dd HH:mm:ss").before(stringToDate(rhs.date, "yyyy.MM.dd HH:mm:ss"))) {

                    result = 1;
                } else if (stringToDate(rhs.date, "yyyy.MM.dd HH:mm:ss").before(stringToDate(lhs.date, "yyyy.MM.dd HH:mm:ss"))) {

                    result = -1;
                }
                return result;
            }

        });


    }

    private void showDeleteFile() {
        // Builds a new centred confirm dialog on each call, routing both buttons to onClick. Its
        // width is set to the full screen width.
        mDialogDelete = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_style, null);
        ImageView ivDeleteCancel = inflate.findViewById(R.id.ivDeleteCancel);
        ImageView ivDeleteConfirm = inflate.findViewById(R.id.ivDeleteConfirm);
        ivDeleteCancel.setOnClickListener(this);
        ivDeleteConfirm.setOnClickListener(this);
        mDialogDelete.setContentView(inflate);
        Window window = mDialogDelete.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        android.view.WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
        p.width = displayMetrics.widthPixels; //宽度设置为屏幕宽度
        window.setAttributes(p); //设置生效
        mDialogDelete.show();
    }

    private void showDeleteFolder() {
        // Same layout pattern as showDeleteFile, but its confirm button deletes the whole folder.
        mFolderDelete = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_delete_folder, null);
        ImageView ivDeleteCancel = inflate.findViewById(R.id.ivFolderDeleteCancel);
        ImageView ivDeleteConfirm = inflate.findViewById(R.id.ivFolderDeleteConfirm);
        ivDeleteCancel.setOnClickListener(this);
        ivDeleteConfirm.setOnClickListener(this);
        mFolderDelete.setContentView(inflate);
        Window window = mFolderDelete.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
        p.width = displayMetrics.widthPixels; //宽度设置为屏幕宽度
        window.setAttributes(p); //设置生效
        mFolderDelete.show();
    }

    private void showEditFile() {
        // Bottom sheet for the row at mOpenPos, which must be set before this call. Its width is
        // 95% of the screen, so a 1080 px wide screen gives 1026 px.
        mDialogEdit = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_more_album_style, null);
        StkRelativeLayout rlDelete = inflate.findViewById(R.id.rlDelete);
        StkRelativeLayout rlRename = inflate.findViewById(R.id.rlRename);
        StkRelativeLayout rlPrivacy = inflate.findViewById(R.id.rlPrivacy);
        StkRelativeLayout rlCancel = inflate.findViewById(R.id.rlCancel);
        rlDelete.setOnClickListener(this);
        rlRename.setOnClickListener(this);
        rlPrivacy.setOnClickListener(this);
        rlCancel.setOnClickListener(this);
        mDialogEdit.setContentView(inflate);
        Window window = mDialogEdit.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        android.view.WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
        // The product is truncated by the int cast. For example, 720 * 0.95 = 684.0 gives 684.
        p.width = (int) (displayMetrics.widthPixels * 0.95);
        window.setAttributes(p); //设置生效
        mDialogEdit.show();
    }

    private void showEditFolder() {
        // Folder menu. It reuses the rlCancel id from the file menu, which is why the cancel
        // branch in onClick checks both dialogs.
        mFolderEdit = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_folder_more, null);
        StkRelativeLayout rlDelete = inflate.findViewById(R.id.rlFolderDelete);
        StkRelativeLayout rlRename = inflate.findViewById(R.id.rlFolderReName);
        StkRelativeLayout rlCancel = inflate.findViewById(R.id.rlCancel);
        rlDelete.setOnClickListener(this);
        rlRename.setOnClickListener(this);
        rlCancel.setOnClickListener(this);
        mFolderEdit.setContentView(inflate);
        Window window = mFolderEdit.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        android.view.WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
        p.width = (int) (displayMetrics.widthPixels * 0.95);
        window.setAttributes(p); //设置生效
        mFolderEdit.show();
    }

    private void showRenameFile() {
        // Assigns etName on each build. The rename-confirm branch depends on this, so it can only
        // run after this dialog exists. The width is 80% of the screen, so 1080 px gives 864.
        mDialogRename = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_file_style, null);
        ImageView ivRenameCancel = inflate.findViewById(R.id.ivRenameCancel);
        ImageView ivRenameConfirm = inflate.findViewById(R.id.ivRenameConfirm);
        etName = inflate.findViewById(R.id.etName);
        ivRenameCancel.setOnClickListener(this);
        ivRenameConfirm.setOnClickListener(this);
        mDialogRename.setContentView(inflate);
        Window window = mDialogRename.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        android.view.WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
        p.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(p); //设置生效
        mDialogRename.show();
    }

    private void showRenameFolder() {
        // Assigns etFolderName, which the folder rename-confirm branch reads. The dialog spans the
        // full screen width.
        mFolderRename = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_folder, null);
        ImageView ivRenameCancel = inflate.findViewById(R.id.ivFolderRenameCancel);
        ImageView ivRenameConfirm = inflate.findViewById(R.id.ivFolderRenameConfirm);
        etFolderName = inflate.findViewById(R.id.etFolderReName);
        ivRenameCancel.setOnClickListener(this);
        ivRenameConfirm.setOnClickListener(this);
        mFolderRename.setContentView(inflate);
        Window window = mFolderRename.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        android.view.WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
        p.width = displayMetrics.widthPixels; //宽度设置为屏幕宽度
        window.setAttributes(p); //设置生效
        mFolderRename.show();
    }

    /**
     * Parses with a new SimpleDateFormat in the default locale on each call, starting at position
     * 0. If the text does not match the pattern, it returns null instead of throwing.
     */
    public static Date stringToDate(String dateStr, String formatStr) {
        DateFormat sdf = new SimpleDateFormat(formatStr);
        ParsePosition pos = new ParsePosition(0); //指定解析的开始位置
        return sdf.parse(dateStr, pos);
    }

    @Override
    public void initData() {
        mFileBeanList.clear();
        String selectPathVideo = PathUtils.getInternalAppFilesPath()+"/appVideoFile/"+title;
        // createOrExistsDir creates the folder if it is missing, so an unknown title gives an
        // empty list instead of an error. If the directory cannot be made, mFileBeanList is left
        // cleared and the adapter is not given new data.
        if(FileUtils.createOrExistsDir(selectPathVideo)){
            List<File> fileList = FileUtils.listFilesInDir(selectPathVideo);
            // Empty-folder layout: the list, the mode toggle and the bottom bar are hidden, and
            // the placeholder and the central import button are shown.
            if(fileList.size()==0){
                mDataBinding.ivChoice.setVisibility(View.GONE);
                mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                mDataBinding.ivFolderVideoImport.setVisibility(View.VISIBLE);
                mDataBinding.ivInputVideo.setVisibility(View.GONE);
                mDataBinding.llBottomBar.setVisibility(View.GONE);
                mDataBinding.rvFileList.setVisibility(View.GONE);
            }
            else{
                mDataBinding.ivChoice.setVisibility(View.VISIBLE);
                mDataBinding.llEmpty.setVisibility(View.GONE);
                mDataBinding.ivFolderVideoImport.setVisibility(View.GONE);
                // The top import button is shown only in browse mode, matching what the ivChoice
                // branch does when switching modes.
                if(!choiceFlag){
                    mDataBinding.ivInputVideo.setVisibility(View.GONE);
                }else{
                    mDataBinding.ivInputVideo.setVisibility(View.VISIBLE);
                }
                mDataBinding.rvFileList.setVisibility(View.VISIBLE);
                for(File file:fileList){
                    // Each row holds the path, the file name, the size text with a fixed prefix,
                    // the duration formatted as mm:ss from media metadata, and the last-modified
                    // time in the yyyy.MM.dd HH:mm:ss pattern that the sort parses back.
                    mFileBeanList.add(new FileBean(file.getPath(),file.getName(),"大小："+FileUtils.getSize(file),TimeUtils.millis2String(MediaUtil.getMediaMetadataInfo(file.getPath()).getDuration(),"mm:ss"),TimeUtils.millis2String(FileUtils.getFileLastModified(file),"yyyy.MM.dd HH:mm:ss"),false));
                }
            }
            // The sort and setNewInstance run for an empty folder too, so an emptied folder also
            // clears the rows the adapter was showing.
            getSortShotBefore(mFileBeanList);
            mFileAdapter.setNewInstance(mFileBeanList);
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mFileBeanList = new ArrayList<>();
        isSelectAll = true;
        choiceFlag = true;
        mDataBinding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        mFileAdapter = new FileListAdapter();
        mDataBinding.rvFileList.setAdapter(mFileAdapter);
        mFileAdapter.setOnItemClickListener(this);
        // ivMore is registered as a child click id, so taps on it arrive with that view id. Both
        // the item and child listeners are this activity, and onItemClickCallback tells the two
        // kinds of tap apart by id.
        mFileAdapter.addChildClickViewIds(R.id.ivMore);
        mFileAdapter.setOnItemChildClickListener(this);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivFolderVideoImport.setOnClickListener(this);
        mDataBinding.ivInputVideo.setOnClickListener(this);
        // The title is set here once. A folder rename updates tvTitle separately.
        mDataBinding.tvTitle.setText(title);
        mDataBinding.ivChoice.setOnClickListener(this);
        mDataBinding.ivLocalSelectAll.setOnClickListener(this);
        mDataBinding.ivLocalDelete.setOnClickListener(this);
        mDataBinding.ivLocalImport.setOnClickListener(this);
        mDataBinding.ivManage.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_folder_video;
    }


}
