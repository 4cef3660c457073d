/*
 * Enum option that passes the fully qualified enum name, GREEDY as the default and a
 * ChunkMapper(11) as its Function1 unchanged to BaseEnumOption.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class i13 extends BaseEnumOption {

    public static final i13 DISPLACEMENT_STRATEGY = new i13(
        "com.revenuecat.purchases.paywalls.components.PaywallTransition.DisplacementStrategy",
        DisplacementMode.GREEDY,
        new ChunkMapper(11));

    public i13(String str, Enum defaultValue, Function1 function1) {
        super(str, defaultValue, function1);
    }

}
