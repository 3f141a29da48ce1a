// Stand-in for the maker's picker item (picture-select module, not served): one photo or video on
// the device, with its checked state in a list.
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private final String path;
    private final String mediaName;
    private final long duration;
    private boolean checked;

    public SelectMediaEntity(String path, String mediaName, long duration) {
        this.path = path;
        this.mediaName = mediaName;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public String getMediaName() {
        return mediaName;
    }

    /** Duration in milliseconds (0 for a photo). */
    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
