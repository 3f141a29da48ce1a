package app.model;

/**
 * Pairs a position with a checked state. Both fields are public and mutable.
 */
public class IndexFlag {

    public int index;
    public boolean checked;

    public IndexFlag(int index, boolean checked) {
        this.index = index;
        this.checked = checked;
    }
}
