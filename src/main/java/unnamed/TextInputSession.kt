/*
 * Starts a text input session from an input modifier node. It throws if the node is not attached
 * and calls CoroutineLogger.fail when a session is already set in its composition locals.
 * Otherwise it hands the session to the node's owner.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

val sessionKey = LocalKey(DefaultProvider(21), 1)

suspend fun InputModifierNode.establishTextInputSession(session: SwitchingCoroutineLambda): Nothing {
    if (!node.isAttached) {
        ErrorReporter2.throwIllegalState("establishTextInputSession called from an unattached node")
    }
    val owner = NodeLookup.requireOwner(this)
    val locals = NodeLookup.requireLayoutNode(this).compositionLocals
    val parentSession = LocalValueReader.read(locals, sessionKey)
    if (parentSession != null) {
        CoroutineLogger.fail()
    }
    owner.runInputSession(session)
}

suspend fun ComposeOwner.runInputSession(session: suspend Any?.() -> Nothing): Nothing {
    (this as AndroidComposeView).I(session)
}
