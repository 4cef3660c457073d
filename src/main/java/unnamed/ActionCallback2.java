/*
 * Turns a one-argument callback into one of three static yads.si0 calls, chosen by the kind fixed
 * at construction, and passes along the stored owner and flag.
 */
package unnamed;

public final class ActionCallback2 implements yads.r13 {
    public final int kind;
    public final yads.oe owner;
    public final boolean flag;

    public ActionCallback2(int kind, yads.oe observer, boolean purge) {
        this.kind = kind;
        this.owner = observer;
        this.flag = purge;
    }

    @Override
    public final void invoke(Object o) {
        // The cast throws ClassCastException when the argument is not a yads.qe.
        yads.qe event = (yads.qe) o;
        switch (kind) {
            case 0:
                yads.si0.a(owner, flag, event);
                break;
            case 1:
                yads.si0.c(owner, flag, event);
                break;
            // Any kind other than 0 or 1 lands here, so kinds 2, 7 and -1 all go to yads.si0.b.
            default:
                yads.si0.b(owner, flag, event);
                break;
        }
    }
}
