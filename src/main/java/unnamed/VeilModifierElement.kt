/*
 * A modifier element that carries a transition, a veil animation, enter and exit specs and a
 * transform state. Both create and update copy the animation, the specs and the transform state
 * into the node; the transition is not copied but still takes part in equality. Equality compares
 * the transition and the transform state by identity and the other three with equals. The hash
 * combines the fields in declaration order, using the data of the enter and exit specs.
 */
package unnamed

internal class VeilModifierElement(
    val transition: TransitionState,
    val veilAnimation: VeilAnimation,
    val enter: DelayedFlow,
    val exit: ExitSpec,
    val mutableTransformState: TransformState
) : ModifierElementBase<VeilModifierNode>() {

    override fun create(): VeilModifierNode {
        val node = VeilModifierNode()
        node.veilAnimation = this.veilAnimation
        node.enter = this.enter
        node.exit = this.exit
        node.mutableTransformState = this.mutableTransformState
        return node
    }

    /**
     * Mirrors create, so a reused node ends up with the same values as a fresh one.
     */
    override fun update(node: VeilModifierNode) {
        node.veilAnimation = this.veilAnimation
        node.enter = this.enter
        node.exit = this.exit
        node.mutableTransformState = this.mutableTransformState
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (!(other is VeilModifierElement)) {
            return false
        }
        return this.transition === other.transition && this.veilAnimation == other.veilAnimation && this.enter == other.enter && this.exit == other.exit && this.mutableTransformState === other.mutableTransformState
    }

    override fun hashCode(): Int {
        // Computed as ((((transition·31 + veilAnimation)·31 + enter.data)·31 + exit.data)·31 +
        // mutableTransformState).
        return this.mutableTransformState.hashCode() + ((this.exit.data.hashCode() + ((this.enter.data.hashCode() + ((this.veilAnimation.hashCode() + (this.transition.hashCode() * 31)) * 31)) * 31)) * 31)
    }

    override fun toString(): String {
        return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter + ", exit=" + this.exit + ", mutableTransformState=" + this.mutableTransformState + ')'
    }
}
