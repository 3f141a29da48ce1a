// Stand-in for the sticker module's StickerItem: one picture on a StickerView, drawn into dstRect
// (view pixels) turned by roatetAngle degrees about its centre.
package lib.sticker.view;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class StickerItem {
    public final Bitmap bitmap;
    public RectF dstRect;
    public float roatetAngle;

    public StickerItem(Bitmap bitmap, RectF dstRect) {
        this.bitmap = bitmap;
        this.dstRect = dstRect;
    }
}
