/*
 * Immutable holder that groups a session store, a server repository and a notifier so they can be
 * passed together as one object.
 */
package unnamed;

public final class ServiceBundle {
    public final SessionStore sessionStore;
    public final ServerRepository serverRepository;
    public final Notifier notifier;

    public ServiceBundle(SessionStore sessionStore, ServerRepository serverRepository, Notifier notifier) {
        this.sessionStore = sessionStore;
        this.serverRepository = serverRepository;
        this.notifier = notifier;
    }
}
