/*
 * Holds three thread-safe maps for observers, subscriptions and pending events, plus a plain
 * Object usable as a shared lock.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ObserverRegistry {

    public final ConcurrentHashMap observers = new ConcurrentHashMap();

    public final ConcurrentHashMap subscriptions = new ConcurrentHashMap();

    public final ConcurrentHashMap pendingEvents = new ConcurrentHashMap();

    public final Object lock = new Object();
}
