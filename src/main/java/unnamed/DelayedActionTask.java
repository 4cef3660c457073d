/*
 * Runnable that passes the stored owner and action to a static method of e2 picked by kind: a for
 * kind 0, b for any other value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelayedActionTask implements Runnable {
    public final int kind;
    public final com.ogury.ad.internal.e2 owner;
    public final Function0 action;

    /**
     * The int argument becomes kind and picks the target at run time.
     */
    public DelayedActionTask(com.ogury.ad.internal.e2 owner, Function0 function0, int i) {
        this.kind = i;
        this.owner = owner;
        this.action = function0;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Function0 function0 = this.action;
        com.ogury.ad.internal.e2 owner = this.owner;
        switch (i) {
            case 0:
                com.ogury.ad.internal.e2.a(owner, function0);
                return;
            default:
                com.ogury.ad.internal.e2.b(owner, function0);
                return;
        }
    }
}
