/*
 * Holds a single Kotlin Function1 so it can serve as a FunctionSpec.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Function1Wrapper implements FunctionSpec {
    public final Function1 function;

    public Function1Wrapper(final Function1 function) {
        this.function = function;
    }
}
