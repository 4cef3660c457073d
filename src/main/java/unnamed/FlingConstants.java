package unnamed;

/**
 * FRICTION_FACTOR is about 2.358, as the ratio of two negative logarithms.
 */
public abstract class FlingConstants {
    // ln(0.78) expressed in base 0.9
    public static final float FRICTION_FACTOR =
            (float) (Math.log(0.78) / Math.log(0.9));
}
