/*
 * Appends floats after the initial buffer's contents, because position starts at its length.
 * Growth jumps to the larger of double the size and the requested minimum, so an empty buffer
 * grows to 10 in init. build returns a copy trimmed to position.
 */
package unnamed

internal class FloatArrayBuilder(
    private var buffer: FloatArray,
) : BufferWriter<FloatArray>() {
    override var position = buffer.size
        private set

    init {
        ensureCapacity(10)
    }

    internal fun append(value: Float) {
        ensureCapacity()
        buffer[position++] = value
    }

    override fun build(): FloatArray {
        return buffer.copyOf(position)
    }

    override fun ensureCapacity(minCapacity: Int) {
        if (buffer.size < minCapacity) {
            val newCapacity = buffer.size * 2
            val newBuffer = minCapacity.takeIf { it >= newCapacity } ?: newCapacity
            buffer = buffer.copyOf(newBuffer)
        }
    }
}
