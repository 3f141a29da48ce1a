/*
 * Reports the progress and result of a sticker-overlay video export to its activity, running every
 * callback on the UI thread. Progress updates the dialog message, success copies the output file
 * out of private storage before closing the dialog, and failure shows a toast and closes it.
 */
package app.editor;

import VideoHandle.OnEditorListener;

import com.blankj.utilcode.util.ToastUtils;

import ctwu.xing.xinm.R;

import flc.ast.activity.StickerExportCallback;

import stark.common.basic.utils.FileP2pUtil;

public class StickerEditorListener implements OnEditorListener {
    public final StickerExportCallback host;
    public final String outputPath;

    public StickerEditorListener(StickerExportCallback host, String outputPath) {
        this.host = host;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        // runOnUiThread runs the block at once on the main thread or posts it there otherwise.
        host.activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The copy happens first, so the dialog stays open until the copy call returns.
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
                host.activity.dismissDialog();
            }
        });
    }

    @Override
    public void onProgress(float fraction) {
        host.activity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The fraction is shown as a truncated percent, so 0.256 shows 25%.
                host.activity.showDialog(host.activity.getString(R.string.video_sticker_tips) + (int) (fraction * 100) + "%");
            }
        });
    }
}
