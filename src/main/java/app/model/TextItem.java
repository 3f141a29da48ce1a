/*
 * Holds one public, mutable text string, set from the constructor's text argument.
 */
package app.model;

public class TextItem {

    public String text;

    public TextItem(String path, String text,boolean isDel) {
        this.text = text;
    }
}
