package unnamed

internal class ByteArrayBuilder(
    private var buffer: ByteArray
) : BufferWriter() {
    /**
     * Starts after the bytes already in the buffer, so build() returns them before any appended
     * bytes.
     */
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

    override fun ensureCapacity(addedSize: Int) {
        if (buffer.size < addedSize) {
            buffer = buffer.copyOf(addedSize.coerceAtLeast(buffer.size * 2))
        }
    }
}
