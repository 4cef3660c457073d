/*
 * Kotlin Function0 that reads an int state from the owner and returns it boxed as a Float; mode 0
 * reads the primary state and any other mode reads the secondary one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IntValueFloatSupplier implements Function0 {

    public final int mode;
    public final IntStateOwner owner;

    public IntValueFloatSupplier(IntStateOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return Float.valueOf(this.owner.states.primary.getIntValue());
            default:
                return Float.valueOf(this.owner.states.secondary.getIntValue());
        }
    }
}
