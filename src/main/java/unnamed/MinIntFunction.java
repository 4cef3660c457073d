/*
 * Shared two-argument function object bound to MathFunctions.min(int, int).
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntFunction extends FunctionRef implements Function2
{
    public static final MinIntFunction INSTANCE = new MinIntFunction(2, MathFunctions.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each argument must be a Number and is narrowed by intValue, so 3.9 and 2L give min(3, 2)
        // = 2.
        return Math.min(((Number)o).intValue(), ((Number)o2).intValue());
    }

    public MinIntFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
