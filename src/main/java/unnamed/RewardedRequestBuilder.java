/*
 * Builds rewarded full-screen ad requests. Request parameters come from the builder's current
 * placement config, and `build` wraps them in a RewardedAdRequest.
 */
package unnamed;

import io.bidmachine.AdContentType;
import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.FullScreenAdRequest;
import io.bidmachine.FullScreenAdRequestParameters;

public final class RewardedRequestBuilder extends FullScreenAdRequest.FullScreenRequestBuilder {

    public RewardedRequestBuilder(final AdPlacementConfig adPlacementConfig) {
        super(adPlacementConfig);
    }

    @Override
    public final AdRequest build(final AdRequestParameters adRequestParameters) {
        return new RewardedAdRequest((FullScreenAdRequestParameters) adRequestParameters);
    }

    @Override
    public final AdRequestParameters createAdRequestParameters() {
        // Reads the placement config at call time, so it must run after `setAdContentType` to pick
        // up the rewarded format.
        return new PlacementRequestParameters(this.adPlacementConfig, 1);
    }

    @Override
    public final FullScreenAdRequest.FullScreenRequestBuilder setAdContentType(final AdContentType adContentType) {
        // Swaps in a copy of the placement config with a rewarded format for the given content
        // type, and returns the same builder for chaining.
        this.adPlacementConfig = this.adPlacementConfig.newBuilder(AdFormat.createRewarded(adContentType)).build();
        return this;
    }
}
