/*
 * Calls one of two methods on the target when run: h() for task type 0 and f() for any other
 * value, so one Runnable class covers both tasks.
 */
package unnamed;

public final class DashTaskRunnable implements Runnable {

    private final int taskType;
    private final com.monetization.ads.exo.source.dash.i target;

    public DashTaskRunnable(com.monetization.ads.exo.source.dash.i target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        com.monetization.ads.exo.source.dash.i iVar = this.target;
        switch (i) {
            case 0:
                iVar.h();
                return;
            default:
                iVar.f();
                return;
        }
    }
}
