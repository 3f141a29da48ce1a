/*
 * Reports the progress and result of a video text-overlay export back to its activity, running
 * every callback on the UI thread before it touches dialogs or toasts. Progress refreshes the
 * dialog text, success copies the output file out of private storage and closes the dialog, and
 * failure removes the output file.
 */
package app.editor;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import ctwu.xing.xinm.R;

import flc.ast.activity.VideoAddTextActivity;

import stark.common.basic.utils.FileP2pUtil;

/**
 * Handles one export run. outputPath is the private file that is copied on success and deleted
 * on failure.
 */
public class AddTextEditorListener implements OnEditorListener {
    public final VideoAddTextActivity.ExportCallback host;
    public final String outputPath;

    public AddTextEditorListener(VideoAddTextActivity.ExportCallback host, String outputPath) {
        this.host = host;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        // runOnUiThread runs the block at once on the main thread or posts it there otherwise, so
        // these callbacks work from any thread.
        host.activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The copy comes first, so the dialog stays up until the copy call returns.
                FileP2pUtil.copyPrivateVideoToPublic(host.activity.mContext, outputPath);
                host.activity.dismissDialog();

                ToastUtils.showShort(R.string.save_success_album);
            }
        });
    }

    @Override
    public void onFailure() {
        host.activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ToastUtils.showShort(R.string.add_sticker_fail);
                // Deleting removes whatever the failed run left at outputPath.
                FileUtils.delete(outputPath);
                host.activity.dismissDialog();
            }
        });
    }

    @Override
    public void onProgress(float fraction) {
        host.activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // fraction is truncated to a percent, so 0.5 shows 50% and 0.999 shows 99%.
                host.activity.showDialog(host.activity.getString(R.string.video_text_loading) + (int) (fraction * 100) + "%");
            }
        });
    }
}
