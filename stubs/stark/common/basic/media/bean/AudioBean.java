// Stand-in for the maker's audio item (stark framework, not served): one audio file on the device.
package stark.common.basic.media.bean;

public class AudioBean {

    private final String name;
    private final String path;
    private final long duration;
    private boolean selected;

    public AudioBean(String name, String path, long duration) {
        this.name = name;
        this.path = path;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    /** Duration in milliseconds. */
    public long getDuration() {
        return duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
