/*
 * Runnable that passes the stored id and message to an A object: kind 0 calls l, and any other
 * kind calls q.
 */
package unnamed;

import com.ironsource.A;

public final class SdkCallTask implements Runnable {
    public final int kind;
    public final A target;
    public final int id;
    public final String message;

    public SdkCallTask(A a, int i, String str, int i2) {
        this.kind = i2;
        this.target = a;
        this.id = i;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        String str = this.message;
        int i2 = this.id;
        A a = this.target;
        switch (i) {
            case 0:
                a.l(i2, str);
                return;
            default:
                a.q(i2, str);
                return;
        }
    }
}
