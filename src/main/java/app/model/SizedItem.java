/*
 * Plain mutable holder for a title, a float progress value and a visibility flag.
 */
package app.model;

public class SizedItem {
    public String title;
    public float progress;
    public boolean visible;

    public SizedItem(String title, float progress, boolean visible) {
        this.title = title;
        this.progress = progress;
        this.visible = visible;
    }
}
