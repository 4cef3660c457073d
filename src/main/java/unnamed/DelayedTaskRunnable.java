/*
 * Runnable that, by the kind fixed at construction, either reports a key and value through
 * EventReporter or hands them to an mbridge utility method.
 */
package unnamed;

import java.util.HashSet;

final public class DelayedTaskRunnable implements Runnable {
    public final int kind;
    public final String key;
    public final String value;

    public DelayedTaskRunnable(String str, String str2, int i) {
        this.kind = i;
        this.key = str;
        this.value = str2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String value = this.value;
        String key = this.key;
        switch (kind) {
            case 0:
                // getClass() throws NullPointerException on a null value, so a null value ends the
                // task before anything is reported.
                value.getClass();
                HashSet registeredKeys = EventRegistry.KEYS;
                EventReporter.report(key, value, new float[0]);
                break;
            default:
                // Every kind other than 0 takes this branch.
                com.mbridge.msdk.config.component.common.util.c.c(key, value);
                break;
        }
    }
}
