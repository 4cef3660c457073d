/*
 * Adapts one untyped target to several callback interfaces. Each method casts target to the type
 * its interface needs, so an instance serves only the methods that match what it was built with,
 * and any other call fails with a ClassCastException. Its uses are opening a file channel from a
 * descriptor, tracking video playback positions, presenting a single segment that spans a whole
 * period, setting flags on a rewarded view model, and showing a loaded bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import io.bidmachine.iab.vast.activity.VastView;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.LinkedList;

public final class MediaBridge implements ChannelOpener, ProgressListener, SegmentIndex, SegmentIndexCallback, Loader, ResultCallback {
    public Object target;

    public MediaBridge() {
    }

    public MediaBridge(Object target) {
        this.target = target;
    }

    public MediaBridge(ViewGroup viewGroup) {
        this.target = viewGroup.getOverlay();
    }

    // 6 selects a sparse array target, any other value a cache of size 9
    public MediaBridge(int kind) {
        switch (kind) {
            case 6:
                this.target = new SparseArray<>();
                return;
            default:
                this.target = new ResourceCache(9);
                return;
        }
    }

    public MediaBridge(Density density) { 
        // Builds a fling calculator from the platform scroll friction and the given density.
        this.target = new FlingCalculator(ViewConfigs.scrollFriction, density);
    }

    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor fd = (ParcelFileDescriptor) target;
        // getStatSize returns -1 when the descriptor is not a regular file; the descriptor is then
        // closed before FileChecks.fail is called.
        if (fd.getStatSize() != -1L) {
             return new ParcelFileDescriptor.AutoCloseInputStream(fd).getChannel();
        } else {
            fd.close();
            FileChecks.fail(fd, "Not a file: ");
            return null;
        }
    }

public void reportProgress(int durationMs, int positionMs, float completionRate) {
    VastView vastView = (VastView) target;
    String logTag = vastView.c;
    LinkedList<Integer> progressQueue = vastView.V;

    // Check queue size and playback position logic
    if (progressQueue.size() == 2 && progressQueue.getFirst() > progressQueue.getLast()) {
        // Exactly two positions with the older one larger means playback jumped backwards; the
        // older one is dropped so the window restarts from the new position.
        VastLog.debug(logTag, "Playing progressing error: seek");
        progressQueue.removeFirst();
    }

    // Once the window holds 19 positions, any advance from first to last drops the oldest. With no
    // advance the counter W is incremented, and when it reaches 3 the error is passed to n and
    // this position is not recorded.
    if (progressQueue.size() == 19) {
        VastLog.debugFormat(logTag, "Playing progressing position: last=%d, first=%d)",
            progressQueue.getLast(), progressQueue.getFirst());
        
        if (progressQueue.getLast() > progressQueue.getFirst()) {
            progressQueue.removeFirst();
        } else if (++vastView.W >= 3) {
            vastView.n(MraidError.create("Playing progressing error: video hang detected"));
            return;
        }
    }

    try {
        progressQueue.addLast(positionMs);
        
        // Progress reporting logic
        if (durationMs != 0 && positionMs > 0 && vastView.n != null) {
            VastLog.debugFormat(logTag, "Playing progressing percent: %s", completionRate);
            // Only a rate above the highest one stored so far is saved and forwarded, so repeated
            // or lower rates are ignored.
            if (vastView.a0 < completionRate) {
                vastView.a0 = completionRate;
                // Example: durationMs 30500 and positionMs 12001 give totalSeconds 30 and
                // elapsedSeconds ceil(12.001) = 13; elapsed is capped at total.
                int totalSeconds = durationMs / 1000;
                int elapsedSeconds = Math.min(totalSeconds, (int)Math.ceil(positionMs / 1000.0f));
                vastView.n.i(completionRate, elapsedSeconds, totalSeconds);
            }
        }
    } catch (Exception e) {
    }
}

    @Override
    public SegmentIndexHolder getSegmentUrl(long index) {
        return (SegmentIndexHolder) target;
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    /**
     * Reports one segment, numbered 0, starting at time 0 and lasting the whole period, whatever
     * the inputs.
     */
    @Override
    public long getSegmentCount(long durationUs) {
        return 1;
    }

    @Override
    public long getFirstSegmentNum() {
        return 0;
    }

    @Override
    public long getFirstAvailableSegmentNum(long periodDurationUs, long nowUs) {
        return 0;
    }

    @Override
    public long getAvailableSegmentCount(long periodDurationUs, long nowUs) {
        return 1;
    }

    @Override
    public long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUs) {
        // A fixed value, Long.MIN_VALUE + 1, returned for every input.
        return -9223372036854775807L;
    }

    @Override
    public long getTimeUs(long segmentNum) {
        return 0;
    }

    @Override
    public long getSegmentNum(long timeUs, long periodDurationUs) {
        return 0;
    }

@Override
    public long getDurationUs(long segmentNum, long periodDurationUs) {
        return periodDurationUs;
    }

    @Override
    public void markReady() {
               ((RewardedViewModel) target).ready =true;
                   }

    @Override
    public void onFailed(ShowError showError) {

        // Failure clears both flags and logs the error message under the RewardedViewModel tag.
        RewardedViewModel model = ((RewardedViewModel) target);
        model.loading = false;
        model.ready = false;

        Logger.error("RewardedViewModel", showError.getMessage(), null);
   }

    @Override
    public void resetState() {
        RewardedViewModel model = ((RewardedViewModel) target);
        model.loading = false;
        model.ready = false;
    }

    /**
     * Expects target to be an AdContentView2 whose view is an ImageView, and the result to be a
     * Bitmap.
     */
    @Override
    public void onSuccess(Object p0) {
                ((ImageView) ((AdContentView2) target).view)
                .setImageBitmap((Bitmap) p0);
    }

               @Override
    public void onEventReceived(AdEvent2 event) {
    }
}
