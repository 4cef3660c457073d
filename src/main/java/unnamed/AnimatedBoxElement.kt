/*
 * Modifier element that describes an AnimatedBoxNode. create builds a node with the shared
 * animationSpec, expand, a null argument and ca7.Vertical, then copies alignment, clipping and
 * both transitions onto it, while update pushes the same values onto an existing node. equals and
 * hashCode cover the five constructor values, so equal elements can be treated as unchanged.
 */
package unnamed

class AnimatedBoxElement(
    val alignment: z35,
    val expand: Boolean,
    val clipToBounds: Boolean,
    val enterTransition: Function3<*, *, *, *>,
    val exitTransition: Function3<*, *, *, *>
) : ModifierElementBase<AnimatedBoxNode>() {
    
    companion object {
        @JvmField
        val animationSpec = ChunkMapper(0x10)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Requires an exact class match, so a subclass instance never equals this element.
        if (other != null && AnimatedBoxElement::class.java == other.javaClass) {
            other as AnimatedBoxElement
            if (alignment == other.alignment && expand == other.expand && clipToBounds == other.clipToBounds &&
                enterTransition == other.enterTransition && exitTransition == other.exitTransition
            ) {
                return true
            }
        }
        return false
    }

    override fun create() = AnimatedBoxNode(
        animationSpec,
        expand,
        null,
        ca7.Vertical,
    ).apply {
        this.alignment = this@AnimatedBoxElement.alignment
        this.clipToBounds = this@AnimatedBoxElement.clipToBounds
        this.enterTransition = this@AnimatedBoxElement.enterTransition
        this.exitTransition = this@AnimatedBoxElement.exitTransition
    }

    override fun hashCode(): Int {
        var fieldsResult = 0
        fieldsResult = fieldsResult * 31 + alignment.hashCode()
        // Constant terms add the same amount for every instance, so two equal elements still hash
        // alike.
        fieldsResult = fieldsResult * 31 + ca7.Vertical.hashCode()
        fieldsResult = fieldsResult * 31 + expand.hashCode()
        // slot of the always-null node argument, hashed as 0
        fieldsResult = fieldsResult * 31
        fieldsResult = fieldsResult * 31 + clipToBounds.hashCode()
        fieldsResult = fieldsResult * 31 + enterTransition.hashCode()
        fieldsResult = fieldsResult * 31 + exitTransition.hashCode()
        fieldsResult = fieldsResult * 31 + false.hashCode()
        return fieldsResult
    }

    override fun update(dispositionState: AnimatedBoxNode) {
        // Read before the assignment below so the node's update can be told whether alignment
        // changed.
        val changedAlignment = dispositionState.run { alignment } != this.alignment
        dispositionState.apply {
            if (changedAlignment) {
                alignment = this@AnimatedBoxElement.alignment
            }
            
            enterTransition = this@AnimatedBoxElement.enterTransition
            exitTransition = this@AnimatedBoxElement.exitTransition
            clipToBounds = this@AnimatedBoxElement.clipToBounds
            update(
                AnimatedBoxElement.animationSpec,
                this@AnimatedBoxElement.expand,
                null,
                ca7.Vertical,
                changedAlignment
            )
        }
    }
}
