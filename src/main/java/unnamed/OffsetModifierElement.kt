/*
 * Builds and updates OffsetNode instances that carry an x and y offset with rtlAware fixed to
 * true. update requests a new pass through the layout node only when x or y changed or the node
 * was not rtlAware, then writes the values.
 */
package unnamed

import androidx.compose.ui.Modifier

internal class OffsetModifierElement(
  val x: Float,
  val y: Float,
  inspectorInfo: InspectorBlock
) : ModifierElementBase() {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    val element = other as? OffsetModifierElement
    // rtlAware is not compared because every element uses true.
    return element != null && TouchTarget.isSame(x, element.x) && TouchTarget.isSame(y, element.y)
  }

  override fun update(node: Modifier.Node) {
    val offsetNode = node as OffsetNode
    val previousX = offsetNode.x
    val x = this.x
    val sameX = TouchTarget.isSame(previousX, x)
    val y = this.y
    if (!sameX || !TouchTarget.isSame(offsetNode.y, y) || !offsetNode.rtlAware) {
      // X(false) is called before the new values are written, and only on a real change.
      ComposeHelpers.requireLayoutNode(offsetNode).X(false)
    }
    offsetNode.x = x
    offsetNode.y = y
    offsetNode.rtlAware = true
  }

  override fun create(): Modifier.Node {
    val offsetNode = OffsetNode()
    offsetNode.x = this.x
    offsetNode.y = this.y
    offsetNode.rtlAware = true
    return offsetNode
  }

  override fun hashCode(): Int {
    val hash = x.hashCode() * 31
    val combined = CommonUtils.combineFloatHash(y, hash, 31)
    // This hashes x, then y, then the fixed true flag, consistent with equals.
    return true.hashCode() + combined
  }

  override fun toString(): String {
    return TextJoin.join("OffsetModifierElement(x=", TouchTarget.describe(x), ", y=", TouchTarget.describe(y), ", rtlAware=true)")
  }

}
