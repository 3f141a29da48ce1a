// Stand-in for EpMedia's VideoHandle.EpDraw: a picture to lay over a video, at x,y in video
// pixels, scaled to w x h and turned by setRotate degrees about its centre.
package VideoHandle;

public class EpDraw {
    final String picPath;
    final int x;
    final int y;
    final float w;
    final float h;
    float rotate;

    public EpDraw(String picPath, int x, int y, float w, float h, boolean animated) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
    }
}
