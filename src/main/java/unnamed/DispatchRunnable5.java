/*
 * Stores an owner object, two strings and an opcode, and when run passes all three objects to one
 * of six static methods on the owner's class, chosen by the opcode.
 */
package unnamed;

public final class DispatchRunnable5 implements Runnable {

    /**
     * Values 0 to 4 each pick a specific method; any other value, including negatives, goes to the
     * default branch.
     */
    public final int opcode;
    public final com.inmobi.media.cp owner;
    public final String firstArg;
    public final String secondArg;

    public DispatchRunnable5(com.inmobi.media.cp owner, String firstArg, String secondArg, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        String second = this.secondArg;
        String first = this.firstArg;
        com.inmobi.media.cp target = this.owner;
        // Each branch makes exactly one call and returns. For example, opcode 7 runs the default
        // branch, as opcode 5 would.
        switch (opcode) {
            case 0:
                com.inmobi.media.cp.a(target, first, second);
                return;
            case 1:
                com.inmobi.media.cp.c(target, first, second);
                return;
            case 2:
                com.inmobi.media.cp.e(target, first, second);
                return;
            case 3:
                com.inmobi.media.cp.f(target, first, second);
                return;
            case 4:
                com.inmobi.media.cp.d(target, first, second);
                return;
            default:
                com.inmobi.media.cp.b(target, first, second);
                return;
        }
    }
}
