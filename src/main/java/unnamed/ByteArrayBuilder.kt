/*
 * Appends bytes after the initial array's contents, growing storage on demand; build copies out
 * only the written bytes.
 */
package unnamed

internal class ByteArrayBuilder(
    private var buffer: ByteArray
) : BufferWriter() {
    override var position: Int = buffer.size
        private set

    init {
        ensureCapacity(10)
    }

    override fun build(): ByteArray = buffer.copyOf(position)

    internal fun append(value: Byte) {
        ensureCapacity()
        buffer[position++] = value
    }

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            // Takes the larger of capacity and doubled size: size 4, capacity 10 gives 10.
            buffer = buffer.copyOf(capacity.coerceAtLeast(buffer.size * 2))
        }
    }
}
