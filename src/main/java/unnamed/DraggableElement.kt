/*
 * Describes a modifier element whose node is a DraggableNode carrying the element's key and
 * handler, with orientation always set to vertical on both create and update. Equality and hashing
 * decide whether an existing node is updated in place.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

internal class DraggableElement<T>(
    val source: CoroutineKey,
    val handler: Function2<*, *, *>,
) : ModifierElementBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DraggableElement<*>) return false
        if (source != other.source) return false
        // The handler is matched by identity, so an equal but separate lambda instance counts as a
        // different element.
        if (handler !== other.handler) return false
        return true
    }

    override fun create(): Modifier.Node {
        val initialize = DraggableNode()
        initialize.key = source
        initialize.handler = handler
        initialize.orientation = Orientation.Vertical
        return initialize
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + handler.hashCode()
        result = 31 * result + Orientation.Vertical.hashCode()
        return result
    }

    override fun update(node: Modifier.Node) {
        val draggable = node as DraggableNode
        draggable.key = source
        draggable.handler = handler
        draggable.orientation = Orientation.Vertical
    }
}
