// Stand-in for the sticker module's StickerView: draws the pictures added with addBitImage, each
// placed centred at a third of the view's smaller side, and moves the one under the finger.
package lib.sticker.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class StickerView extends View {
    private final LinkedHashMap<Integer, StickerItem> bank = new LinkedHashMap<>();
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int nextId;
    private StickerItem moving;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBitImage(Bitmap bitmap) {
        float side = Math.min(getWidth(), getHeight()) / 3f;
        float scale = side <= 0 ? 1 : side / Math.max(bitmap.getWidth(), bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        bank.put(++nextId, new StickerItem(bitmap, new RectF(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2)));
        invalidate();
    }

    public LinkedHashMap<Integer, StickerItem> getBank() {
        return bank;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (StickerItem item : bank.values()) {
            canvas.save();
            canvas.rotate(item.roatetAngle, item.dstRect.centerX(), item.dstRect.centerY());
            canvas.drawBitmap(item.bitmap, null, item.dstRect, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                moving = null;
                List<StickerItem> items = new ArrayList<>(bank.values());
                for (int i = items.size() - 1; i >= 0 && moving == null; i--) {
                    if (items.get(i).dstRect.contains(x, y)) {
                        moving = items.get(i);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (moving != null) {
                    moving.dstRect.offset(x - lastX, y - lastY);
                    invalidate();
                }
                break;
            default:
                moving = null;
                break;
        }
        lastX = x;
        lastY = y;
        return moving != null;
    }
}
