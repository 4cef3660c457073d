/*
 * Creates ViewModifierNode instances bound to one AndroidComposeView; equality is by identity and
 * the hash comes from the view.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

class ViewModifierElement(val view: AndroidComposeView) :
    ji6<ViewModifierNode>() {

    override fun g(): ViewModifierNode = ViewModifierNode(view)

    override fun l(node: ViewModifierNode) {}

    override fun equals(other: Any?) = other === this

    override fun hashCode() = view.hashCode()
}
