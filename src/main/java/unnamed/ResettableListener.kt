/*
 * Listener marker extended with a single resetState operation.
 */
package unnamed

interface ResettableListener : ListenerMarker {
    fun resetState()
}
