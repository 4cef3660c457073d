/*
 * Wraps one resource behind Closeable: a SQLite database or program, a byte buffer, or a raw
 * Inflater. The type code decides how close releases it. The database and buffer helpers cast the
 * resource directly, so each may be called only on a wrapper of that kind.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;
import java.nio.ByteBuffer;
import java.util.zip.Inflater;

public class ResourceWrapper implements Closeable {
    public static final String[] EMPTY_ARGS = new String[0];

    // 0: SQLiteDatabase, 1: SQLiteProgram, 2: ByteBuffer, otherwise: Inflater
    public final int type;
    public final Object resource;

    /**
     * type must be 0 for a SQLiteDatabase or 1 for a SQLiteProgram. With 2, close does nothing,
     * and with any other value close casts the resource to Inflater.
     */
    public ResourceWrapper(SQLiteClosable sqLiteProgram, int type) {
        this.type = type;
        this.resource = sqLiteProgram;
    }

    public ResourceWrapper(ByteBuffer byteBuffer) {
        this.type = 2;
        // The duplicate has its own position and limit, so reads here do not move the caller's
        // buffer.
        this.resource = byteBuffer.duplicate();
    }

    public ResourceWrapper() {
        this.type = 3;
        this.resource = new Inflater(true);
    }

    private final void noOp() {}

    @Override
    public final void close() {
        switch (this.type) {
            case 0:
                ((SQLiteDatabase) this.resource).close();
                break;
            case 1:
                ((SQLiteProgram) this.resource).close();
                break;
            case 2:
                break;
            default:
                ((Inflater) this.resource).end();
                break;
        }
    }

    public void endTransaction2() {
        ((SQLiteDatabase) this.resource).endTransaction();
    }

    public void execSql(String str) {
        ((SQLiteDatabase) this.resource).execSQL(str);
    }

    public Cursor query(SqlQuery supportSQLiteQuery) {
        return ((SQLiteDatabase) this.resource).rawQueryWithFactory(new CursorFactory(supportSQLiteQuery), supportSQLiteQuery.getSql(), EMPTY_ARGS, (String) null);
    }

    public Cursor rawQuery(String str) {
        return query(new SqlStatementQuery(str, 6));
    }

    public int read(ByteBuffer byteBuffer) {
        ByteBuffer source = (ByteBuffer) this.resource;
        // Returns -1 for end of data only when the destination has room; a full destination gets
        // 0. Example: with 10 bytes left and 4 free in the destination, it copies 4 bytes and
        // returns 4.
        if (source.remaining() == 0 && byteBuffer.remaining() > 0) {
            return -1;
        }
        int min = Math.min(byteBuffer.remaining(), source.remaining());
        byte[] bytes = new byte[min];
        source.get(bytes);
        byteBuffer.put(bytes);
        return min;
    }

    public long position2() {
        return ((ByteBuffer) this.resource).position();
    }
}
