/*
 * Keeps a map of observer callbacks that changes only by replaying queued add and remove
 * operations under a lock. The constructor registers an apply observer in the global
 * SnapshotRegistry and hands the same callback to a DispatcherHost. release records a removal in
 * the queue and flushes it at once.
 */
package unnamed;

import java.util.ArrayList;

public final class LogCollector extends BaseAdListener {
    public final KeyValueMap callbacks;
    public final ArrayList queue;
    public final KeyValueMap subscriptions;
    public final DispatcherHost flusher;

    public LogCollector() {
        super(4);
        this.callbacks = ObserverMaps.create();
        this.queue = new ArrayList();
        this.subscriptions = new KeyValueMap();

        ObserverCallback callback = new ObserverCallback(23, this);
        // The global snapshot is advanced before the observer is added. The observer list is then
        // replaced as a whole under the registry lock.
        SnapshotRegistry.advance(SnapshotRegistry.global);

        synchronized (SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = Lists.plus(SnapshotRegistry.applyObservers, callback);
        }

        this.flusher = new DispatcherHost(19, callback);
    }

    @Override
    public final void release(TrackedObserver observable) {
        subscriptions.remove(observable);
        queueRemoval(observable);
        flushQueue();
    }

    @Override
    public final void queueRemoval(StateObserver observer) {
        RemoveOp entry = new RemoveOp(observer);
        queue.add(entry);
    }

    @Override
    public final void flushQueue() {
        // Operations replay in queue order, so an add followed by a remove of the same key leaves
        // that key absent. An entry that is neither AddOp nor RemoveOp throws UnknownLogException.
        synchronized (lock) {
            ArrayList items = queue;
            int size = items.size();

            for (int i = 0; i < size; i++) {
                PendingOp entry = (PendingOp) items.get(i);

                if (entry instanceof AddOp) {
                    AddOp logEntry = (AddOp) entry;
                    ObserverMaps.add(callbacks, logEntry.key, logEntry.value);
                } else if (entry instanceof RemoveOp) {
                    RemoveOp observerEntry = (RemoveOp) entry;
                    ObserverMaps.remove(callbacks, observerEntry.key);
                } else {
                    throw new UnknownLogException(4, (byte) 0);
                }
            }
        }
        queue.clear();
    }

    @Override
    public final void clearAll() {
        flusher.dispose();
        queue.clear();
        subscriptions.clear();
        synchronized (lock) {
            callbacks.clear();
        }
    }

    @Override
    public final UnaryFunction getCallback(StateObserver observer) {
        KeyValueMap map = subscriptions;
        // Returns the cached callback for this observer; on first use it creates a BoundCallback
        // and stores it.
        UnaryFunction callback = (UnaryFunction) map.get(observer);

        if (callback == null) {
            callback = new BoundCallback(6, this, observer);

            // Záporný index sa bitovou negáciou prevedie na pozíciu pre vloženie
            int index = map.findIndex(observer);
            if (index < 0) {
                // For example, findIndex returning -3 becomes slot 2.
                index ^= 0xFFFFFFFF;
            }

            Object[] values = map.values;
            Object previous = values[index];
            map.keys[index] = observer;
            values[index] = callback;
        }

        return callback;
    }
}
