/*
 * Modifier node that turns pointer events into session signals. On the Main pass only, event type
 * 4 launches a SessionEffect with mode 0 and type 5 one with mode 1. startSession emits a new
 * token only when none is held. endSession and closeSession emit a SessionEvent for the held token
 * and clear it, so repeated calls do nothing. sessionSource must be set before any of them runs.
 */
package unnamed

import androidx.compose.ui.Modifier

class EffectNode : Modifier.Node(), PointerInputNode {
    var sessionSource: Payload? = null

    var session: SessionToken? = null

    override fun onPointerEvent(event: ItemSnapshot, pass: EventPass, bounds: Long) {
        if (pass == EventPass.Main) {
            val type = event.type
            if (type == 4) {
                CoroutineLauncher.launch(
                    J0(),
                    null,
                    null,
                    SessionEffect(this, null, 0),
                    3
                )
            } else if (type == 5) {
                CoroutineLauncher.launch(
                    J0(),
                    null,
                    null,
                    SessionEffect(this, null, 1),
                    3
                )
            }
        }
    }

    override fun O0() {
        closeSession()
    }

    override fun L() {
        closeSession()
    }

    /**
     * session is assigned only after emit returns. If emit throws or is cancelled, no token is
     * stored.
     */
    suspend fun startSession() {
        if (session == null) {
            val v = SessionToken()
            sessionSource!!.emit(v)
            session = v
        }
    }

    suspend fun endSession() {
        val r = session
        if (r != null) {
            sessionSource!!.emit(SessionEvent(r))
            session = null
        }
    }

    /**
     * Non-suspending counterpart of endSession, used by O0 and L. It uses tryEmit and clears
     * session whatever tryEmit returns.
     */
    fun closeSession() {
        val r = session
        if (r != null) {
            sessionSource!!.tryEmit(SessionEvent(r))
            session = null
        }
    }


}
