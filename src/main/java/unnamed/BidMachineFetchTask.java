/*
 * Supplier that runs a fetch for a stored ad request, choosing between two static fetcher calls by
 * a numeric kind fixed at construction.
 */
package unnamed;

import io.bidmachine.AdRequest;
import io.bidmachine.BidMachineFetcher;

public final class BidMachineFetchTask implements ShuffleListener {
    public final int kind;
    public final AdRequest request;

    public BidMachineFetchTask(AdRequest adRequest, int type) {
        this.kind = type;
        this.request = adRequest;
    }

    @Override
    public final Object get() {
        // Kind 0 routes to b; every other kind value falls through to a.
        switch (this.kind) {
            case 0:
                return BidMachineFetcher.b(request);
            default:
                return BidMachineFetcher.a(request);
        }
    }
}
