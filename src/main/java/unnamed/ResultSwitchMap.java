/*
 * Fills a lookup from ResultType ordinal to case number: 1, 2 and 3 for the first three constants,
 * and 0 for any others. A NoSuchFieldError is ignored.
 */
package unnamed;

public abstract class ResultSwitchMap {
    public static final int[] $SwitchMap$unnamed$ResultType;

    static {
        int[] iArr = new int[ResultType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$unnamed$ResultType = iArr;
    }
}
