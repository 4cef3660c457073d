/*
 * A two-argument function object whose behaviour is picked by the integer kind fixed at
 * construction; the public constants are its seven preset instances. Kinds 0 through 4 run the
 * same body: they read a Composer and an int flags word, and call skipToGroupEnd when
 * shouldExecute rejects the flags. Kind 5 turns a TransparentColor's packed long into an Integer
 * or Boolean.FALSE. Every other kind merges two SlotEntry values field by field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher3 implements Function2 {
    public static final LambdaDispatcher3 EMPTY_CONTENT = new LambdaDispatcher3(0);
    public static final LambdaDispatcher3 EMPTY_CONTENT_2 = new LambdaDispatcher3(1);
    public static final LambdaDispatcher3 EMPTY_CONTENT_3 = new LambdaDispatcher3(2);
    public static final LambdaDispatcher3 EMPTY_CONTENT_4 = new LambdaDispatcher3(3);
    public static final LambdaDispatcher3 EMPTY_CONTENT_5 = new LambdaDispatcher3(4);
    public static final LambdaDispatcher3 COLOR_TO_INT = new LambdaDispatcher3(5);
    public static final LambdaDispatcher3 MERGE_SLOT_ENTRIES = new LambdaDispatcher3(6);
    public final int kind;

    public LambdaDispatcher3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {
        // The kind is read on every call, so one class serves as several distinct lambdas without
        // holding any other state.
        switch (this.kind) {
            case 0: {
                final Composer a2 = (Composer) a;
                final int intValue = ((Number) b).intValue();
                // The first argument is bit 0 of the flags and the second asks whether the low two
                // bits differ from 2; flags 2 gives (0, false) and flags 3 gives (1, true).
                if (!a2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    a2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer a3 = (Composer) a;
                final int intValue2 = ((Number) b).intValue();
                if (!a3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    a3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer a4 = (Composer) a;
                final int intValue3 = ((Number) b).intValue();
                if (!a4.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    a4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer a5 = (Composer) a;
                final int intValue4 = ((Number) b).intValue();
                if (!a5.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    a5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer a6 = (Composer) a;
                final int intValue5 = ((Number) b).intValue();
                if (!a6.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    a6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final ValueHolder2 receiver = (ValueHolder2) a;
                // The color is read from the TransparentColor's value field; the first argument is
                // cast but not used in the result.
                final long a7 = ((TransparentColor) b).value;
                // 16 marks an unspecified color.
                return (a7 == 16L) ? (Object) Boolean.FALSE : Integer.valueOf(ColorUtils.toInt(a7));
            }
            // Reached for kind 6 and for any kind above it, so out-of-range kinds merge entries
            // instead of failing.
            default: {
                final SlotEntry slotEntry = (SlotEntry) a;
                final SlotEntry slotEntry2 = (SlotEntry) b;
                String s;
                // The first entry wins per field and the second fills only its nulls; for example
                // a = ("x", null) and b = ("y", v) give ("x", v).
                if (slotEntry == null || (s = slotEntry.key) == null) {
                    s = slotEntry2.key;
                }
                SuspendableValue suspendableValue;
                if (slotEntry == null || (suspendableValue = slotEntry.value) == null) {
                    suspendableValue = slotEntry2.value;
                }
                return new SlotEntry(s, suspendableValue);
            }
        }
    }
}
