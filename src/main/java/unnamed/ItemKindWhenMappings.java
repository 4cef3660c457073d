/*
 * Builds, once at class initialization, a table indexed by ItemKind ordinal that yields a case
 * number for a switch. Ordinals 0 to 47 each get a distinct case from 1 to 48, written in case
 * order rather than ordinal order.
 */
package unnamed;

// Maps ItemKind ordinals to the case numbers of a switch over ItemKind.
public abstract class ItemKindWhenMappings {
    /**
     * A 0 entry matches no case; that holds for any ordinal above 47 if ItemKind has more
     * constants.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), yet the fixed indices reach 47, so ItemKind needs at least 48
        // constants or a write throws ArrayIndexOutOfBoundsException, which no catch here handles.
        int[] is = new int[ItemKind.values().length];
        // Each write sits in its own try, so a NoSuchFieldError skips only that entry and the rest
        // are still filled.
        try {
            // Ordinals 0 through 10 map to cases 1 through 11, that is case = ordinal + 1.
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            is[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            is[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            is[10] = 11;
        } catch (NoSuchFieldError e) {}
        // Order diverges here: ordinal 13 gets case 12, while ordinals 11 and 12 are filled later
        // with cases 39 and 40.
        try {
            is[13] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            is[14] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            is[17] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            is[18] = 15;
        } catch (NoSuchFieldError e) {}
        // Ordinal 42 takes case 16, between ordinals 18 and 19, so lookups must use this table
        // rather than ordinal arithmetic.
        try {
            is[42] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            is[19] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            is[20] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            is[23] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            is[24] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            is[25] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            is[26] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            is[29] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            is[30] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            is[31] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            is[34] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            is[43] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            is[35] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            is[36] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            is[37] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            is[38] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            is[39] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            is[40] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            is[41] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            is[44] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            is[45] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            is[27] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            is[28] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            is[11] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            is[12] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            is[32] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            is[33] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            is[15] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            is[16] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            is[46] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            is[47] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            is[21] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            is[22] = 48;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all 48 entries, so the field never holds a partly filled table.
        $EnumSwitchMapping$0 = is;
    }
}
