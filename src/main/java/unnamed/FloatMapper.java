/*
 * Single-method interface mapping one float to another, usable as a lambda.
 */
package unnamed;

public interface FloatMapper {
    float apply(float value);
}
