/*
 * Function that takes an int array and forwards it, with the stored ProcessorTarget, to one of six
 * static methods chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntArrayProcessor implements Function1 {
    public final int kind;
    public final ProcessorTarget source;

    public IntArrayProcessor(ProcessorTarget source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        ProcessorTarget target = this.source;
        // An argument that is not an int[] throws ClassCastException before any dispatch.
        int[] values = (int[])arg;
        // Kinds 0 to 4 each have their own method; any other value, negatives included, goes to
        // ot4.a.
        switch(this.kind) {
            case 0: {
                return yads.a12.a(target, values);
            }
            case 1: {
                return yads.a12.b(target, values);
            }
            case 2: {
                return yads.af5.a(target, values);
            }
            case 3: {
                return yads.af5.b(target, values);
            }
            case 4: {
                return yads.ot4.b(target, values);
            }
            default: {
                return yads.ot4.a(target, values);
            }
        }
    }
}
