/*
 * Closing sends Unit into a channel this object owns, so a collector of that channel learns the
 * resource was closed.
 */
package unnamed;

import kotlin.Unit;

public final class ChannelCloseable implements CloseableResource {
    public final EventChannel channel = ChannelFactory.create(0, 7, null);

    @Override // unnamed.CloseableResource
    public final void close() {
        this.channel.trySend(Unit.INSTANCE);
    }
}
