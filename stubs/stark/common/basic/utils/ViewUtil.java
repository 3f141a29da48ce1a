// Stand-in for the maker's view helper (stark framework, not served): maps a rectangle on a video
// view to the video's pixels, allowing for the bars of a video fitted inside the view.
package stark.common.basic.utils;

import android.graphics.RectF;
import android.view.View;

public class ViewUtil {

    public static RectF getRealRect(View videoView, int videoW, int videoH, RectF viewRect) {
        int viewW = videoView.getWidth();
        int viewH = videoView.getHeight();
        if (viewW <= 0 || viewH <= 0 || videoW <= 0 || videoH <= 0) {
            return new RectF(viewRect);
        }
        float scale = Math.min((float) viewW / videoW, (float) viewH / videoH);
        float left = (viewW - videoW * scale) / 2f;
        float top = (viewH - videoH * scale) / 2f;
        return new RectF((viewRect.left - left) / scale, (viewRect.top - top) / scale,
                (viewRect.right - left) / scale, (viewRect.bottom - top) / scale);
    }
}
