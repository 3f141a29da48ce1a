/*
 * Dialog that guards the privacy album with the password stored by SPUtil under the key
 * "password". The confirm tap compares the typed text with that stored string. On a match, it
 * either copies videos into the privacy album or starts PrivacyAlbumActivity, depending on the
 * static type, then clears the field and dismisses. The three statics are shared by every
 * instance, so a caller sets them before show(), and a value left by an earlier caller still
 * applies if it is not overwritten.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import ctwu.xing.xinm.R;

import flc.ast.activity.PrivacyAlbumActivity;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.SPUtil;

/**
 * Checks the privacy album password. Callers set the statics before show(): with type 1 the
 * received videos (receivePathList, or sVideoPath when the list is empty) are copied into the
 * privacy album; otherwise PrivacyAlbumActivity opens.
 */
public class InputPwdDialog extends Dialog implements View.OnClickListener {
    /**
     * Only the value 1 selects the import branch; 0 or any other value opens PrivacyAlbumActivity
     * instead.
     */
    public static int type;
    public static List<String> receivePathList;
    public static String sVideoPath;

    private EditText etPwd;

    public InputPwdDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_pwd);
        etPwd = findViewById(R.id.etPwd);
        findViewById(R.id.ivPwdCancel).setOnClickListener(this);
        findViewById(R.id.ivPwdConfirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivPwdCancel:
                dismiss();
                break;
            case R.id.ivPwdConfirm:
                // A mismatch shows a toast and leaves the switch, so the dialog stays open with
                // the typed text in place for another try.
                if (!etPwd.getText().toString().equals(SPUtil.getString(getContext(), "password", ""))) {
                    ToastUtils.showShort(R.string.pwd_wrong);
                    break;
                }
                if (type == 1) {
                    // Each received path gets its own generated .mp4 name under /appPrivacyAlbum.
                    if (receivePathList != null && !receivePathList.isEmpty()) {
                        for (String path : receivePathList) {
                            FileUtils.copy(path, FileUtil.generateFilePath("/appPrivacyAlbum", ".mp4"));
                        }
                    } else {
                        // Reached when the list is null or empty, so sVideoPath is then the only
                        // file copied.
                        FileUtils.copy(sVideoPath, FileUtil.generateFilePath("/appPrivacyAlbum", ".mp4"));
                    }
                    ToastUtils.showShort(R.string.import_successfully);
                } else {
                    ActivityUtils.startActivity(PrivacyAlbumActivity.class);
                }
                // Cleared before dismissing, so the field is empty if this same dialog object is
                // shown again.
                etPwd.setText("");
                dismiss();
                break;
        }
    }
}
