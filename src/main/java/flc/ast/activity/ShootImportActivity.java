/*
 * Copies pending video files into folders kept under the app's internal appVideoFile directory,
 * shown as a three-column grid. showType picks which action bar is visible. Tapping a folder
 * copies every pending path into it, the open action copies them to /appOpenAlbum, and the privacy
 * action passes them to a password dialog or asks for a new password first. A create dialog adds a
 * folder after rejecting blank or duplicate names, then getFileData reloads the grid.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import ctwu.xing.xinm.R;

import flc.ast.BaseAc;
import flc.ast.dialog.InputPwdDialog;
import flc.ast.dialog.SetPwdDialog;

import app.adapter.FolderAdapter;
import app.databinding.RecordListBinding;
import app.model.TextItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.StkEditText;

/**
 * Lists the folders under <files>/appVideoFile. Callers set the static showType, sVideoPath and
 * receivePathList before starting it.
 */
public class ShootImportActivity extends BaseAc<RecordListBinding> {
    public FolderAdapter folderAdapter;
    /**
     * Read once in initView: 0 hides llExtraActions, 1 hides llActions, and any other value shows
     * llActions. ShootPreviewActivity passes 3.
     */
    public static int showType = 0;
    public Dialog mDialogAddFile;
    /**
     * Points at the edit field of the most recent create dialog.
     */
    public StkEditText mNewFileName;
    public List<TextItem> mFolderBeanList;
    /**
     * Must be set before a folder tap or the open action, because both iterate over it.
     */
    public static List<String> receivePathList;
    public InputPwdDialog mInputPwdDialog;
    public SetPwdDialog mSetPwdDialog;

