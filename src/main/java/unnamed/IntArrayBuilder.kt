/*
 * Growable int buffer whose starting contents count as already appended; build returns a copy
 * trimmed to position.
 */
package unnamed

import java.util.Arrays

class IntArrayBuilder(private var buffer: IntArray): PrimitiveArrayBuilder<IntArray>() {

    override var position: Int = buffer.size
        private set

    init {
        ensureCapacity(10)
    }

    internal fun append(i: Int) {
        ensureCapacity()
        buffer[position++] = i
    }

    override fun build(): IntArray {
        return Arrays.copyOf(buffer, this.position)
                    }
    override fun ensureCapacity(i: Int) {
        if (buffer.size < i) {
            // Grows to double the size or to the request, whichever is larger: size 10 asked for
            // 11 gives 20, and asked for 25 gives 25.
            val oldSize = buffer.size * 2
            buffer = Arrays.copyOf(buffer, if (i < oldSize) oldSize else i)
        }
    }
}
