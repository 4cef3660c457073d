/*
 * Immutable pair of a user-agent string and a list of used dates. The constructor rejects a null
 * user agent, so equals, hashCode and toString can dereference it directly. Equality and the hash
 * both combine the two fields, so equal instances hash equally.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        if (userAgent == null) {
            UnreachableHandler.reportNull("Null userAgent");
            // If reportNull returns, throw null raises a NullPointerException, so construction
            // never finishes with a null user agent.
            throw null;
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof HeartBeatResult) {
                HeartBeatResult other = (HeartBeatResult) o;
                if (userAgent.equals(other.userAgent) && usedDates.equals(other.usedDates)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = (userAgent.hashCode() ^ 0xf4243) * 1000003;
        return usedDates.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + userAgent + ", usedDates=" + usedDates + "}";
    }
}
