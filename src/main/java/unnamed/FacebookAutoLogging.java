/*
 * Decides whether install-referrer use is enabled. Each step is guarded with CrashReporter, so a
 * class that has thrown before is skipped and the answer is false. The outcome of resolving
 * InstallReferrerChecker is cached in that class's static field.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class FacebookAutoLogging {

    public static final FacebookAutoLogging INSTANCE = new FacebookAutoLogging();
    public static final Set purchaseEventNames = SetFactory.setOf(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});

    public static final boolean isInstallReferrerEnabled() {
        Set crashingObjects = CrashReporter.crashingObjects;
        // Once this class is in crashingObjects, the check answers false at once.
        if (crashingObjects.contains(FacebookAutoLogging.class)) {
            return false;
        }
        try {
            // Goes on only when both checks return false; otherwise the answer is false without
            // touching InstallReferrerChecker.
            if (!com.facebook.w.f(com.facebook.w.a()) && !com.facebook.internal.c0.O()) {
                InstallReferrerChecker installReferrerChecker = InstallReferrerChecker.INSTANCE;
                boolean installReferrerEnabled = false;
                if (!crashingObjects.contains(InstallReferrerChecker.class)) {
                    try {
                        Boolean cachedResult = InstallReferrerChecker.cachedResult;
                        // The first call resolves with the application context and stores whether
                        // resolve returned non-null; later calls reuse that Boolean.
                        if (cachedResult == null) {
                            Context applicationContext = com.facebook.w.a();
                            cachedResult = InstallReferrerChecker.INSTANCE.resolve(applicationContext) != null;
                            InstallReferrerChecker.cachedResult = cachedResult;
                        }
                        installReferrerEnabled = cachedResult;
                    } catch (Throwable th) {
                        // A failure here marks only InstallReferrerChecker and yields false; the
                        // outer catch marks this class instead.
                        CrashReporter.reportThrowable(InstallReferrerChecker.class, th);
                    }
                }

                return installReferrerEnabled;
            }

            return false;
        } catch (Throwable th2) {
            CrashReporter.reportThrowable(FacebookAutoLogging.class, th2);
            return false;
        }
    }
}
