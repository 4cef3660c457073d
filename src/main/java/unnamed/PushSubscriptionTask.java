/*
 * Runs one of two maintenance steps against a shared manager, chosen by taskType when the task is
 * built. Type 1 first settles any pending unregister, then re-runs manager.a(false) if the stored
 * record is out of step and a threshold is met. Type 0 forces manager.a(true) after clearing the
 * k, l and m fields, but only when the recorded value differs from the current one.
 */
package unnamed;

import com.posthog.internal.PostHogPushSubscriptionManager$PendingRecord;
import com.posthog.internal.PostHogPushSubscriptionManager$PendingUnregister;

public final class PushSubscriptionTask implements Runnable {
    public final int taskType;
    public final xj3 manager;

    public PushSubscriptionTask(xj3 manager, int taskType) {
        this.taskType = taskType;
        this.manager = manager;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        xj3 manager = this.manager;
        switch (taskType) {
            // Any taskType other than 0 or 1 only dereferences manager, so a null manager throws
            // NullPointerException, and then the task returns without doing anything.
            default: {
                manager.getClass();
                return;
            }
            case 1: {
                PostHogPushSubscriptionManager$PendingUnregister pendingUnregister = manager.c();
                wh3 source = manager.d;
                if (pendingUnregister != null) {
                    PostHogPushSubscriptionManager$PendingRecord pendingRecord = manager.d();
                    // manager.b runs only when a record exists, the unregister's c() matches the
                    // source's current value and its a() matches the record's b(). In every other
                    // case manager.g is called with false.
                    if (pendingRecord != null && i6.g(pendingUnregister.c(), source.a()) && i6.g(pendingUnregister.a(), pendingRecord.b())) {
                        manager.b(pendingUnregister);
                    } else {
                        manager.g(pendingUnregister, false);
                    }
                }
                PostHogPushSubscriptionManager$PendingRecord record = manager.d();
                // A record whose c() is null, or differs from the source, triggers
                // manager.a(false) only once manager.a.N.a() reaches manager.l. For example, after
                // case 0 has set l to 0, any result of 0 or more passes.
                if (record != null && (record.c() == null || !i6.g(record.c(), source.a())) && manager.a.N.a() >= manager.l) {
                    manager.a(false);
                }
                return;
            }
            case 0: {
                PostHogPushSubscriptionManager$PendingRecord record = manager.d();
                if (record == null) {
                    return;
                }
                String currentValue = (String) manager.d.a();
                String recordedValue = record.c();
                // The task stops when there is no usable current value per gq4.N0, when the record
                // has no value, or when the two values already match.
                if (gq4.N0(currentValue) || recordedValue == null || recordedValue.equals(currentValue)) return;
                // the stored value is stale: reset the retry state and register again
                manager.k = 0;
                manager.l = 0L;
                manager.m = false;
                manager.a(true);
            }
        }
    }
}
