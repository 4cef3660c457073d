/*
 * Closeable source whose read takes a Dispatcher and a requested byte count.
 */
package unnamed;

public interface ReadableSource extends AutoCloseable {
   long read(Dispatcher dispatcher, long byteCount);
}
