/*
 * Keeps a process-wide list of storage handlers and picks one for a path. Because the list is a
 * CopyOnWriteArrayList, a lookup iterates a snapshot and needs no lock against concurrent
 * registration.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class StorageHandlerRegistry {
    public static final CopyOnWriteArrayList handlers;

    static {
        handlers = new CopyOnWriteArrayList();
    }

    // Returns the first registered handler when the path uses the native storage scheme
    public static StorageHandler findHandler(String path) {
        // A null or empty path, an empty list, and a path without the prefix all return null.
        if (!TextUtils.isEmpty(((CharSequence) path))) {
            Iterator iterator = StorageHandlerRegistry.handlers.iterator();
            while (iterator.hasNext()) {
                StorageHandler handler = ((StorageHandler) iterator.next());
                if (path.startsWith("nativestorage://")) {
                    return handler;
                }
            }
        }
        return null;
    }
}
