/*
 * Actionable that dispatches a value under a Density and returns a result.
 */
package unnamed;

public interface ActionHandler extends Actionable {
    Object dispatch(Density density, Object value);
}
