/*
 * Runnable that passes target and name to one static method of wk. kind 0 calls c, 1 calls b, and
 * any other value calls a. The caller supplies kind directly.
 */
package unnamed;

public final class WkCallTask implements Runnable {
    // Selects which static method of the target class run() calls.
    public final int kind;
    public final com.my.target.wk target;
    public final String name;

    public WkCallTask(com.my.target.wk target, String name, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String name = this.name;
        com.my.target.wk target = this.target;
        switch (kind) {
            case 0:
                com.my.target.wk.c(target, name);
                return;
            case 1:
                com.my.target.wk.b(target, name);
                return;
            // Any kind other than 0 or 1, including negative values, ends up calling a.
            default:
                com.my.target.wk.a(target, name);
                return;
        }
    }
}
