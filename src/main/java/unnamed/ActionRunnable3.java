/*
 * Runnable that, when run, passes its stored pf0 target to one of three static pf0 methods, chosen
 * by the mode fixed at construction.
 */
package unnamed;

public final class ActionRunnable3 implements Runnable {

    public final int mode;
    public final com.inmobi.media.pf0 target;

    public ActionRunnable3(com.inmobi.media.pf0 target, int mode) {
        this.mode = mode;
        this.target = target;
    }



    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.inmobi.media.pf0.c(target);
                break;
            case 1:
                com.inmobi.media.pf0.b(target);
                break;
            // Any mode other than 0 or 1, including negative values, lands here.
            default:
                com.inmobi.media.pf0.a(target);
        }
    }
}
