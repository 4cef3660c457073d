/*
 * Pairs an AdProcessCallback, which is handed to the MemoryAccessor base, with the CallbackHost
 * kept in host.
 */
package unnamed;

import io.bidmachine.AdProcessCallback;

public final class AdProcessCallbackWrapper extends MemoryAccessor {
    public final CallbackHost host;

    public AdProcessCallbackWrapper(CallbackHost callbackHost, AdProcessCallback adProcessCallback) {
        super(adProcessCallback);
        this.host = callbackHost;
    }
}
