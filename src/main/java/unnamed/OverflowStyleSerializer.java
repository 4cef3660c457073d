/*
 * Maps the stack overflow names to OverflowMode values: "none" and "default" both give NONE, and
 * "scroll" gives SCROLL. NONE is also passed as the third constructor argument.
 */
package unnamed;

import java.util.Map;

public final class OverflowStyleSerializer extends EnumStringSerializer {
    public static final OverflowStyleSerializer INSTANCE = new OverflowStyleSerializer("com.revenuecat.purchases.paywalls.components.StackComponent.Overflow", MapUtils.mapOf(new KeyValuePair[]{new KeyValuePair("none", OverflowMode.NONE), new KeyValuePair("default", OverflowMode.NONE), new KeyValuePair("scroll", OverflowMode.SCROLL)}), OverflowMode.NONE);

    public OverflowStyleSerializer(String serialName, Map values, Enum defaultValue) {
        super(serialName, values, defaultValue);
    }
}
