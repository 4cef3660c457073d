/*
 * Wraps another MediaLoader and forwards each loading call it overrides to that loader unchanged,
 * while also holding the source list as an ImmutableStringList.
 */
package unnamed;

import java.util.List;

public final class ForwardingLoader
implements MediaLoader {
    public final MediaLoader upstream;
    public final ImmutableStringList sources;

    public ForwardingLoader(MediaLoader upstream, List list) {
        this.upstream = upstream;
        // None of the overridden methods read sources; only the upstream loader drives loading.
        this.sources = ImmutableStringList.copyOf(list);
    }

    @Override
    public final long getBufferedPositionUs() {
        return this.upstream.getBufferedPositionUs();
    }

    @Override
    public final long getNextLoadPositionUs() {
        return this.upstream.getNextLoadPositionUs();
    }

    @Override
    public final boolean continueLoading(LoadingState loadingState) {
        return this.upstream.continueLoading(loadingState);
    }

    @Override
    public final boolean isLoading() {
        return this.upstream.isLoading();
    }

    /**
     * The position argument goes upstream without adjustment.
     */
    @Override
    public final void reevaluateBuffer(long l) {
        this.upstream.reevaluateBuffer(l);
    }
}
