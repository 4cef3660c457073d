/*
 * Attaches the given size and alignment callbacks and options object to a ContentAlignNode, and
 * feeds later elements into an existing node. create builds a node from the three constructor
 * values. update first records the node's old settings. It then writes the new callbacks, options
 * and fixed defaults, and rebuilds the node's handle only when a compared setting differs. Each
 * update ends by refreshing the handle.
 */
package unnamed

import android.view.View
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function1

class ContentAlignElement(
  val onSizeChanged: Function1<*, *>,
  val onAlignChanged: Function1<*, *>,
  val shape: ShowOptions
) : ModifierElementBase() {

  /**
   * Equality is identity only, so two separately built elements never compare equal, even with the
   * same callbacks and options.
   */
  override fun equals(other: Any?): Boolean {
    return this === other
  }

  override fun update(node: Modifier.Node) {
    val alignNode = node as ContentAlignNode
    // The old values must be read before the writes below, because the checks compare the new
    // settings against these snapshots.
    val previousScale = alignNode.scale
    val previousSize = alignNode.packedSize
    val previousCornerRadius = alignNode.cornerRadius
    val previousUseDefault = alignNode.useDefault
    val previousElevation = alignNode.elevation
    val previousClipping = alignNode.clipping
    val previousOptions = alignNode.options
    val previousView = alignNode.view
    val previousDensity = alignNode.density
    alignNode.onSizeChanged = this.onSizeChanged
    alignNode.scale = Float.NaN
    alignNode.useDefault = true
    alignNode.packedSize = 9205357640488583168L
    alignNode.cornerRadius = Float.NaN
    alignNode.elevation = Float.NaN
    alignNode.clipping = true
    alignNode.onAlignChanged = this.onAlignChanged
    val shape = this.shape
    alignNode.options = shape
    // The current view and density are only compared here; this method does not store them on the
    // node.
    val view: View = NodeViews.requireView(alignNode)
    val density = ComposeHelpers.requireDensity(alignNode)
    // Only an existing handle has to be rebuilt when a setting changed.
    if (alignNode.handle != null) {
      // The first clause is true only when the old scale was a number (NaN != x always holds) and
      // the options lack scale support.
      if (((!Float.NaN.isNaN() || !previousScale.isNaN()) && Float.NaN != previousScale && !shape.supportsScale()) ||
        9205357640488583168L != previousSize ||
        !TouchTarget.isSame(Float.NaN, previousCornerRadius) ||
        !TouchTarget.isSame(Float.NaN, previousElevation) ||
        true != previousUseDefault ||
        true != previousClipping ||
        shape != previousOptions ||
        view != previousView ||
        density != previousDensity
      ) {
        alignNode.recreateHandle()
      }
    }
    // This refresh runs on every update, whether or not the handle was recreated.
    alignNode.refreshHandle()
  }

  override fun create(): Modifier.Node {
    return ContentAlignNode(this.onSizeChanged, this.onAlignChanged, this.shape)
  }

  /**
   * This folds the same fixed defaults that update writes, with multiplier 31, then adds the
   * alignment callback and options hashes.
   */
  override fun hashCode(): Int {
    val combined: Int =
      MapListFactory.combineBooleanHash(
        CommonUtils.combineFloatHash(
          Float.NaN,
          CommonUtils.combineFloatHash(
            Float.NaN,
            MessageFormatter.combineLongHash(
              MapListFactory.combineBooleanHash(
                CommonUtils.combineFloatHash(Float.NaN, this.onSizeChanged.hashCode() * 961, 31),
                31,
                true
              ),
              31,
              9205357640488583168L
            ),
            31
          ),
          31
        ),
        31,
        true
      )
    val hash = (this.onAlignChanged.hashCode() + combined) * 31
    return this.shape.hashCode() + hash
  }

}
