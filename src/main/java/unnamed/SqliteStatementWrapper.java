/*
 * Adapts an Android SQLiteStatement to StatementApi, handing it to QueryTracker and forwarding
 * update/delete and insert execution directly.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends QueryTracker implements StatementApi {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public final int executeUpdateDelete() {
        // Returns the number of rows affected.
        return statement.executeUpdateDelete();
    }

    @Override
    public final long executeInsert() {
        // Returns the new row ID, or -1 on failure, as SQLiteStatement defines.
        return statement.executeInsert();
    }
}
