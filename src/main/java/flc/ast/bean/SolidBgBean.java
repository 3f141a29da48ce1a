package flc.ast.bean;

/**
 * One solid background colour ("#RRGGBB") with its selection state.
 */
public class SolidBgBean {
    private String bgColor;
    private boolean selected;

    public SolidBgBean(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
