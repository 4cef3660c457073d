/*
 * Wraps another FileSystemHandle and forwards every operation to it unchanged, except for two.
 * Directory listings are copied into a new list and sorted before being returned. Metadata that
 * carries a symlink target is rebuilt into a new EntryMetadata. All overrides are final, so
 * subclasses can add members but cannot change this forwarding; closing the wrapper closes the
 * delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract
class ForwardingStore extends FileSystemHandle {
    /**
     * Receives every call; the wrapper keeps no other state.
     */
    public final FileSystemHandle delegate;

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void replaceEntry(Path2 from, Path2 to) {
        this.delegate.replaceEntry(from, to);
    }

    @Override
    public final void insertEntry(Path2 path) {
        this.delegate.insertEntry(path);
    }

    @Override
    public final FileRef findEntry(Path2 path) {
        return this.delegate.findEntry(path);
    }

    @Override
    public final void removeEntry(Path2 path) {
        this.delegate.removeEntry(path);
    }

    @Override
    public final List listEntries(Path2 directory) {
        // The delegate's result is only iterated, so any Iterable of Path2 works; a null result
        // would throw here.
        Iterable iterable = (Iterable) this.delegate.listEntries(directory);
        ArrayList arrayList = new ArrayList();

        for (Path2 path : (Iterable<Path2>) iterable) {
            arrayList.add(path);
        }

        // Sorting happens on the copy, so the order the delegate returns does not matter and its
        // own collection is left untouched.
        ListSorting.sort(arrayList);
        return arrayList;
    }

    @Override
    public final EntryMetadata getRange(Path2 path) {
        EntryMetadata fileMetadata;
        Path2 path2;

        fileMetadata = this.delegate.getRange(path);

        // A null from the delegate is returned as null.
        if (fileMetadata == null) {
            return null;
        } else {
            path2 = (Path2) fileMetadata.symlinkTarget;

            // Metadata without a symlink target is returned as the same instance; only entries
            // with a target are rebuilt.
            if (path2 == null) {
                return fileMetadata;
            } else {
                // The new object carries the same flags, target, size, three timestamps and extras
                // map as the original.
                return new EntryMetadata(
                        fileMetadata.isRegularFile,
                        fileMetadata.isDirectory,
                        path2,
                        (Long) fileMetadata.size,
                        (Long) fileMetadata.createdAtMillis,
                        (Long) fileMetadata.lastModifiedAtMillis,
                        (Long) fileMetadata.lastAccessedAtMillis,
                        (Map) fileMetadata.extras
                );
            }
        }
    }

    @Override
    public final EntrySource fetchEntry(Path2 path) {
        return this.delegate.fetchEntry(path);
    }

    @Override
    public final ZipSource getTimestamp(Path2 path) {
        return this.delegate.getTimestamp(path);
    }

    @Override
    public final String toString() {
        // Uses the runtime class, so a subclass named, say, CachingStore prints as "CachingStore("
        // + delegate + ")".
        return KotlinClassLookup.factory.getOrCreateKotlinClass(getClass()).getSimpleName() + '(' + this.delegate + ')';
    }

    public ForwardingStore(FileSystemHandle delegate) {
        this.delegate = delegate;
    }
}
