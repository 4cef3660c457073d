/*
 * Builder that pairs BidMachine ad requests with this program's own parameter type, creating the
 * parameters from the placement config and turning them into a BidMachineAdRequest.
 */
package unnamed;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;

public final class BidMachineAdRequestBuilder extends AdRequest.AdRequestBuilderImpl {

    public BidMachineAdRequestBuilder(AdPlacementConfig adPlacementConfig) {
        super(adPlacementConfig);
    }

    @Override
    public final AdRequestParameters createAdRequestParameters() {
        return new BidMachineRequestParameters(adPlacementConfig);
    }

    @Override
    public final AdRequest build(AdRequestParameters adRequestParameters) {
        // The cast throws ClassCastException unless the parameters are
        // BidMachineRequestParameters, such as those made by createAdRequestParameters.
        return new BidMachineAdRequest((BidMachineRequestParameters) adRequestParameters);
    }
}
