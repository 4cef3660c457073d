/*
 * Wraps an integer result code, with a set of shared constants for known values, and prints the
 * code as decimal digits.
 */
package unnamed;

public final class ResultCode {
    public static final ResultCode CODE_100 = new ResultCode(100);
    public static final ResultCode CODE_101 = new ResultCode(101);
    public static final ResultCode CODE_300 = new ResultCode(300);
    public static final ResultCode CODE_301 = new ResultCode(301);
    public static final ResultCode CODE_302 = new ResultCode(302);
    public static final ResultCode CODE_303 = new ResultCode(303);
    public static final ResultCode CODE_403 = new ResultCode(403);
    public static final ResultCode CODE_405 = new ResultCode(405);
    public static final ResultCode CODE_600 = new ResultCode(600);
    public static final ResultCode CODE_900 = new ResultCode(900);
    /**
     * Instances do not override equals, so two objects with the same code are equal only when they
     * are the same instance.
     */
    public final int code;

    public ResultCode(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        return "" + this.code;
    }
}
