package unnamed;

public interface NestedScrollParent {
    /**
     * Returns 0 unless an implementation overrides it.
     */
    default float getDefaultFloat() {
        return 0.0f;
    }

    void dispatchNestedScroll(int dxConsumed, ScrollContext scope, int[] sizes, int[] positions);
}
