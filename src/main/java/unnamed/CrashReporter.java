/*
 * Records objects that threw while reporting is enabled; when com.facebook.n0.b() returns true it
 * also records the throwable and saves a CrashShield log report.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CrashReporter {
    public static boolean enabled = false;
    /**
     * The WeakHashMap backing lets recorded objects still be garbage collected.
     */
    public static final Set crashedObjects = Collections.newSetFromMap(new WeakHashMap());

    public static void reportThrowable(Object source, Throwable throwable) {
        if (enabled) {
            crashedObjects.add(source);
            com.facebook.w sdk = com.facebook.w.a;
            if (com.facebook.n0.b()) {
                ResultHolder.record(throwable);
                AppUtils.createLogReport(throwable, ReportType.CrashShield).save();
            }

        }
    }
}
