/*
 * Forwarding sink that passes writes, flushes, closes and timeout queries to a wrapped sink.
 * Subclasses may override write, close and flush to add behaviour, while timeout and toString are
 * final.
 */
package unnamed;

public abstract class i14 implements DataSink {
    public final DataSink delegate;

    public i14(DataSink delegate) {
        // A null delegate fails here at construction.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public void write(DataBuffer source, long byteCount) {
        // A null source fails here, before the delegate sees it.
        source.getClass();
        this.delegate.write(source, byteCount);
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void flush() {
        this.delegate.flush();
    }

    @Override
    public final IoTimeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        // Uses the runtime subclass name, giving for example "MySink(" + delegate + ")".
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append('(');
        sb.append(this.delegate);
        sb.append(')');
        return sb.toString();
    }
}
