package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.RectF;

import app.editor.StickerEditorListener;

import g.o.d.n.d_2;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.LinkedHashMap;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.ViewUtil;

/**
 * Writes the selected sticker to a PNG in the background, then draws it over sVideoPath into a new
 * .mp4 under /appVideo.
 */
public class StickerExportCallback implements RxUtil.Callback<String> {

    private final VideoStickerActivity owner;

    public StickerExportCallback(VideoStickerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        emitter.onNext(owner.getDrawableUrl(owner.mContext, owner.selectStickerIcon));
    }

    @Override
    public void accept(String url) {
        LinkedHashMap<Integer, d_2> bank = owner.mDataBinding.g.getBank();
        // The last sticker in the bank supplies the position and rotation
        for (Integer id : bank.keySet()) {
            owner.item = bank.get(id);
            owner.rotateAngle = owner.item.i;
        }
        // The sticker's rectangle b is mapped against the video view and the video's pixel size
        // from onPrepared.
        RectF realRect = ViewUtil.getRealRect(owner.mDataBinding.j,
            owner.videoWidth,
            owner.videoHeight,
            owner.item.b);
        EpDraw epDrawSticker = new EpDraw(url,
            (int) realRect.left,
            (int) realRect.top,
            realRect.width(),
            realRect.height(),
            false);
        epDrawSticker.setRotate(owner.rotateAngle);
        String path = FileUtil.generateFilePath("/appVideo", ".mp4");
        EpVideo ev = new EpVideo(VideoStickerActivity.sVideoPath);
        ev.addDraw(epDrawSticker);
        // The output path is passed to the listener, so it can refer to the exported file.
        EpEditor.exec(ev, new EpEditor.OutputOption(path), new StickerEditorListener(this, path));
    }
}
