/*
 * A value holder pairing an Android Network, which may be null, with a connected flag and a
 * properties map. Equality and hashing cover all three fields.
 */
package unnamed;

import android.net.Network;

import java.util.Map;

public final class NetworkSnapshot {
    public final Network network;
    public final boolean connected;
    public final Map properties;

    public NetworkSnapshot(Network network, boolean connected, Map properties) {
        this.network = network;
        this.connected = connected;
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object other) {
        // properties must be non-null, because both this method and hashCode call it directly. A
        // null network adds 0 to hashCode.
        if (this != other) {
            if (other instanceof NetworkSnapshot) {
                NetworkSnapshot snapshot = (NetworkSnapshot) other;
                if (Composable_androidKt.areEqual(network, snapshot.network) && connected == snapshot.connected
                        && properties.equals(snapshot.properties)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Network network = this.network;
        int result = GeneralUtils.combineBooleanHash((network == null ? 0 : network.hashCode()) * 31, 31, connected);
        return properties.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Snapshot(network=" + network + ", connected=" + connected + ", properties=" + properties + ")";
    }
}
