/*
 * Growable IntArray: append stores a UInt's bits as an Int at position, and build copies only the
 * filled prefix.
 */
package unnamed

internal class IntArrayBuilder2 private constructor(private var buffer: IntArray) : IntArrayBuilderBase() {
    /**
     * Starts at the passed array's length, so its existing contents count as filled.
     */
    override var position = buffer.size
        private set

    init {
        ensureCapacity(10)
    }

    internal fun append(c: UInt) {
        ensureCapacity()

        buffer[position++] = c.toInt()
    }

    override fun build(): IntArrayWrapper = IntArrayWrapper(buildInts())

    internal fun buildInts(): IntArray = buffer.copyOf(position)

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            buffer =
                buffer.copyOf(buffer.size.times(2).coerceAtLeast(capacity))
        }
    }
}
