package app.layoututil.pivot;

/**
 * Marks a scale configuration; ScaleConfig is the one implementation.
 */
public interface ScaleConfigurable {
}
