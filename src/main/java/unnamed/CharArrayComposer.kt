/*
 * Appends characters after the given buffer's contents, grows storage on demand, and builds a copy
 * trimmed to the written length.
 */
package unnamed

class CharArrayComposer(buffer: CharArray) : m08() {
  private var buffer: CharArray
  override var position = 0
    private set

  init {
    this.buffer = buffer
    position = buffer.size
    ensureCapacity(10)
  }

  override fun build(): CharArray = buffer.copyOf(position)

  internal fun append(c: Char) {
    ensureCapacity()
    buffer[position++] = c
  }

  override fun ensureCapacity(min: Int) {
    val current = buffer
    if (current.size >= min) return

    val size = current.size * 2
    // Capacity doubles unless min is larger: size 10 with min 25 grows to 25.
    buffer = current.copyOf(if (min < size) size else min)
  }
}
