/*
 * Keeps ad events in a queue that is saved to shared preferences under the key "queue", and sends
 * them through the config in batches of up to 50. logEvent appends an event and then either
 * schedules a delayed flush or, once the queue reaches the plan's batch size, calls flush at once;
 * flush launches AdTaskContinuation on the given scope. One lock guards the queue, the flushing
 * flag and flushJob, and both callers of persist hold that lock while it writes.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;

public final class AdEventQueue {
    public final AdConfig2 config;
    /**
     * Set by flush when a send run starts; while it is true, flush and scheduleFlush return
     * without starting another job.
     */
    public boolean flushing;
    /**
     * The pending delayed-flush job, if any; flush cancels it and clears it.
     */
    public LaunchedTask flushJob;
    public final Object lock;
    public final CoroutineScope persistQueue;
    public final SharedPreferences prefs;
    public final AdEventBridge queue;

    public AdEventQueue(Application application, AdConfig2 config, CoroutineScope coroutineScope) {
        AdEventBridge adEventBridge;
        config.getClass();
        coroutineScope.getClass();
        this.config = config;
        this.persistQueue = coroutineScope;
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = application.getSharedPreferences("ad_events", 0);
        this.lock = new Object();
        try {
            // A saved value that throws a RuntimeException while decoding is replaced by an empty
            // queue, so a corrupt value does not stop construction.
            adEventBridge = AdEventCodec.decode(this.prefs.getString("queue", null));
        } catch (RuntimeException unused) {
            adEventBridge = new AdEventBridge(0);
        }
        this.queue = adEventBridge;
        // Events left over from an earlier run get a flush scheduled after the plan's flush
        // interval, converting seconds to milliseconds (for example, 30 s becomes 30000 ms).
        if (!((ItemList) adEventBridge.target).isEmpty()) {
            AdPlan.Companion.getClass();
            scheduleFlush(AdPlan.current().getFlushS() * 1000L);
        }
    }

    public final void persist() throws JSONException {
        SharedPreferences sharedPreferences = this.prefs;
        sharedPreferences.getClass();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.getClass();
        // The whole queue is encoded and written each time, not just new events; apply writes
        // asynchronously.
        editor.putString("queue", AdEventCodec.encode(CollectionUtils.toList((ItemList) this.queue.target)));
        editor.apply();
    }

    public final void scheduleFlush(final long delayMs) {
        synchronized (this.lock) {
            CoroutineTask job = this.flushJob;
            // A pending job that is still active is kept, so repeated calls do not push its start
            // later.
            if (job == null || !job.isActive()) {
                if (this.flushing) {
                    return;
                }
                this.flushJob = CoroutineLauncher.launch(this.persistQueue, null, null, new DelayedFlushTask(delayMs, this, null, 0), 3);
            }
        }
    }

    public final boolean trySendBatch() throws JSONException {
        List batch;
        boolean delivered;
        synchronized (this.lock) {
            // Reads up to the first 50 events while holding the lock. The events leave the queue
            // only after delivery is confirmed below.
            batch = CollectionUtils.take((ItemList) this.queue.target, 50);
        }
        if (batch.isEmpty()) {
            return false;
        }
        PassOutcome outcome = this.config.sendEvents(AdEventCodec.encode(batch));
        if (outcome == null) {
            return false;
        }
        // A PassResult counts as delivered, and so does a MalformedPass whose code is "INVALID",
        // so that batch is dropped instead of kept. Any other MalformedPass, and NoPass, keep the
        // events for a later run.
        if (outcome instanceof PassResult) {
            delivered = true;
        } else if (outcome instanceof MalformedPass) {
            delivered = ((MalformedPass) outcome).code.equals("INVALID");
        } else if (outcome.equals(NoPass.INSTANCE)) {
            delivered = false;
        } else {
            Exhaustive.fail();
            return false;
        }
        if (!delivered) {
            MalformedPass malformedPass = outcome instanceof MalformedPass ? (MalformedPass) outcome : null;
            // The log shows the MalformedPass code, or "unreachable" when the outcome was NoPass.
            Log.i("Ads", "Ad events kept for later (" + (malformedPass != null ? malformedPass.code : "unreachable") + ")", null);
            return false;
        }
        synchronized (this.lock) {
            AdEventBridge adEventBridge = this.queue;
            // Removes only the sent events still at the head; any dropped meanwhile are skipped.
            ItemList itemList = (ItemList) adEventBridge.target;
            for (Object sent : batch) {
                // The comparison is by identity. Example: the batch is [A, B], but logEvent
                // trimmed A meanwhile, so the head is B. A does not match and nothing is removed;
                // B matches and is removed.
                if (!itemList.isEmpty() && CollectionUtils.take(itemList, 1).get(0) == sent) {
                    itemList.removeFirst();
                }
            }
            persist();
        }
        return true;
    }

    public final void flush() {
        // Nothing is sent while the plan is disabled; queued events stay saved.
        if (!this.config.getAdPlan().isEnabled()) {
            return;
        }
        synchronized (this.lock) {
            if (this.flushing || ((ItemList) this.queue.target).isEmpty()) {
                return;
            }
            this.flushing = true;
            CoroutineTask job = this.flushJob;
            // Any pending delayed flush is cancelled, because this run replaces it.
            if (job != null) {
                job.cancel(null);
            }
            this.flushJob = null;
        }
        CoroutineScope coroutineScope = this.persistQueue;
        IoDispatcherHolder ioDispatcherHolder = DispatchersHolder.io;
        // The send runs outside the lock as AdTaskContinuation on the queue's scope.
        CoroutineLauncher.launch(coroutineScope, DefaultDispatcher.instance, null, new AdTaskContinuation(this, null, 0), 2);
    }

    public final void logEvent(String category, String action, Long l, String str, AdPlacementInfo placement) {
        try {
            category.getClass();
            AdPlan plan = this.config.getAdPlan();
            if (!plan.isEnabled()) {
                return;
            }
            Object companion = AdEvent.Companion;
            // The timestamp is in whole seconds.
            long currentTimeMillis = System.currentTimeMillis() / 1000;
            if (l != null) {
                // Negative values are clamped to 0; null stays null.
                l = Long.valueOf(l.longValue() < 0 ? 0L : l.longValue());
            }
            Long l2 = l;
            String label = null;
            if (str != null) {
                StringBuilder sb = new StringBuilder();
                int length = str.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str.charAt(i);
                    // keep printable ASCII only
                    if (' ' <= charAt && charAt < 127) {
                        sb.append(charAt);
                    }
                }
                String trim = TextHelpers.trim(sb.toString()).toString();
                if (trim != null) {
                    label = TextHelpers.take(64, trim);
                    if (label.length() <= 0) {
                        label = null;
                    }
                }
            }
            // The three placement fields are null when no placement is given.
            AdEvent event = new AdEvent(currentTimeMillis, category, action, l2, label, placement != null ? Long.valueOf(placement.placementId) : null, placement != null ? placement.placementName : null, placement != null ? placement.placementType : null, "9.9.1");
            int queued;
            synchronized (this.lock) {
                ((ItemList) this.queue.target).addLast(event);
                // The queue is capped at 200 by dropping the oldest events.
                while (((ItemList) this.queue.target).size > 200) {
                    ((ItemList) this.queue.target).removeFirst();
                }
                persist();
                queued = ((ItemList) this.queue.target).size;
            }
            // Example: with a batch size of 10, the 9th queued event schedules a delayed flush and
            // the 10th calls flush directly.
            if (queued < plan.getBatch()) {
                scheduleFlush(plan.getFlushS() * 1000L);
            } else {
                flush();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException from persist) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
