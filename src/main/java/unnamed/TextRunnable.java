/*
 * Defers a call that passes a cp instance and a string to one of three static methods of cp,
 * chosen by kind: 0 runs c, 1 runs b, and any other value runs a.
 */
package unnamed;

import com.inmobi.media.cp;

public final class TextRunnable implements Runnable {

    public final int kind;
    public final cp target;
    public final String text;

    /**
     * The constructor's argument order differs from the field order: kind comes last.
     */
    public TextRunnable(cp cpVar, String str, int i) {
        this.kind = i;
        this.target = cpVar;
        this.text = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        String str = this.text;
        cp cpVar = this.target;
        switch (i) {
            case 0:
                cp.c(cpVar, str);
                return;
            case 1:
                cp.b(cpVar, str);
                return;
            default:
                cp.a(cpVar, str);
                return;
        }
    }
}
