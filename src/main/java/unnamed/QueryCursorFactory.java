/*
 * Acts as an SQLite cursor factory that reports each query first. invoke wraps the compiled query
 * in a QueryTracker for the listener, then returns a plain SQLiteCursor over the same driver, SQL
 * and query.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.Objects;

public final class QueryCursorFactory extends LambdaBase implements QuadFunction {
    public final QueryListener listener;

    public QueryCursorFactory(QueryListener queryListener) {
        super(4);
        this.listener = queryListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) obj2;
        String sql = (String) obj3;
        SQLiteQuery query = (SQLiteQuery) obj4;
        // A null query fails here with NullPointerException before the listener is notified.
        QueryTracker queryTracker = new QueryTracker(Objects.requireNonNull(query));
        this.listener.onQuery(queryTracker);
        SQLiteCursor sQLiteCursor = new SQLiteCursor(sQLiteCursorDriver, sql, query);
        return sQLiteCursor;
    }
}
