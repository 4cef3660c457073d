/*
 * Runs one lifecycle step on the manager, chosen by an event code fixed at construction. Code 0
 * updates the manager's paused and stopped state. Codes 1, 2 and 3 call d, a and c on every
 * listener in h, and any other code calls b.
 */
package unnamed;

import com.ironsource.Ca;
import com.ironsource.Da;
import com.ironsource.environment.thread.IronSourceThreadManager;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleDispatchTask implements Runnable {
    public final int eventType;
    public final com.ironsource.lifecycle.b lifecycleManager;

    public LifecycleDispatchTask(com.ironsource.lifecycle.b manager, int eventType) {
        this.eventType = eventType;
        this.lifecycleManager = manager;
    }

    @Override
    public final void run() {
        int type = this.eventType;
        com.ironsource.lifecycle.b manager = this.lifecycleManager;
        switch (type) {
            case 0: {
                com.ironsource.lifecycle.b o = com.ironsource.lifecycle.b.o;

                // The two checks run in sequence. When d and c are both 0 and e was false, one run
                // posts j, then posts k, and ends at Da.STOPPED.
                if (manager.d == 0) {
                    manager.e = true;
                    IronSourceThreadManager.INSTANCE.postMediationBackgroundTask(manager.j);
                    manager.g = Da.PAUSED;
                }

                // The stop step needs e to be set, either by an earlier run or by the check just
                // above.
                if (manager.c == 0 && manager.e) {
                    IronSourceThreadManager.INSTANCE.postMediationBackgroundTask(manager.k);
                    manager.f = true;
                    manager.g = Da.STOPPED;
                }
                return;
            }
            case 1: {
                com.ironsource.lifecycle.b o = com.ironsource.lifecycle.b.o;

                // Iterating a CopyOnWriteArrayList uses a snapshot, so listeners added or removed
                // during the callbacks do not change this loop.
                for (Ca listener : (CopyOnWriteArrayList<Ca>) manager.h) {
                    listener.d();
                }
                return;
            }
            case 2: {
                com.ironsource.lifecycle.b o = com.ironsource.lifecycle.b.o;

                for (Ca listener : (CopyOnWriteArrayList<Ca>) manager.h) {
                    listener.a();
                }
                return;
            }
            case 3: {
                com.ironsource.lifecycle.b o = com.ironsource.lifecycle.b.o;

                for (Ca listener : (CopyOnWriteArrayList<Ca>) manager.h) {
                    listener.c();
                }
                return;
            }
            default: {
                com.ironsource.lifecycle.b o = com.ironsource.lifecycle.b.o;

                for (Ca listener : (CopyOnWriteArrayList<Ca>) manager.h) {
                    listener.b();
                }
                return;
            }
        }
    }
}
