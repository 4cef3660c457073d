/*
 * Runs once remote configuration can be read: when the w() config exists and its i.get() is true,
 * it reads the survey list under lock m, then takes the set in I. A non-empty set is queued
 * through hj9.Y on the singleton's worker with a wh3 callback, or, with no worker, C(H) runs under
 * lock m. Then G(config, true) is called; with no config or i false, only G(config, false) runs. A
 * throwable in either step is logged through config.z and does not stop the G call.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SurveyNotifier {
    public final ci3 posthog;
    public final ei3 config;

    public SurveyNotifier(ci3 posthog, ei3 config) {
        this.posthog = posthog;
        this.config = config;
    }

    public final void refreshSurveys() {
        ci3 posthog = this.posthog;
        ui3 config = this.config;
        ik3 remoteConfig = posthog.w();
        if (remoteConfig != null && remoteConfig.i.get()) {
            try {
                ik3 surveyConfig = posthog.w();
                if (surveyConfig != null) {
                    synchronized (surveyConfig.m) {
                        List list = surveyConfig.B;
                    }
                }
            } catch (Throwable th) {
                jd1.u("Failed to notify surveys loaded: ", th, '.', config.z);
            }
            try {
                ik3 pushConfig = posthog.w();
                if (pushConfig != null) {
                    Set set = pushConfig.I;
                    pushConfig.I = g81.v;
                    if (set != null && !set.isEmpty()) {
                        xj3 worker = posthog.W;
                        if (worker != null) {
                            wh3 callback = new wh3(posthog, 0);
                            hj9.Y(new rg(6, worker, set, callback), worker.c);
                        } else {
                            ik3 lockedConfig = posthog.w();
                            if (lockedConfig != null) {
                                synchronized (lockedConfig.m) {
                                    lockedConfig.C(lockedConfig.H);
                                }
                            }
                        }
                    }
                }
            } catch (Throwable th2) {
                jd1.u("Failed to re-register push subscription: ", th2, '.', config.z);
            }
            posthog.G(config, true);
            return;
        }
        posthog.G(config, false);
    }
}
