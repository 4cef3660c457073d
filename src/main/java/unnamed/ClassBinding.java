/*
 * Immutable pair of a Kotlin class and a one-argument factory function, both fixed at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ClassBinding {
    public final KClass kClass;
    public final Function1 factory;

    public ClassBinding(KClass kClass, Function1 factory) {
        this.kClass = kClass;
        this.factory = factory;
    }
}
