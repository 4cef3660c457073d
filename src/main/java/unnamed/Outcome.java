/*
 * Immutable pair of a boolean flag and an optional error. Two shared error-free instances, one per
 * flag value, are created when the class loads, unless FutureSettings.noSharedInstances is set, in
 * which case both statics stay null.
 */
package unnamed;

public final class Outcome {

    public static Outcome notFlagged;
    public static Outcome flagged;

    public final boolean flag;
    public final Throwable error;

    static {
        if (FutureSettings.noSharedInstances) {
            notFlagged = null;
            flagged = null;
        } else {
            notFlagged = new Outcome(false, null);
            flagged = new Outcome(true, null);
        }
    }

    public Outcome(boolean flag, Throwable error) {
        this.flag = flag;
        this.error = error;
    }
}
