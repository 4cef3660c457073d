/*
 * Chain of elements that can be folded over, searched with a predicate, and joined with then.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface ElementChain {
    default ElementChain then(ElementChain other) {
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Joining with ModifierCompanion.INSTANCE returns this chain unchanged, so that value acts
        // as the empty chain.
        return other == modifierCompanion ? this : new CombinedChain(this, other);
    }

    Object foldIn(Object initial, Function2 operation);

    boolean any(Function1 predicate);
}
