/*
 * Exposes the app-wide scheduler, network client, context, repository and dispatchers.
 */
package unnamed;

import android.content.Context;

public interface AppComponent {
    AppScheduler getScheduler();
    ProtocolAndFontHelper getNetworkClient();
    Context getContext();
    AppRepository getRepository();
    AppDispatchers getDispatchers();
}
