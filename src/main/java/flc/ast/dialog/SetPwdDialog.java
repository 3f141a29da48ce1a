/*
 * Dialog that stores a new privacy album password typed twice. Confirm reads both fields and, when
 * either is empty or they differ, shows a toast and stays open. Only when both fields are
 * non-empty and equal does it write the value over any earlier "password" entry and dismiss.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import ctwu.xing.xinm.R;

import stark.common.basic.utils.SPUtil;

/**
 * Sets the privacy album password: entered twice, saved as the SP string "password".
 */
public class SetPwdDialog extends Dialog implements View.OnClickListener {
    private EditText etPwd;
    private EditText etPwdAgain;

    public SetPwdDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_pwd);
        etPwd = findViewById(R.id.etPwd);
        etPwdAgain = findViewById(R.id.etPwdAgain);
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
                String pwd = etPwd.getText().toString();
                String pwdAgain = etPwdAgain.getText().toString();
                // TextUtils.isEmpty treats null and "" alike; text made only of spaces is not
                // empty and passes this check.
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain)) {
                    ToastUtils.showShort(R.string.pwd_empty);
                } else if (!pwd.equals(pwdAgain)) {
                    ToastUtils.showShort(R.string.pwd_not_same);
                } else {
                    // Saved exactly as typed; InputPwdDialog later compares its entry with this
                    // same string using equals.
                    SPUtil.putString(getContext(), "password", pwd);
                    ToastUtils.showShort(R.string.pwd_set_success);
                    dismiss();
                }
                break;
        }
    }
}
