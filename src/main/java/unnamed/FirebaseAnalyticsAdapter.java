/*
 * Analytics adapter that passes its map and flag to the base class and names the Firebase
 * Analytics class as its target.
 */
package unnamed;

import java.util.Map;

public final class FirebaseAnalyticsAdapter extends AbstractAnalyticsAdapter
{
    public FirebaseAnalyticsAdapter( final Map map,  final boolean b) {
        super(map, b);
    }

    @Override
    public final String getAnalyticsClassName() {
        return "com.google.firebase.analytics.FirebaseAnalytics";
    }
}
