/*
 * A value type holding two lists, servers and ovpnServers, and an optional ImportRequest, all set
 * once at construction. The masked constructor fills in defaults. The no-argument constructor
 * calls it with every mask bit set, so a fresh state has two empty lists and no subFeed. equals,
 * hashCode and toString all cover the three fields in the same order.
 */
package unnamed;

import java.util.List;

public final class ConfExportState {
    public static final int $stable = 0;

    private final List<Server> servers;
    private final List<ServerInfo> ovpnServers;
    private final ImportRequest subFeed;

    // Each set bit of the mask replaces the matching argument with its default.
    public ConfExportState(List list, List list2, ImportRequest wq,
                      int i, ConstructorMarker marker) {
        // Example: mask 5 sets bits 1 and 4, so servers becomes EmptyItems.INSTANCE, list2 is kept
        // and subFeed becomes null, whatever was passed for them.
        this((i & 1) != 0 ? EmptyItems.INSTANCE : list,
             (i & 2) != 0 ? EmptyItems.INSTANCE : list2,
             (i & 4) != 0 ? null : wq);
    }

    public final List getOvpnServers() {
        return this.ovpnServers;
    }

    public final List getServers() {
        return this.servers;
    }

    public final ImportRequest getSubFeed() {
        return this.subFeed;
    }

    /**
     * Only servers counts here, so a state whose entries are all in ovpnServers still returns
     * false. servers must be non-null, because this method and hashCode both call it directly.
     */
    public final boolean hasServers() {
        return !this.servers.isEmpty();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfExportState)) {
            return false;
        }
        final ConfExportState confExportState = (ConfExportState)other;
        if (!Composable_androidKt.areEqual(this.servers, confExportState.servers)) {
            return false;
        }
        if (!Composable_androidKt.areEqual(this.ovpnServers, confExportState.ovpnServers)) {
            return false;
        }
        if (!Composable_androidKt.areEqual(this.subFeed, confExportState.subFeed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The servers hash times 31 is folded with ovpnServers by GeneralUtils.combineListHash,
        // and the subFeed hash is then added, with a null subFeed counting as 0.
        final int combineListHash = GeneralUtils.combineListHash(this.servers.hashCode() * 31, 31, this.ovpnServers);
        final ImportRequest subFeed = this.subFeed;
        int n;
        if (subFeed == null) {
            n = 0;
        }
        else {
            n = subFeed.hashCode();
        }
        return combineListHash + n;
    }

    @Override
    public final String toString() {
        final List servers = this.servers;
        final List ovpnServers = this.ovpnServers;
        final ImportRequest subFeed = this.subFeed;
        final StringBuilder sb = new StringBuilder("ConfExportState(servers=");
        sb.append(servers);
        sb.append(", ovpnServers=");
        sb.append(ovpnServers);
        sb.append(", subFeed=");
        sb.append(subFeed);
        sb.append(")");
        return sb.toString();
    }

    public ConfExportState(final List<Server> list, final List<ServerInfo> list2, final ImportRequest subFeed) {
        super();
        this.servers = list;
        this.ovpnServers = list2;
        this.subFeed = subFeed;
    }

    public ConfExportState() {
        // 7 is bits 1, 2 and 4 together, so every null passed here is replaced by its default.
        this(null, null, null, 7, null);
    }
}
