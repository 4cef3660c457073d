/*
 * Types a two-argument Kotlin function under its own name and adds no methods.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ScopedCallback extends Function2 {
}
