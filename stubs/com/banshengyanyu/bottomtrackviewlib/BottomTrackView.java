// Stand-in for BottomTrackView: a plain bar over the video's length with a chosen range between
// two handles; dragging a handle reports clipLeftSliderChange / clipRightSliderChange.
package com.banshengyanyu.bottomtrackviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.interfaces.ClipVideoListener;

public class BottomTrackView extends View {
    private final Paint paint = new Paint();
    private final float handleWidth;
    private ClipVideoListener listener;
    private long duration;
    private long startMs;
    private long endMs;
    /** -1 none, 0 left handle, 1 right handle. */
    private int dragging = -1;

    public BottomTrackView(Context context) {
        this(context, null);
    }

    public BottomTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleWidth = 16 * getResources().getDisplayMetrics().density;
    }

    /**
     * Both mode setters are empty in this stub. It always acts as one clip range and only ever
     * calls clipLeftSliderChange and clipRightSliderChange, while the library's modes bring in its
     * crop and split sliders.
     */
    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        this.listener = listener;
    }

    public void setVideoData(String path, long durationMs, boolean flag, long startMs, long endMs, float speed) {
        this.duration = durationMs;
        this.startMs = startMs;
        this.endMs = endMs;
        invalidate();
    }

    private float toX(long ms) {
        return handleWidth + (getWidth() - 2 * handleWidth) * (duration <= 0 ? 0 : (float) ms / duration);
    }

    private long toMs(float x) {
        float track = getWidth() - 2 * handleWidth;
        return track <= 0 ? 0 : Math.round(Math.max(0, Math.min(1, (x - handleWidth) / track)) * duration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = toX(startMs);
        float right = toX(endMs);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(handleWidth, 0, getWidth() - handleWidth, getHeight(), paint);
        paint.setColor(Color.GRAY);
        canvas.drawRect(left, 0, right, getHeight(), paint);
        paint.setColor(Color.YELLOW);
        canvas.drawRect(left - handleWidth, 0, left, getHeight(), paint);
        canvas.drawRect(right, 0, right + handleWidth, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (duration <= 0) {
                    return false;
                }
                float left = toX(startMs) - handleWidth / 2;
                float right = toX(endMs) + handleWidth / 2;
                dragging = Math.abs(x - left) <= Math.abs(x - right) ? 0 : 1;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (dragging < 0) {
                    return false;
                }
                long preChangeDuration = endMs - startMs;
                if (dragging == 0) {
                    startMs = Math.min(toMs(x + handleWidth / 2), endMs);
                } else {
                    endMs = Math.max(toMs(x - handleWidth / 2), startMs);
                }
                invalidate();
                if (listener != null) {
                    if (dragging == 0) {
                        listener.clipLeftSliderChange(duration, startMs, endMs, preChangeDuration, endMs - startMs);
                    } else {
                        listener.clipRightSliderChange(duration, startMs, endMs, preChangeDuration, endMs - startMs);
                    }
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    dragging = -1;
                }
                return true;
            default:
                dragging = -1;
                return false;
        }
    }
}
