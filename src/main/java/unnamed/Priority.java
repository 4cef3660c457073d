/*
 * Three priority levels; ordinals follow declaration order, DEFAULT being 0.
 */
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
