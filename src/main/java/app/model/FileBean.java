package app.model;

/**
 * A video file in an album or folder: path, display name, size and duration texts, modification
 * date text and selection state. All fields are public and mutable.
 */
public class FileBean {
    public String path;
    public String name;
    public String size;
    public String duration;
    public String date;
    public boolean selected;

    public FileBean(String path, String name, String size, String duration, String date, boolean selected) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.duration = duration;
        this.date = date;
        this.selected = selected;
    }

    public void setVideoDuration(String duration) {
        this.duration = duration;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
