/*
 * Abstract source of advertising data built from an Android context; the shared atomic enabled
 * flag starts true and can be changed from any thread.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.AdvertisingDataManager;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdvertisingInfoProvider {

    public final AtomicBoolean enabled = new AtomicBoolean(true);

    public abstract AdvertisingDataManager.AdvertisingData fetchAdvertisingData(final Context context) throws IOException;
}
