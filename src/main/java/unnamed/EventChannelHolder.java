/*
 * Pairs a drop-oldest event flow with a read-only view of it.
 */
package unnamed;

public final class EventChannelHolder {
    public final FlowSource eventChannel = BuiltinSerializers.createFlow(10, 10, OverflowStrategy.DROP_OLDEST);

    public final ReadOnlyFlow eventFlow = DispatcherProvider.asReadOnly(eventChannel);

}
