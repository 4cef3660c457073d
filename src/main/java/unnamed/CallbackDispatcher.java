/*
 * Packs many one-argument functions into one Function1, where the action code fixed at
 * construction chooses the branch invoke takes. Most codes cast the argument to a type and hand it
 * to a static helper, returning that helper's result. The caller must pair each code with an
 * argument of the matching type, or the cast throws ClassCastException. Code 6 is the only branch
 * with inline logic, and the default branch serves every code other than 0 to 28.
 */
package unnamed;

import android.net.Uri;

import com.ironsource.C0;
import com.ironsource.Cb;
import com.ironsource.Va;
import com.ironsource.mediationsdk.logger.IronSourceError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class CallbackDispatcher implements Function1 {
    /**
     * Chosen once per instance; each instance always runs the same branch.
     */
    public final int action;

    public CallbackDispatcher(int i) {
        this.action = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return yads.au3.a((yads.bf5) obj);
            case 1:
                return yads.au3.a((yads.sf5) obj);
            case 2:
                return yads.au3.a((yads.fa3) obj);
            case 3:
                return com.chartboost.sdk.internal.clickthrough.b.c((Uri) obj);
            case 4:
                return com.chartboost.sdk.internal.clickthrough.b.a((Uri) obj);
            case 5:
                return com.chartboost.sdk.internal.clickthrough.b.b((Uri) obj);
            case 6:
                // Case 6 reads an object whose field f selects the path: null calls va.a with a
                // new db built from the same fields, and subclasses b and a each report an elapsed
                // time computed against startedAt.
                com.ironsource.bb it = (com.ironsource.bb) obj;
                long startedAt = it.d;
                Va va = it.a;
                Cb cb = it.f;
                if (cb == null) {
                    va.a(new com.ironsource.db(va, it.b, it.c, startedAt, it.e));
                } else if (cb instanceof Cb.b) {
                    LoadedAdData adData = (LoadedAdData) ((Cb.b) cb).b();
                    // The elapsed time is the current reading of va.o().a() minus startedAt; a
                    // reading of 1500 with a start of 1200 gives 300.
                    long elapsed = va.o().a() - startedAt;
                    C0 c0 = new C0(it.c, adData);
                    it.a.a(c0, it.c, it.b, new com.ironsource.w3.c(elapsed, com.ironsource.w3.d.h.a), false, Long.valueOf(startedAt));
                } else if (cb instanceof Cb.a) {
                    // Passes the error object from this subclass, rather than loaded data, along
                    // with an elapsed time built the same way.
                    IronSourceError ironSourceError = ((Cb.a) cb).b();
                    long elapsed = va.o().a() - startedAt;
                    it.a.a(ironSourceError, it.b, new com.ironsource.w3.c(elapsed, com.ironsource.w3.d.g.a), it.e, false, Long.valueOf(startedAt));
                } else {
                    // Any other subclass reaches noBranchMatched, and null is returned only if
                    // that call returns normally.
                    WhenErrors.noBranchMatched();
                    return null;
                }
                // Each handled path of case 6 returns Unit because it only has side effects.
                return Unit.INSTANCE;
            case 7:
                return yads.bo1.a((String) obj);
            case 8:
                return yads.bz2.a((ArgumentType) obj);
            case 9:
                return yads.c51.a((String) obj);
            case 10:
                return yads.c61.a(obj);
            case 11:
                return yads.c61.b(obj);
            case 12:
                return yads.c61.c(obj);
            case 13:
                return yads.c61.d(obj);
            case 14:
                return yads.c61.e(obj);
            case 15:
                return yads.c71.a((String) obj);
            case 16:
                return com.inmobi.media.cf.a(((Integer) obj).intValue());
            case 17:
                return yads.ch1.a(obj);
            case 18:
                return yads.ch1.b(obj);
            case 19:
                return yads.ch1.c(obj);
            case 20:
                return yads.ch1.d(obj);
            case 21:
                return yads.ch1.e(obj);
            case 22:
                return com.inmobi.media.ck.a((com.inmobi.media.b8) obj);
            case 23:
                return yads.ct0.a((String) obj);
            case 24:
                return com.inmobi.media.d70.b((com.inmobi.media.l70) obj);
            case 25:
                return com.inmobi.media.d70.a((com.inmobi.media.l70) obj);
            case 26:
                return com.inmobi.media.d70.c((com.inmobi.media.l70) obj);
            case 27:
                return com.inmobi.media.d70.a((JSONObject) obj);
            case 28:
                return yads.dj1.a(obj);
            // Covers 29 and any other code not listed above.
            default:
                return yads.dj1.b(obj);
        }
    }
}
