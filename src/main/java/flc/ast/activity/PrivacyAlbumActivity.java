/*
 * Lists the video files kept in the app's internal "appPrivacyAlbum" folder, newest first, and
 * lets the user rename, delete or pass files on to ShootImportActivity. Single files go through
 * the ivMore bottom menu, and several files go through a choice mode. initData rebuilds
 * mFileBeanList from disk, sorts it and hands that same list object to mFileAdapter, so the
 * adapter's data and mFileBeanList are one list. choiceFlag, mEditMode, mFileAdapter.selectMode
 * and isSelectAll hold the choice state. mPrivacyPos carries the row picked in the menu into the
 * dialog handlers in onClick. Other screens receive their input through static fields set just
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
import android.widget.TextView;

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
import app.databinding.PrivacyAlbumBinding;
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

public class PrivacyAlbumActivity extends BaseAc<PrivacyAlbumBinding> {

    /**
     * Set together with mFileAdapter.selectMode in onClickCallback; onResume resets only the
     * adapter's mode, not this field.
     */
    public int mEditMode = MYLIVE_MODE_CHECK;  //这个视频是哪个模式(0:未编辑 1:编辑)
    public static final int MYLIVE_MODE_CHECK = 0;
    public List<FileBean> mFileBeanList;
    public FileListAdapter mFileAdapter;
    /**
     * True means the next ivLocalSelectAll tap selects every row; false means it clears them. It
     * pairs with the aaquanxuan icon when true and aaqxqx when false.
     */
    public boolean isSelectAll;
    /**
     * Flipped only by the ivChoice tap. While it is false, row taps toggle selection and a reload
     * in initData keeps ivInputVideo hidden.
     */
    public boolean choiceFlag;
    /**
     * Replaced each time showRenameFile builds its dialog; read by the ivRenameConfirm case.
     */
    public StkEditText etName;
    /**
     * Each of the three dialogs is built anew on every show, and the onClick cases dismiss the
     * latest one.
     */
    public Dialog mDialogEdit;
    public Dialog mDialogDelete;
    public Dialog mDialogRename;
    /**
     * Adapter position of the last tapped row, or of the row whose ivMore was tapped; null until
     * the first tap. The rename, delete and move handlers index the adapter with it, so the list
     * must not change between opening the menu and pressing a dialog button.
     */
    public Integer mPrivacyPos;

    @Override
    public int onCreate() {
        return R.layout.activity_privacy_album;
    }

    /**
     * Returns the screen to its normal, non-choice state each time it comes back to the front, for
     * example after VideoInputActivity or ShootImportActivity, and reloads the folder.
     */
    @Override
    public void onResume() {
        super.onResume();
        // choiceFlag true means not in choice mode. In that state editBar is hidden and
        // ivInputVideo is shown, so it is set before initData reads it.
        choiceFlag = true;
        initData();
        // initData rebuilt every bean with selected false, so these lines bring the adapter mode,
        // choice button, edit bar and select-all icon in line with that.
        mFileAdapter.selectMode = MYLIVE_MODE_CHECK;
        mFileAdapter.notifyDataSetChanged();
        mDataBinding.ivChoice.setSelected(false);
        isSelectAll = true;
        mDataBinding.editBar.setVisibility(View.GONE);
        mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        // Created here because initData clears and refills this list on every call.
        mFileBeanList = new ArrayList<>();
        isSelectAll = true;
        choiceFlag = true;
        mDataBinding.rvFileList.setLayoutManager(new LinearLayoutManager(mContext));
        mFileAdapter = new FileListAdapter();
        mDataBinding.rvFileList.setAdapter(mFileAdapter);
        // Both whole-row taps and taps on a row's ivMore use this activity as listener;
        // onItemClickCallback tells them apart by view id.
        mFileAdapter.setOnItemClickListener(this);
        mFileAdapter.addChildClickViewIds(R.id.ivMore);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });
        mFileAdapter.setOnItemChildClickListener(this);
        // The click handling for these six controls sits in onClickCallback.
        mDataBinding.ivPrivacyAlbumImport.setOnClickListener(this);
        mDataBinding.ivInputVideo.setOnClickListener(this);
        mDataBinding.ivChoice.setOnClickListener(this);
        mDataBinding.ivLocalSelectAll.setOnClickListener(this);
        mDataBinding.ivLocalDelete.setOnClickListener(this);
        mDataBinding.ivLocalImport.setOnClickListener(this);

    }

    /**
     * Sorts newest first. When s1 is earlier than s2 it returns 1, so later times move to the
     * front; the same second gives 0. date must be in the same pattern that initData writes.
     */
    private void getSortShotBefore(List<FileBean> list) {
        Collections.sort(list, new Comparator<FileBean>() {
            @Override
            public int compare(FileBean s1, FileBean s2) {
                // Both dates come from stringToDate, so each bean's date must fit this pattern.
                // Example: 2024.01.02 10:00:07 sorts before 10:00:05; two files in the same second
                // compare as 0 and keep their order, since Collections.sort is stable.
                Date stime = PrivacyAlbumActivity.stringToDate(s1.date, "yyyy.MM.dd HH:mm:ss");
                Date etime = PrivacyAlbumActivity.stringToDate(s2.date, "yyyy.MM.dd HH:mm:ss");
                if (stime.before(etime)) {
                    return 1;
                } else if (etime.before(stime)) {
                    return -1;
                }
                return 0;
            }
        });
    }

    /**
     * Parses from index 0 with a new SimpleDateFormat in the default locale and time zone. When
     * the text does not fit the pattern it returns null instead of throwing, and any text after a
     * match is ignored.
     */
    public static Date stringToDate(String dateString, String pattern) {
        ParsePosition position = new ParsePosition(0);
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        return dateFormat.parse(dateString, position);
    }

    @Override
    public void initData() {
        // Clearing in place also empties the adapter's data, because setNewInstance below was
        // given this same list on the previous call.
        mFileBeanList.clear();
        // If the folder can neither be found nor created, everything below is skipped, including
        // the sort and setNewInstance.
        if (FileUtils.createOrExistsDir(PathUtils.getInternalAppFilesPath() + "/appPrivacyAlbum")) {
            List<File> list = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/appPrivacyAlbum");
            // With an empty folder only the empty view and ivPrivacyAlbumImport stay visible;
            // ivChoice is hidden, so choice mode cannot be entered.
            if (list.size() == 0) {
                mDataBinding.emptyView.setVisibility(View.VISIBLE);
                mDataBinding.ivInputVideo.setVisibility(View.GONE);
                mDataBinding.ivPrivacyAlbumImport.setVisibility(View.VISIBLE);
                mDataBinding.ivChoice.setVisibility(View.GONE);
                mDataBinding.editBar.setVisibility(View.GONE);
                mDataBinding.rvFileList.setVisibility(View.GONE);
            } else {
                mDataBinding.ivChoice.setVisibility(View.VISIBLE);
                mDataBinding.emptyView.setVisibility(View.GONE);
                mDataBinding.ivPrivacyAlbumImport.setVisibility(View.GONE);

                // This keeps ivInputVideo hidden when a bulk delete calls initData while choice
                // mode is still on.
                if (!choiceFlag) {
                    mDataBinding.ivInputVideo.setVisibility(View.GONE);
                } else {
                    mDataBinding.ivInputVideo.setVisibility(View.VISIBLE);
                }
                mDataBinding.rvFileList.setVisibility(View.VISIBLE);
                for (File file : list) {
                    // date is written with the same pattern that getSortShotBefore parses;
                    // change both together. Every bean starts unselected.
                    mFileBeanList.add(new FileBean(file.getPath(), file.getName(), FileUtils.getSize(file),
                        TimeUtils.millis2String(MediaUtil.getMediaMetadataInfo(file.getPath()).getDuration(), "mm:ss"),TimeUtils.millis2String(FileUtils.getFileLastModified(file), "yyyy.MM.dd HH:mm:ss"), false));
                }
            }
            // Runs for an empty folder too; sorting an empty list does nothing.
            getSortShotBefore(mFileBeanList);
            mFileAdapter.setNewInstance(mFileBeanList);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRenameCancel: //隐私相册重命名取消
                mDialogRename.dismiss();
                break;
            case R.id.ivRenameConfirm: //隐私相册重命名确定
                // An empty name shows the R.string.name toast. A name with a dot is refused
                // because ".mp4" is always appended: "trip" becomes "trip.mp4", and "trip.mp4" is
                // rejected.
                if (!TextUtils.isEmpty(etName.getText().toString())) {
                    if (etName.getText().toString().contains(".")) {
                        ToastUtils.showShort(R.string.not_legal);
                        return;
                    }

                    // The check also covers the row being renamed. Renaming "a.mp4" to "a"
                    // therefore reports R.string.alread_exist.
                    boolean nameExists = false;
                    for (int i = 0; i < mFileAdapter.getValidData().size(); i++) {
                        if (mFileAdapter.getValidData().get(i).name.equals(etName.getText().toString() + ".mp4")) {
                            nameExists = true;
                            break;
                        }
                    }
                    if (!nameExists) {
                        // Renames within the same folder. The loop below then finds the file by
                        // its new name and copies its path and last-modified time into the bean.
                        FileUtils.rename(mFileAdapter.getItem(mPrivacyPos).path, etName.getText().toString() + ".mp4");
                        mFileAdapter.getItem(mPrivacyPos).name = etName.getText().toString() + ".mp4";
                        for (File file : FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/appPrivacyAlbum")) {
                            if (file.getName().equals(etName.getText().toString() + ".mp4")) {
                                mFileAdapter.getItem(mPrivacyPos).path = file.getPath();
                                mFileAdapter.getItem(mPrivacyPos).selected = false;
                                // duration and size are read again but not stored on the bean
                                TimeUtils.millis2String(MediaUtil.getMediaMetadataInfo(file.getPath()).getDuration(), "mm:ss");
                                FileUtils.getSize(file);
                                mFileAdapter.getItem(mPrivacyPos).date = TimeUtils.millis2String(FileUtils.getFileLastModified(file), "yyyy.MM.dd HH:mm:ss");
                            }
                        }
                        // Only this row is redrawn. The list is not sorted again, even though
                        // date may have changed.
                        mFileAdapter.notifyItemChanged(mPrivacyPos);
                        ToastUtils.showShort(R.string.rename_success);
                        mDialogRename.dismiss();
                    } else {
                        new ToastUtils().setGravity(Gravity.CENTER, 0, 0).show(R.string.alread_exist);
                    }
                } else {
                    new ToastUtils().setGravity(Gravity.CENTER, 0, 0).show(R.string.name);
                }
                break;
            case R.id.rlDelete:  //列表更多删除图片
                // Each menu action dismisses mDialogEdit before it opens the next dialog or
                // screen.
                mDialogEdit.dismiss();
                showDeleteFile();
                break;
            case R.id.ivDeleteCancel: //删除文件取消
                mDialogDelete.dismiss();
                break;
            case R.id.ivDeleteConfirm:  //删除文件确定
                // After deleting the file, initData reloads the whole folder instead of removing
                // just one row, so the list and mPrivacyPos indices are rebuilt.
                FileUtils.delete(mFileAdapter.getItem(mPrivacyPos).path);
                initData();
                mDialogDelete.dismiss();
                ToastUtils.showShort(R.string.delete_success);
                break;
            case R.id.rlRename:  //列表更多重命名
                mDialogEdit.dismiss();
                showRenameFile();
                break;
            case R.id.rlCancel: //列表更多取消
                mDialogEdit.dismiss();
                break;
            case R.id.rlPrivacy: //列表更多移动
                mDialogEdit.dismiss();
                // Passes a one-item path list, with showType 0, the same way the bulk import in
                // onClickCallback does.
                ShootImportActivity.showType = 0;
                ShootImportActivity.receivePathList = new ArrayList<>(Collections.singletonList(mFileAdapter.getItem(mPrivacyPos).path));
                startActivity(ShootImportActivity.class);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivChoice:  //选择按钮
                // Entering choice mode shows editBar and hides ivInputVideo. Leaving it clears
                // every selection and resets the select-all icon and isSelectAll.
                if (choiceFlag) {
                    choiceFlag = false;
                    mDataBinding.ivChoice.setSelected(true);
                    mDataBinding.editBar.setVisibility(View.VISIBLE);
                    mDataBinding.ivInputVideo.setVisibility(View.GONE);

                    mEditMode = 1;
                    mFileAdapter.selectMode = 1;
                    mFileAdapter.notifyDataSetChanged();
                } else {
                    choiceFlag = true;
                    mDataBinding.ivChoice.setSelected(false);
                    mDataBinding.editBar.setVisibility(View.GONE);
                    mDataBinding.ivInputVideo.setVisibility(View.VISIBLE);

                    mEditMode = MYLIVE_MODE_CHECK;
                    mFileAdapter.selectMode = MYLIVE_MODE_CHECK;
                    mFileAdapter.notifyDataSetChanged();
                    mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);

                    // isSelectAll is reset inside the loop, so with no rows it keeps its old
                    // value. notifyDataSetChanged runs once per row.
                    for (FileBean imageBean : mFileAdapter.getValidData()) {
                        imageBean.selected = false;
                        isSelectAll = true;
                        mFileAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.ivLocalDelete:  //全选删除
                // deleteCount counts the deleted rows. It decides between the success toast and
                // the nothing-selected toast.
                int deleteCount = 0;
                for (int i = 0; i < mFileAdapter.getValidData().size(); i++) {
                    if (mFileAdapter.getValidData().get(i).selected) {
                        deleteCount++;
                        FileUtils.delete(mFileAdapter.getValidData().get(i).path);
                        // removeAt shifts later rows down by one, and i-- re-checks the row that
                        // moved in. With rows 0 and 1 both selected: row 0 goes, the old row 1
                        // becomes row 0, and i returns to 0 to check it.
                        mFileAdapter.removeAt(i);
                        i--;
                    }
                }
                // When any rows were deleted, removeAt has already taken them out of mFileBeanList
                // as well, since it is the adapter's list. initData then reloads from disk.
                if (deleteCount > 0) {
                    ToastUtils.showShort(R.string.delete_success);
                    initData();
                } else {
                    ToastUtils.showShort(R.string.no_data_modify);
                }
                break;
            case R.id.ivLocalImport:  //全选导入
                // Collects the selected paths in list order. Choice mode stays on after
                // ShootImportActivity is started.
                ArrayList<String> stringList = new ArrayList<>();
                for (FileBean imageBean : mFileAdapter.getValidData()) {
                    if (imageBean.selected) {
                        stringList.add(imageBean.path);
                    }
                }
                if (stringList.size() > 0) {
                    ShootImportActivity.receivePathList = stringList;
                    ShootImportActivity.showType = 0;
                    startActivity(ShootImportActivity.class);
                } else {
                    ToastUtils.showShort(R.string.no_data_modify);
                }
                break;
            case R.id.ivLocalSelectAll:  //全选
                // Either branch changes isSelectAll only when at least one row exists; with an
                // empty list only the icon changes.
                if (isSelectAll) {
                    mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaqxqx);
                    for (FileBean imageBean : mFileAdapter.getValidData()) {
                        imageBean.selected = true;
                        isSelectAll = false;
                        mFileAdapter.notifyDataSetChanged();
                    }
                } else {
                    mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);
                    for (FileBean imageBean : mFileAdapter.getValidData()) {
                        imageBean.selected = false;
                        isSelectAll = true;
                        mFileAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.ivPrivacyAlbumImport: //隐私相册导入
                // Both import buttons behave the same way: they request WRITE_EXTERNAL_STORAGE and
                // open VideoInputActivity whether or not it is granted, passing the result in
                // hasPermission. ivPrivacyAlbumImport is shown when the folder is empty, and
                // ivInputVideo when it is not.
                PermissionUtils importPermission = PermissionUtils.permission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                importPermission.callback(new PermissionUtils.SimpleCallback() {

                        @Override
                        public void onGranted() {
                            VideoInputActivity.hasPermission = true;
                            VideoInputActivity.type = AlbumConstants.typeAudio;
                            startActivity(VideoInputActivity.class);
                        }

                        @Override
                        public void onDenied() {
                                VideoInputActivity.hasPermission = false;
                                VideoInputActivity.type = AlbumConstants.typeAudio;
                                startActivity(VideoInputActivity.class);
                        }
                    });
                importPermission.request();
                break;
                case R.id.ivInputVideo:
                    PermissionUtils inputPermission = PermissionUtils.permission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    inputPermission.callback(new PermissionUtils.SimpleCallback() {

                                @Override
                                public void onGranted() {
                                    VideoInputActivity.hasPermission = true;
                                    VideoInputActivity.type = AlbumConstants.typeAudio;
                                    startActivity(VideoInputActivity.class);
                                }

                                @Override
                                public void onDenied() {
                                    VideoInputActivity.hasPermission = false;
                                    VideoInputActivity.type = AlbumConstants.typeAudio;
                                    startActivity(VideoInputActivity.class);
                                }
                            });
                    inputPermission.request();
                    break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ivMore:
                mPrivacyPos = position;
                showEditFile();
                break;
            default:
                mPrivacyPos = position;
                // A row tap toggles selection only in choice mode.
                if (choiceFlag) {
                    break;
                }
                // Toggles this row and redraws only this row.
                mFileAdapter.getItem(position).selected = !mFileAdapter.getItem(position).selected;
                mFileAdapter.notifyItemChanged(position);

                // The icon and isSelectAll are first reset and then recomputed by the count below.
                // mFileBeanList is the adapter's own list, so the count matches what is shown.
                // Example: 3 rows, all selected, gives aaqxqx, and the next select-all tap clears
                // them.
                mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);
                isSelectAll = true;
                int checkedCount = 0;
                // The icon shows all-selected only when the count reaches the list size. Example:
                // 3 rows with 2 selected ends on aaquanxuan.
                for (int i = 0; i < mFileBeanList.size(); i++) {
                    if (mFileBeanList.get(i).selected) {
                        checkedCount++;
                        if (checkedCount == mFileBeanList.size()) {
                            mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaqxqx);
                            isSelectAll = false;
                        } else {
                            mDataBinding.ivLocalSelectAll.setImageResource(R.drawable.aaquanxuan);
                        }
                    }
                }
                break;
        }
    }

    /**
     * A centred dialog as wide as the screen. Its buttons are handled by the ivDeleteCancel and
     * ivDeleteConfirm cases in onClick, which act on mPrivacyPos.
     */
    private void showDeleteFile() {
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
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = displayMetrics.widthPixels;
        window.setAttributes(params);
        mDialogDelete.show();
    }

    /**
     * A centred dialog at 80% of the screen width, for example 1080 px wide gives 864. etName is
     * rebound to this dialog's field.
     */
    private void showRenameFile() {

        mDialogRename = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename_file_style, null);
        etName = inflate.findViewById(R.id.etName);
        ImageView ivRenameCancel = inflate.findViewById(R.id.ivRenameCancel);
        ImageView ivRenameConfirm = inflate.findViewById(R.id.ivRenameConfirm);
        ivRenameCancel.setOnClickListener(this);
        ivRenameConfirm.setOnClickListener(this);
        mDialogRename.setContentView(inflate);
        Window window = mDialogRename.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(params);
        mDialogRename.show();
    }

    /**
     * A bottom menu at 95% of the screen width, for example 1080 px gives 1026. Its four rows are
     * handled by the rl cases in onClick.
     */
    private void showEditFile() {

        mDialogEdit = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_more_album_style, null);
        StkRelativeLayout rlDelete = inflate.findViewById(R.id.rlDelete);
        StkRelativeLayout rlRename = inflate.findViewById(R.id.rlRename);
        StkRelativeLayout rlPrivacy = inflate.findViewById(R.id.rlPrivacy);
        StkRelativeLayout rlCancel = inflate.findViewById(R.id.rlCancel);
        TextView tvMove = inflate.findViewById(R.id.tvMove);

        rlDelete.setOnClickListener(this);
        rlRename.setOnClickListener(this);
        rlPrivacy.setOnClickListener(this);
        rlCancel.setOnClickListener(this);
        mDialogEdit.setContentView(inflate);
        Window window = mDialogEdit.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (displayMetrics.widthPixels * 0.95);
        window.setAttributes(params);
        mDialogEdit.show();
    }
}