    public static String sVideoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_import;
    }

    @Override
    public void initData() {
        getFileData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        if (showType == 0) {
            mDataBinding.llExtraActions.setVisibility(View.GONE);
        } else if (showType == 1) {
            mDataBinding.llActions.setVisibility(View.GONE);
        } else {
            mDataBinding.llActions.setVisibility(View.VISIBLE);
        }
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // getFileData fills these, so they must exist before it runs.
        mFolderBeanList = new ArrayList<>();
        folderAdapter = new FolderAdapter();
        mDataBinding.rvFolder.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvFolder.setAdapter(folderAdapter);
        folderAdapter.setOnItemClickListener(this);
        mDataBinding.ivOpen.setOnClickListener(this);
        mDataBinding.ivPrivacy.setOnClickListener(this);
        mDataBinding.ivCreateFile.setOnClickListener(this);
        // Both password dialogs are built once and reused for every privacy tap.
        mInputPwdDialog = new InputPwdDialog(mContext);
        mSetPwdDialog = new SetPwdDialog(mContext);

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCreateFile:
                showAddFile();
                break;
            case R.id.ivOpen:
                // Each received path gets its own generated .mp4 name under /appOpenAlbum. An
                // empty list falls back to sVideoPath. The toast shows once every copy is made.
                boolean copied = true;
                if (!receivePathList.isEmpty()) {
                    for (String path : receivePathList) {
                        copied &= FileUtils.copy(path, FileUtil.generateFilePath("/appOpenAlbum", ".mp4"));
                    }
                } else {
                    copied = FileUtils.copy(sVideoPath, FileUtil.generateFilePath("/appOpenAlbum", ".mp4"));
                }
                if (copied) {
                    ToastUtils.showShort(R.string.open_album_success);
                }
                break;
            case R.id.ivPrivacy:
                // A non-empty saved "password" means one is already set. The input dialog then
                // gets type 1 and the pending paths through its static fields before it shows.
                // Without a password the set dialog opens and nothing is handed over.
                if (!TextUtils.isEmpty(SPUtil.getString(mContext, "password", ""))) {
                    InputPwdDialog.type = 1;
                    InputPwdDialog.receivePathList = receivePathList;
                    InputPwdDialog.sVideoPath = sVideoPath;
                    mInputPwdDialog.show();
                } else {
                    mSetPwdDialog.show();
                }
                break;
        }
    }
    @Override
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.ivNewConfirm:
                // Only the trimmed name is checked. Blank input shows a centred prompt and leaves
                // the dialog open.
                if (!TextUtils.isEmpty(mNewFileName.getText().toString().trim())) {
                    boolean repeated = false;
                    // The name is compared with each listed folder's text. Typing " Clips " while
                    // "Clips" exists trims to "Clips" and is refused. The comparison is
                    // case-sensitive, so "clips" is accepted.
                    for (int i = 0; i < folderAdapter.getValidData().size(); i++) {
                        if (folderAdapter.getValidData().get(i).text.equals(mNewFileName.getText().toString().trim())) {
                            repeated = true;
                            break;
                        }
                    }
                    if (!repeated) {
                        // The success toast shows only once the folder is made.
                        String path = PathUtils.getInternalAppFilesPath() + "/appVideoFile/" + mNewFileName.getText().toString().trim();
                        if (FileUtils.createOrExistsDir(path)) {
                            ToastUtils.showShort(R.string.created_successfully);
                        }
                        // The dialog closes and the grid reloads even if the folder could not be
                        // made.
                        mDialogAddFile.dismiss();
                        getFileData();
                    } else {
                        ToastUtils toast = new ToastUtils();
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show(R.string.files_repeating);
                    }
                } else {
                    ToastUtils toast = new ToastUtils();
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show(R.string.enter_name);
                }
                break;
            case R.id.ivNewCancel:
                mDialogAddFile.dismiss();
                break;
            default:
                // Any other view falls back to BaseAc's own click handling.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Every received path goes into the tapped folder under a freshly generated name. The
        // success toast shows once every copy is made; an empty list still shows it.
        boolean copied = true;
        for (String path : receivePathList) {
            // The tapped item's text is joined to /appVideoFile/ to form the target directory, so
            // a tap on "Clips" writes into /appVideoFile/Clips.
            copied &= FileUtils.copy(path, FileUtil.generateFilePath("/appVideoFile/" + folderAdapter.getItem(position).text, ".mp4"));
        }
        if (copied) {
            ToastUtils.showShort(R.string.import_successfully);
        }
    }

    private void getFileData() {
        // Everything below runs only when the root folder exists or is made. Otherwise the
        // list and views keep their previous state.
        if (FileUtils.createOrExistsDir(PathUtils.getInternalAppFilesPath() + "/appVideoFile")) {
            mFolderBeanList.clear();
            for (File file : FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/appVideoFile")) {
                // Each entry becomes an unselected item holding its full path and its name.
                mFolderBeanList.add(new TextItem(file.getPath(), file.getName(), false));
            }
            // With nothing listed, the empty image and the create button show and the grid hides,
            // and the adapter keeps its old items. Once any entry exists, the create button is
            // hidden.
            if (mFolderBeanList.size() == 0) {
                mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
                mDataBinding.ivCreateFile.setVisibility(View.VISIBLE);
                mDataBinding.rvFolder.setVisibility(View.GONE);
            } else {
                mDataBinding.ivEmpty.setVisibility(View.GONE);
                mDataBinding.ivCreateFile.setVisibility(View.GONE);
                mDataBinding.rvFolder.setVisibility(View.VISIBLE);
                folderAdapter.setList(mFolderBeanList);
                folderAdapter.notifyDataSetChanged();
            }

        }
    }

    private void showAddFile() {
        // A new dialog and edit field are made on each call, so the confirm handler always reads
        // the current field.
        mDialogAddFile = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_new_file, null);
        ImageView ivNewCancel = dialogView.findViewById(R.id.ivNewCancel);
        ImageView ivNewConfirm = dialogView.findViewById(R.id.ivNewConfirm);
        mNewFileName = dialogView.findViewById(R.id.etNewName);
        ivNewCancel.setOnClickListener(this);
        ivNewConfirm.setOnClickListener(this);
        mDialogAddFile.setContentView(dialogView);
        Window window = mDialogAddFile.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics(); // 屏幕宽度（像素）
        WindowManager.LayoutParams params = window.getAttributes();  // 获取对话框当前的参数值
        // The width is 80 percent of the screen: a screen 1080 pixels wide gives 864.
        params.width = (int) (metrics.widthPixels * 0.8);
        window.setAttributes(params);  //设置生效
        mDialogAddFile.show();
    }
}
