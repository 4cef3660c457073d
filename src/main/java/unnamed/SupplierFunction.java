/*
 * A no-argument function that calls one of three static methods on its source object, chosen by
 * type: 0 calls bo2.b, 1 calls bo2.a, and anything else calls mm4.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SupplierFunction implements Function0 {
    public final int type;
    public final yads.bo2 source;

    @Override
    public final Object invoke() {
        // Only 0 and 1 are distinct; every other type value, including negatives, takes the
        // default call.
        switch (type) {
            case 0: {
                return yads.bo2.b(source);
            }

            case 1: {
                return yads.bo2.a(source);
            }

            default:
                return yads.mm4.a(source);
        }
    }

    public SupplierFunction(yads.bo2 source, int type) {
        super();
        this.type = type;
        this.source = source;
    }
}
