/*
 * Holds shared rounded shapes that are built once, when the class loads, from fixed dp radii
 * through RoundedShapes.of, plus one DpCorner of radius zero. The class is abstract and has no
 * methods, so callers read these constants directly.
 */
package unnamed;

/** Rounded shapes and corner sizes of fixed dp values. */
public abstract class Dimens {

  public static final RoundedShape Dp48 = RoundedShapes.of(48.0F);
  public static final RoundedShape Dp28 = RoundedShapes.of(28.0F);
  public static final RoundedShape Dp32 = RoundedShapes.of(32.0F);
  public static final RoundedShape Dp4 = RoundedShapes.of(4.0F);
  public static final RoundedShape Dp16 = RoundedShapes.of(16.0F);
  public static final RoundedShape Dp20 = RoundedShapes.of(20.0F);
  public static final RoundedShape Dp12 = RoundedShapes.of(12.0F);
  public static final RoundedShape Dp8 = RoundedShapes.of(8.0F);
  /**
   * Assigned in the static block below, to a corner of radius 0.
   */
  public static final DpCorner ZeroCorner;

  static {
    new DpCorner(48.0F);
    new DpCorner(28.0F);
    new DpCorner(32.0F);
    new DpCorner(4.0F);
    new DpCorner(16.0F);
    new DpCorner(20.0F);
    new DpCorner(12.0F);
    ZeroCorner = new DpCorner(0.0F);
    new DpCorner(8.0F);
  }
}
