package app.main.model;

import com.otaliastudios.cameraview.filter.Filter;

/**
 * A camera filter entry: its name, the filter, the thumbnail drawable and selection state. All
 * fields are public and mutable.
 */
public class FilterBean {
    public String name;
    public Filter filter;
    public int imagePath;
    public boolean selected;

    public FilterBean(String name, Filter filter, int imagePath, boolean selected) {
        this.name = name;
        this.filter = filter;
        this.imagePath = imagePath;
        this.selected = selected;
    }
}
