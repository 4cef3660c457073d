/*
 * Pairs a from and to State with a step count; identical records whether both are the same
 * instance.
 */
package unnamed;

public final class TransitionPair {
    public final State from;
    public final boolean identical;
    public final int steps;
    public final State to;

    public TransitionPair(State from, State state, int i) {
        this.from = from;
        this.to = state;
        this.steps = i;
        this.identical = from == state;
    }
}
