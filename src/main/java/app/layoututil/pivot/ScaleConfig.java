/*
 * Default scaling settings: both pivots centred, scale start 0.8 and scale end 0.2.
 */
package app.layoututil.pivot;

public class ScaleConfig implements ScaleConfigurable {

    public PivotConfig pivotX = new PivotConfig(0, -1);
    public PivotConfig pivotY = new PivotConfig(1, -1);

    public float scaleStart = 0.8F;
    public float scaleEnd = 0.2F;

    public ScaleConfig() {
    }

}
