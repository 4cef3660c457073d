/*
 * Maps one double to another through a single abstract method.
 */
package unnamed;

public interface DoubleTransform {

    double transform(double value);
}
