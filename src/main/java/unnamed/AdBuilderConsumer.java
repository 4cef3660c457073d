/*
 * Routes one value into a VAST Ad.Builder, choosing the setter by the kind code fixed at
 * construction, so one consumer class can fill several different fields of a shared builder.
 */
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Ad;

public final class AdBuilderConsumer implements Consumer {

    public final int kind;

    public final Ad.Builder builder;

    public AdBuilderConsumer(Ad.Builder builder, int i) {
        this.kind = i;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Ad.Builder builder = this.builder;
        // Kind 0 sets the id, 1 the sequence and 2 the conditional flag; any other kind, negative
        // values included, sets the ad type, and a value of the wrong type fails with
        // ClassCastException.
        switch (kind) {
            case 0:
                builder.setId((String) obj);
                break;
            case 1:
                builder.setSequence((Integer) obj);
                break;
            case 2:
                builder.setConditionalAd((Boolean) obj);
                break;
            default:
                builder.setAdType((String) obj);
                break;
        }
    }
}
