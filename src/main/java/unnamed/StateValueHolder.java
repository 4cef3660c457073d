/*
 * Returns the value in state, but first calls Checks.fail unless NodeDefaults.current is the same
 * sentinel that matchesSentinel tests for.
 */
package unnamed;

public final class StateValueHolder extends PointerChecks {
    public FlowSourceHolder state;

    @Override
    public final boolean matchesSentinel(NodeValue nodeValue) {
        return nodeValue == SentinelHolder.sentinel;
    }

    @Override
    public final Object readValue() {
        NodeValue nodeValue = NodeDefaults.current;
        if (nodeValue != SentinelHolder.sentinel) {
            Checks.fail("Check failed.");
        }
        return this.state.valueState.getValue();
    }
}
