/*
 * Forwards size, child and item-count queries to the wrapped RecyclerView layout manager and
 * returns their results unchanged.
 */
package app.layoututil;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 封装 {@link RecyclerView.LayoutManager}
 */
public class LayoutManagerHelper {

    /**
     * Every query reads this field at call time, so replacing it redirects later calls; a null
     * manager makes them throw NullPointerException.
     */
    public RecyclerView.LayoutManager layoutManager;

    public LayoutManagerHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public int getWidth() {
        return layoutManager.getWidth();
    }

    public int getHeight() {
        return layoutManager.getHeight();
    }

    public View getChildAt(int index) {
        return layoutManager.getChildAt(index);
    }

    public int getChildCount() {
        return layoutManager.getChildCount();
    }

    public int getItemCount() {
        return layoutManager.getItemCount();
    }

}
