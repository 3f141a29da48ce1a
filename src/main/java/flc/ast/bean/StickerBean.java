package flc.ast.bean;

/**
 * One sticker entry: the drawable resource of its icon.
 */
public class StickerBean {
    private int stickerIcon;

    public StickerBean(int stickerIcon) {
        this.stickerIcon = stickerIcon;
    }

    public int getStickerIcon() {
        return stickerIcon;
    }
}
