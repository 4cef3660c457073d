/*
 * Plain mutable holder of a Function2 block, scope, channel, current value, job handle and three
 * status flags, with no logic.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FlowCollectorState {

    public Function2 block;

    public ComposeHost scope;

    public ValueHolder3 channel;

    public Object value;

    public JobHandle job;

    public boolean isActive;

    public boolean isClosed;

    public boolean isCompleted;
}
