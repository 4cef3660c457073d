/*
 * A Runnable that runs one of three static methods of yads.v94 on its target, chosen by the action
 * code given at construction.
 */
package unnamed;

public final class RunnableDispatcher implements Runnable {
    public final yads.v94 target;
    public final int action;

    public RunnableDispatcher(yads.v94 v94, int i) {
        this.action = i;
        this.target = v94;
    }

    @Override
    public final void run() {
        int i = this.action;
        yads.v94 v94 = this.target;
        switch (i) {
            case 0:
                yads.v94.c(v94);
                break;
            case 1:
                yads.v94.a(v94);
                break;
            // Every action other than 0 and 1 runs b.
            default:
                yads.v94.b(v94);
                break;
        }
    }
}
