/*
 * Returns a SpecValue for a scroll consumer and alignment pair. The default pair gets the shared
 * defaultSpec; any other pair gets one instance kept in the composer's remembered slot and rebuilt
 * only when an argument changes or the slot is empty.
 */
package unnamed;

public abstract class SpecDefaults {
    public static final SpecValue defaultSpec = new SpecValue(ScrollConsumers.defaultConsumer, AlignmentValues.defaultAlignment);

    public static final SpecValue rememberSpec(NestedScrollConsumer nestedScrollConsumer, AlignmentValue alignmentValue, ComposeContext composer, int i) {
        if (nestedScrollConsumer.equals(ScrollConsumers.defaultConsumer) && alignmentValue.equals(AlignmentValues.defaultAlignment)) {
            composer.startGroup(-1446604504);
            composer.endGroup(false);
            return defaultSpec;
        }
        composer.startGroup(-1446550657);
        // bits of i tell whether each argument is already known to have changed
        boolean changed = ((((i & 14) ^ 6) > 4 && composer.changed(nestedScrollConsumer)) || (i & 6) == 4) | ((((i & 112) ^ 48) > 32 && composer.changed(alignmentValue)) || (i & 48) == 32);
        // In changed, bits under mask 14 equal to 6 skip the check as unchanged, 4 forces a
        // change, and any other value asks the composer; mask 112 does the same for alignment.
        // Because | is used, both checks always run.
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptySlot.EMPTY) {
            remembered = new SpecValue(nestedScrollConsumer, alignmentValue);
            composer.updateRememberedValue(remembered);
        }
        SpecValue specValue = (SpecValue) remembered;
        composer.endGroup(false);
        return specValue;
    }
}
