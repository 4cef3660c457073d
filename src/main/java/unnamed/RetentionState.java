/*
 * Three-valued state; the declaration order ARMED, TORN_BY_DRAW, UNKEEPABLE fixes the ordinals.
 */
package unnamed;

public enum RetentionState {
    ARMED,
    TORN_BY_DRAW,
    UNKEEPABLE;

    RetentionState() {
    }
}
