/*
 * Storage task whose kind selects the work. Kind 0 checks, inside a transaction, whether any row
 * in events belongs to the context stored for the session key, and returns a Boolean. Any other
 * kind hands a ContinuationTask for the same key to the storage's runQuery and returns the result
 * as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseQueryTask implements Task {
    public final int kind;
    public final SessionManager2 holder;
    public final SessionKey key;

    public DatabaseQueryTask(SessionManager2 sessionManager2, SessionKey sessionKey, int i) {
        this.kind = i;
        this.holder = sessionManager2;
        this.key = sessionKey;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 0: {
                Storage storage = (Storage) this.holder.storage;
                SQLiteDatabase database = storage.getDatabase();
                // The context lookup and the events probe share one transaction, so both see the
                // same data.
                database.beginTransaction();
                Boolean hasEvents;
                try {
                    Long contextId = Storage.queryContextId(database, this.key);
                    // A key with no stored context gives false without querying events.
                    if (contextId == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        Cursor cursor = storage.getDatabase()
                                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                new String[]{contextId.toString()});
                        try {
                            // LIMIT 1 means a single row is enough: moveToNext is true when at
                            // least one event has this context id.
                            hasEvents = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    // Marked successful only after both queries finish; if either throws,
                    // endTransaction rolls back and the exception propagates.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return hasEvents;
            }
            default: {
                Storage storage = (Storage) this.holder.storage;
                return (Iterable) storage.runQuery(new ContinuationTask(15, storage, this.key));
            }
        }
    }
}
