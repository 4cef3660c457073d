/*
 * Declares one lookup taking a class and type arguments, empty by default.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

interface TypeResolver {
    fun get_gIAlu_s(kClass: KClass<Any>, typeArguments: List<KType> = emptyList()): Any
}
