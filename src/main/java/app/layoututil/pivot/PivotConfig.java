/*
 * Holds the pivot setting for one axis and applies it to a view, turning the centre and end codes
 * into offsets from the view's current size.
 */
package app.layoututil.pivot;

import android.view.View;

public class PivotConfig {

    public int mode; // 0 - pivotX; 1 - pivotY
    /**
     * 可能是 -1（居中）、-2（末端）或者具体 int 值
     */
    public int value;

    public PivotConfig(int mode, int value) {
        this.mode = mode;
        this.value = value;
    }

    /**
     * With width 200, value -1 gives pivot 100, -2 gives 200 and 30 gives 30. A mode other than 0
     * or 1 leaves the view unchanged. The size codes read the view's current size, so before
     * layout they resolve to 0.
     */
    public void applyPivot(View itemView) {
        if (mode == 0) {
            float pvX;
            switch (value) {
                case -1:
                    pvX = itemView.getWidth() / 2f;
                    break;
                case -2:
                    pvX = itemView.getWidth();
                    break;
                default:
                    pvX = value;
                    break;
            }
            itemView.setPivotX(pvX);
        } else if (mode == 1) {
            float pvY;
            switch (value) {
                case -1:
                    pvY = itemView.getHeight() / 2f;
                    break;
                case -2:
                    pvY = itemView.getHeight();
                    break;
                default:
                    pvY = value;
                    break;
            }
            itemView.setPivotY(pvY);
        }
    }
}
