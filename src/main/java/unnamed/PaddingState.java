/*
 * Answers each padding query by reading the PaddingProvider currently held in a state holder and
 * delegating to it. Because the value is read on every call, replacing the held provider changes
 * all later results. It starts as a FixedPadding with zero on all four sides.
 */
package unnamed;

public final class PaddingState implements PaddingProvider {

    public final ValueHolder3 state;

    @Override
    public float calculateLeftPadding(LayoutDir layoutDirection) {
        return ((PaddingProvider) this.state.getValue()).calculateLeftPadding(layoutDirection);
    }

    @Override
    public float calculateRightPadding(LayoutDir layoutDirection) {
        return ((PaddingProvider) this.state.getValue()).calculateRightPadding(layoutDirection);
    }

    @Override
    public float calculateBottomPadding() {
        return ((PaddingProvider) this.state.getValue()).calculateBottomPadding();
    }

    @Override
    public float calculateTopPadding() {
        return ((PaddingProvider) this.state.getValue()).calculateTopPadding();
    }

    public PaddingState() {
        // Every side is 0.0F until another provider is stored in the holder.
        state = androidx.compose.runtime.e.e(new FixedPadding(0.0F, 0.0F, 0.0F, 0.0F));
    }
}
