/*
 * A modifier element with no parameters whose node is always set to IntrinsicSize.Max with
 * enforceIncoming on. Any two instances compare equal, and the hash is built only from those fixed
 * values.
 */
package unnamed

internal class IntrinsicSizeModifierElement() :
    ModifierElementBase<IntrinsicSizeModifierNode>() {

    override fun create(): IntrinsicSizeModifierNode {
        val node = IntrinsicSizeModifierNode(0)
        node.intrinsicSize = IntrinsicSize.Max
        node.enforceIncoming = true
        return node
    }

    override fun update(node: IntrinsicSizeModifierNode) {
        node.intrinsicSize = IntrinsicSize.Max
        node.enforceIncoming = true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return (other as? IntrinsicSizeModifierElement) != null
    }

    override fun hashCode(): Int {
        return true.hashCode() + (IntrinsicSize.Max.hashCode() * 31)
    }

}
