/*
 * A LongSupplier whose getAsLong returns the value fixed at construction on every call.
 */
package unnamed;

import java.util.function.LongSupplier;

public final class ConstantLong implements LongSupplier {
  public final long value;

  public ConstantLong(long value) {
    this.value = value;
  }

  @Override
  public final long getAsLong() {
    return value;
  }
}
