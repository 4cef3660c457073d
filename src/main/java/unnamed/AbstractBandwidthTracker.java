/*
 * Feeds the lifecycle of each data transfer into every registered BandwidthEstimator.
 * transferStarted stores the request and, for a network source whose request lacks flag 8, counts
 * one more open stream on each estimator. bytesTransferred adds to the current sample, and
 * transferEnded closes the sample into a bitrate sample and then clears dataSpec. On a network
 * source the calls must run started, then bytes, then ended, because the later two read dataSpec's
 * flags. Each estimator's fields change only while its own monitor is held.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public abstract class AbstractBandwidthTracker implements DataSource2 {
    /**
     * Registered estimators; loops walk only the first listenerCount entries, and listenerCount is
     * raised on each add.
     */
    public final ArrayList listeners;
    public final boolean isNetwork;
    public DataRequest dataSpec;
    public int listenerCount;

    public AbstractBandwidthTracker(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList(1);
    }

    @Override
    public final void addTransferListener(BandwidthEstimator estimator) {
        // getClass throws NullPointerException for a null estimator before anything is stored.
        estimator.getClass();
        ArrayList arrayList = this.listeners;
        // Adding the same estimator twice is ignored, so it is never notified twice per event.
        if (!arrayList.contains(estimator)) {
            arrayList.add(estimator);
            this.listenerCount++;
        }
    }

    public final void bytesTransferred(int bytes) {
        // When isNetwork is false, && short-circuits and request is never dereferenced, so a null
        // dataSpec only fails on network sources.
        DataRequest request = this.dataSpec;
        int sdkLevel = SearchUtil.sdkLevel;
        for (int index = 0; index < this.listenerCount; index++) {
            BandwidthEstimator estimator = (BandwidthEstimator) this.listeners.get(index);
            boolean isNetwork = this.isNetwork;
            synchronized (estimator) {
                EstimateTable defaults = BandwidthEstimator.defaultEstimates;
                // Only network transfers without flag 8 are sampled.
                if (isNetwork && (request.flags & 8) != 8) {
                    estimator.sampleBytesTransferred += (long) bytes;
                }
            }
        }
    }

    public final void transferEnded() {
        DataRequest request = this.dataSpec;
        int sdkLevel = SearchUtil.sdkLevel;
        for (int index = 0; index < this.listenerCount; index++) {
            BandwidthEstimator estimator = (BandwidthEstimator) this.listeners.get(index);
            boolean isNetwork = this.isNetwork;
            synchronized (estimator) {
                EstimateTable defaults = BandwidthEstimator.defaultEstimates;
                if (isNetwork && (request.flags & 8) != 8) {
                    // Ending a transfer with no open stream fails this state check.
                    Checks.checkState(estimator.streamCount > 0);
                    estimator.clock.getClass();
                    long nowMs = SystemClock.elapsedRealtime();
                    // Time since the sample window opened, which is either the first stream's
                    // start or the previous sample's close.
                    int sampleElapsedTimeMs = (int) (nowMs - estimator.sampleStartTimeMs);
                    estimator.totalElapsedTimeMs += (long) sampleElapsedTimeMs;
                    long totalBytes = estimator.totalBytesTransferred;
                    long sampleBytes = estimator.sampleBytesTransferred;
                    estimator.totalBytesTransferred = totalBytes + sampleBytes;
                    // A zero-millisecond window adds no sample and keeps its start time and byte
                    // count for the next call. Example: 250000 bytes over 1000 ms gives 2,000,000
                    // bits per second with weight 500, the square root of the bytes.
                    if (sampleElapsedTimeMs > 0) {
                        // Bytes per millisecond times 8000 gives bits per second.
                        estimator.slidingPercentile.addSample((int) Math.sqrt(sampleBytes), sampleBytes * 8000.0F / sampleElapsedTimeMs);
                        // The estimate changes only once 2000 ms in total or 524288 bytes in total
                        // have been seen; before that the previous bitrateEstimate is reported.
                        if (estimator.totalElapsedTimeMs >= 2000L || estimator.totalBytesTransferred >= 524288L) {
                            estimator.bitrateEstimate = (long) estimator.slidingPercentile.getPercentile();
                        }
                        estimator.notifyBandwidthSample(sampleElapsedTimeMs, estimator.sampleBytesTransferred, estimator.bitrateEstimate);
                        // A new window opens now while other streams may still be open.
                        estimator.sampleStartTimeMs = nowMs;
                        estimator.sampleBytesTransferred = 0L;
                    }
                    estimator.streamCount--;
                }
            }
        }
        // Cleared so a later transfer must call transferStarted again before bytes are counted.
        this.dataSpec = null;
    }

    public final void transferInitializing() {
        // Only null-checks each listener; no estimator state changes here.
        for (int i = 0; i < this.listenerCount; i++) {
            ((BandwidthEstimator) this.listeners.get(i)).getClass();
        }
    }

    public final void transferStarted(DataRequest request) {
        this.dataSpec = request;
        for (int index = 0; index < this.listenerCount; index++) {
            BandwidthEstimator estimator = (BandwidthEstimator) this.listeners.get(index);
            boolean isNetwork = this.isNetwork;
            synchronized (estimator) {
                EstimateTable defaults = BandwidthEstimator.defaultEstimates;
                if (isNetwork && (request.flags & 8) != 8) {
                    // The clock starts only for the first open stream, so overlapping streams
                    // share one sample window.
                    if (estimator.streamCount == 0) {
                        estimator.clock.getClass();
                        estimator.sampleStartTimeMs = SystemClock.elapsedRealtime();
                    }
                    estimator.streamCount++;
                }
            }
        }
    }
}
