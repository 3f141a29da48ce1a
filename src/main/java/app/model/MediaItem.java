/*
 * Holds one media entry's display name, file path and selection flag, all public and mutable.
 */
package app.model;

public class MediaItem {
    public String name;
    public String path;
    public boolean selected;

    public MediaItem(String name, String path, boolean selected, String addedTime) {
        this.name = name;
        this.path = path;
        // Only name, path and selected are kept.
        this.selected = selected;
    }
}
