/*
 * Carries a string layout id into a LayoutIdNode as a Compose modifier element. create builds a
 * node holding the id, and update writes the id into an existing node. equals and hashCode use
 * only the id, so they stay consistent with each other.
 */
package unnamed

internal class LayoutIdElement(@JvmField val layoutId: String) : ModifierNodeElement<LayoutIdNode>() {
   override fun create(): LayoutIdNode {
      val node = LayoutIdNode();
      node.layoutId = this.layoutId;
      return node;
   }

   override fun equals(other: Any?): Boolean {
      var result: Boolean = false;
      if (this !== other) {
         result = false;
         if (other is LayoutIdElement) {
            result = this.layoutId == other.layoutId;
         }
      } else {
         result = true;
      }

      return result;
   }

   override fun hashCode(): Int {
      return this.layoutId.hashCode();
   }

   override fun update(node: LayoutIdNode) {
      node.layoutId = this.layoutId;
   }

   override fun toString(): String {
      return "LayoutIdElement(layoutId=" + this.layoutId + ")";
   }
}
