/*
 * Modifier element that creates an l5a pointer-input node from a key, an optional extra value and
 * a handler, then updates that node in place.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler

internal class PointerInputElement(
    val key: Any?,
    val extra: Any? = null,
    val handler: PointerInputEventHandler,
) : ji6() {
    override fun equals(other: Any?) =
        (other is PointerInputElement) &&
                (this.key == other.key) && (this.extra == other.extra) &&
                (this.handler === other.handler)

    override fun g(): Modifier.Node = l5a(key, extra, handler)

    override fun hashCode(): Int {
        // A null key or extra hashes to 0 through Kotlin's nullable hashCode, so both may be null.
        var result = key.hashCode()
        result = 31 * result + extra.hashCode()
        result = 31 * 31 * result + handler.hashCode()
        return result
    }

    override fun l(node: Modifier.Node) {
        (node as l5a).apply {
            val previousHandler = this.s
            val previousKey = this.q
            val previousExtra = this.r

            this.q = this@PointerInputElement.key
            this.r = this@PointerInputElement.extra
            // A new handler of the same class only replaces s without calling X0. X0 runs when the
            // handler class, the key or the extra differs.
            if (previousHandler::class != handler::class ||
                previousKey != key || previousExtra != extra) {
                X0()
            }
            this.s = this@PointerInputElement.handler
        }
    }
}
