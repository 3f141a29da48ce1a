/*
 * Exports the sticker edit as a new video. In the background it writes the selected sticker
 * drawable to a PNG. The resulting path then arrives in accept, which reads the last sticker's
 * rectangle and rotation, maps them to video pixels and starts EpEditor with a generated .mp4
 * output path.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.RectF;

import app.editor.StickerEditorListener;

import lib.sticker.view.StickerItem;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.LinkedHashMap;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.ViewUtil;

public class StickerExportCallback implements RxUtil.Callback<String> {

    public final VideoStickerActivity activity;

    public StickerExportCallback(VideoStickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        // Runs through RxUtil off the main thread; the emitted PNG path is what accept receives as
        // url.
        emitter.onNext(activity.getDrawableUrl(activity.mContext, activity.selectStickerIcon));
    }

    @Override
    public void accept(String url) {
        LinkedHashMap<Integer, StickerItem> bank = activity.mDataBinding.stickerView.getBank();
        // The last sticker in the bank supplies the position and rotation
        for (Integer id : bank.keySet()) {
            activity.item = bank.get(id);
            activity.rotateAngle = activity.item.roatetAngle;
        }
        // The sticker's rectangle dstRect is mapped against the video view and the video's pixel size
        // from onPrepared.
        RectF realRect = ViewUtil.getRealRect(activity.mDataBinding.videoView,
            activity.videoWidth,
            activity.videoHeight,
            activity.item.dstRect);
        // Left and top are truncated to ints, while width and height keep their float values.
        EpDraw epDrawSticker = new EpDraw(url,
            (int) realRect.left,
            (int) realRect.top,
            realRect.width(),
            realRect.height(),
            false);
        epDrawSticker.setRotate(activity.rotateAngle);
        String path = FileUtil.generateFilePath("/appVideo", ".mp4");
        EpVideo ev = new EpVideo(VideoStickerActivity.sVideoPath);
        ev.addDraw(epDrawSticker);
        // StickerEditorListener receives this callback and the output path.
        EpEditor.exec(ev, new EpEditor.OutputOption(path), new StickerEditorListener(this, path));
    }
}
