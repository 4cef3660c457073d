/*
 * Each invocation reads ref.element at call time, so it sees an IdentityManager assigned after
 * this supplier was built.
 */
package unnamed

import kotlin.jvm.internal.Ref
import yads.RefReader

// Supplies a value from a captured reference; indices 0 to 3 read the identity manager.
class DeferredValueSupplier(val ref: Ref.ObjectRef<IdentityManager>, val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> (ref.element ?: uninitialized()).currentIdentity()
        1 -> (ref.element ?: uninitialized()).currentIdentity()
        2 -> (ref.element ?: uninitialized()).currentIdentity()
        3 -> (ref.element ?: uninitialized()).currentIdentity()
        else -> RefReader.read(ref)
    }

    /**
     * Reports an unset identityManager through Objects2.throwUninitialized; the trailing throw
     * keeps the Nothing return type if that call returns.
     */
    private fun uninitialized(): Nothing {
        Objects2.throwUninitialized("identityManager")
        throw NullPointerException()
    }
}
