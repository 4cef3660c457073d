/*
 * Pairs an end state with an end reason in two final fields set once by the constructor, and
 * toString prints the reason before the state, for example AnimationResult(endReason=R,
 * endState=S).
 */
package unnamed;

public final class AnimationResult {
    public final AnimationState endState;
    public final AnimationEndReason endReason;

    public AnimationResult(AnimationState endState, AnimationEndReason endReason) {
        this.endState = endState;
        this.endReason = endReason;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimationResult(endReason=");
        sb.append(this.endReason);
        sb.append(", endState=");
        sb.append(this.endState);
        sb.append(')');
        return sb.toString();
    }
}
