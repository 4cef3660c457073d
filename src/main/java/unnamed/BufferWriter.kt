/*
 * Abstract writer whose ensureCapacity defaults to position + 1, room for one more entry.
 */
package unnamed

internal abstract class BufferWriter {
  internal abstract val position: Int

  internal abstract fun ensureCapacity(capacity: Int = position + 1)

  internal abstract fun build(): Any
}
