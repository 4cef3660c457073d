/*
 * Opens an AppDatabase under a name resolved through the given context and, when executed, hands
 * the stored path to it either directly or through a Container bound to the delegate's session and
 * the background executor pool.
 */
package unnamed;

import android.content.Context;

public final class DatabaseTask extends BaseAdListener {

    public final AppDatabase storage;
    public final String path;
    public final TaskDelegate delegate;

    public DatabaseTask(Context applicationContext, String name, String path, TaskDelegate delegate) {
        super(9);
        this.delegate = delegate;

        // The database is built with the resolved name, not the name passed in.
        name = Services.instance.utils.resolveName(applicationContext, name);
        storage = new AppDatabase(applicationContext, name);
        this.path = path;
    }

    @Override
    public final void execute() {
        String path = this.path;
        TaskDelegate delegate = this.delegate;
        AppDatabase storage = this.storage;

        // Without a delegate, the path goes straight to storage.handle with a null second
        // argument; with one, the session must actually be a Session, or the cast fails.
        if (delegate != null) {
            Session session = (Session) delegate.session;

            var container = new Container(
                session,
                storage,
                ExecutorPool.background,
                null,
                null,
                19
            );

            container.submit(path);
        } else {
            storage.handle(path, null);
        }
    }
}
