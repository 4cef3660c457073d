/*
 * On class load, calls ApiCompat.prepare, then builds and discards a RouteDiscoveryPreference with
 * no features and no active scan.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryInit {
    static {
        ApiCompat.prepare();
        StringCollection packageNames = ImmutableStringList.empty;
        StringList features = StringList.empty;
        new RouteDiscoveryPreference.Builder(features, false).build();
    }
}
