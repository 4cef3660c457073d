/*
 * Abstract byte destination with single-byte, array-range and ByteBuffer writes. The writeLazy
 * variants take the same arguments as write and leave their difference to subclasses.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ByteSink {
  public abstract void write(byte b) throws IOException;

  public abstract void write(byte[] data, int offset, int length) throws IOException;

  public abstract void writeLazy(byte[] data, int offset, int length) throws IOException;

  public abstract void writeLazy(ByteBuffer buffer) throws IOException;

  public abstract void write(ByteBuffer source) throws IOException;
}
