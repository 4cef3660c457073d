/*
 * Function0 bound to a receiver; invoke casts that receiver to P7 and returns the Boolean from its
 * v().
 */
package unnamed;

import com.ironsource.P7;

import kotlin.jvm.functions.Function0;

public final class ProviderReadyCheck extends MethodReference implements Function0 {
    @Override
    public final Boolean invoke() {
        return ((P7) this.receiver).v();
    }

    public ProviderReadyCheck(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
