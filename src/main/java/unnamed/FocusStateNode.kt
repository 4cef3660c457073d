/*
 * Compose node that delegates focus callbacks to a ModifierNode and pins the PinnableHandle found
 * during read observation while focused, releasing the handle it held before.
 */
package unnamed

import androidx.compose.ui.node.DelegatingNode
import kotlin.jvm.internal.Ref

class FocusStateNode : DelegatingNode(), PlaybackListener3, CompositionLocalReader {
   var focusHandle: PinnableHandle? = null
   val focusChangeListener: ModifierNode
   override fun onObservedReadsChanged() {
      val node = Ref.ObjectRef<PinnableHandle?>()
      // TaskRunnable5 fills node.element inside the observed block, and gainedFocus is read only
      // after that call returns.
      NodeObservation.observeReads(this, TaskRunnable5(5, node, this))
      val gainedFocus: PinnableHandle? = node.element
      // While unfocused, the stored handle is neither released nor replaced.
      if (focusChangeListener.currentFocusState().isFocused()) {
         val previous = focusHandle
         if (previous != null) {
            previous.release()
         }

         gainedFocus?.pin()
         focusHandle = gainedFocus
      }
   }

   init {
      val focusNode = ModifierNode(
         0,
         ReceiverDispatchFunction(
            2,
            this,
            FocusStateNode::class.java,
            "onFocusStateChange",
            "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V",
            0,
            0x12
         ),
         0x9
      )
      this.V0(focusNode)
      this.focusChangeListener = focusNode
   }
}
