package app.model;

/**
 * Pairs an ARGB colour with a checked state. Both fields are public and mutable.
 */
public class IndexFlag {

    public int color;
    public boolean checked;

    public IndexFlag(int color, boolean checked) {
        this.color = color;
        this.checked = checked;
    }
}
