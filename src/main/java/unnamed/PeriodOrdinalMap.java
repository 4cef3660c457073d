/*
 * The static block fills a BillingPeriod table that maps the WEEKLY, MONTHLY and YEARLY ordinals
 * to 1, 2 and 3, and publishes it through $SwitchMap$unnamed$PlanKind. A slot left at 0 matches no
 * case.
 */
package unnamed;

// Switch tables for the plan kind and billing period enums.
public abstract class PeriodOrdinalMap {
    public static final int[] $SwitchMap$unnamed$PlanKind;

    static {
        int[] planKindMap = new int[PlanKind.values().length];
        try {
            planKindMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            planKindMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] periodMap = new int[BillingPeriod.values().length];
        try {
            // Each store catches NoSuchFieldError, so a constant that is absent at runtime leaves
            // its slot at 0 instead of failing class initialization.
            periodMap[BillingPeriod.WEEKLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            periodMap[BillingPeriod.MONTHLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            periodMap[BillingPeriod.YEARLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$PlanKind = periodMap;
    }
}
