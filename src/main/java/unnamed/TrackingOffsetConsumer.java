/*
 * Groups VAST tracking events into a shared SparseArray of sets, keyed by the percentage each
 * tracking's offset string converts to; id and logger are passed to that conversion.
 */
package unnamed;

import android.util.SparseArray;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.utils.VastVideoPlayerTimeConverterUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TrackingOffsetConsumer implements Consumer<List<Tracking>> {

    public final long id;
    public final Logger logger;
    public final SparseArray<Set<Tracking>> size;

    public TrackingOffsetConsumer(long id, Logger logger, SparseArray<Set<Tracking>> value) {
        this.id = id;
        this.logger = logger;
        this.size = value;
    }

    @Override
    public final void accept(List<Tracking> trackings) {

        for (Tracking tracking : trackings) {

            int percent = VastVideoPlayerTimeConverterUtils.convertOffsetStringToPercentage(tracking.offset, this.id, this.logger);
            // Negative conversion results are skipped, so those trackings go into no bucket.
            if (percent < 0) {
                continue;
            }
            // Buckets are HashSets, so a tracking equal to one already stored under the same
            // percent is kept once. SparseArray.append also accepts keys smaller than those
            // already present.
            Set<Tracking> trackingSet = this.size.get(percent);
            if (trackingSet != null) {
                trackingSet.add(tracking);
            } else {
                Set<Tracking> set = new HashSet<>();
                set.add(tracking);
                this.size.append(percent, set);
            }
        }
    }
}
