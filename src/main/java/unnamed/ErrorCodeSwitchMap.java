/*
 * Maps ordinals of the d.c enum to labels 1 to 3 for its three fetch constants, for use in
 * switches on that enum; every other constant keeps 0.
 */
package unnamed;

import com.ironsource.sdk.controller.d;

public abstract class ErrorCodeSwitchMap {
    public static final int[] $SwitchMap$com$ironsource$sdk$controller$d$c = new int[d.c.values().length];

    static {
        // Each entry is guarded separately, so a constant missing at run time skips only that
        // entry.
        try {
            $SwitchMap$com$ironsource$sdk$controller$d$c[d.c.FETCH_FROM_SERVER_NO_FALLBACK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ironsource$sdk$controller$d$c[d.c.FETCH_FROM_SERVER_WITH_LOCAL_FALLBACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$ironsource$sdk$controller$d$c[d.c.FETCH_FOR_NEXT_SESSION_LOAD_FROM_LOCAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
