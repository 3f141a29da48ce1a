package app.layoututil;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 封装 {@link RecyclerView.LayoutManager}
 */
public class LayoutManagerHelper {

    public RecyclerView.LayoutManager m;

    public LayoutManagerHelper(RecyclerView.LayoutManager m) {
        this.m = m;
    }

    public int getWidth() {
        return m.getWidth();
    }

    public int getHeight() {
        return m.getHeight();
    }

    public View getChildAt(int index) {
        return m.getChildAt(index);
    }

    public int getChildCount() {
        return m.getChildCount();
    }

    public int getItemCount() {
        return m.getItemCount();
    }

}
