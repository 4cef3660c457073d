/*
 * Task that holds a WvfMetadata and a variant number and returns the result of one of two static
 * helpers applied to the metadata.
 */
package unnamed;

import com.startapp.sdk.adsbase.remoteconfig.WvfMetadata;

public final class WvfMetadataTask implements com.startapp.sdk.internal.j5 {
    public final WvfMetadata metadata;
    public final int variant;

    public WvfMetadataTask(WvfMetadata wvfMetadata, int variant) {
        this.variant = variant;
        this.metadata = wvfMetadata;
    }

    @Override
    public final Object call() {
        int variant = this.variant;
        WvfMetadata wvfMetadata = this.metadata;
        // Variant 0 selects the first helper; any other value, negative ones included, selects the
        // second.
        switch (variant) {
            case 0:
                return com.startapp.sdk.components.a.a(wvfMetadata);
            default:
                return com.startapp.sdk.components.a.b(wvfMetadata);
        }
    }
}
