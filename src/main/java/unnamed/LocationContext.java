/*
 * Immutable holder pairing the system LocationManager with app metadata.
 */
package unnamed;

import android.location.LocationManager;

import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.core.util.Objects;

public final class LocationContext {

    public final LocationManager locationManager;
    public final AppMetaData appMetaData;

    public LocationContext(LocationManager locationManager, AppMetaData appMetaData) {
        // Both arguments are null-checked here, so later readers of these fields need no checks of
        // their own.
        this.locationManager = Objects.requireNonNull(locationManager);
        this.appMetaData = Objects.requireNonNull(appMetaData);
    }
}
