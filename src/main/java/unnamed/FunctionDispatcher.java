/*
 * Packs many one-argument functions into a single Function1 class, with the target chosen by the
 * integer given at construction. invoke casts its argument to the type the chosen target expects
 * and returns whatever that target returns. Any id not listed, negatives included, takes the
 * default branch, which casts the argument to Context.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class FunctionDispatcher implements Function1 {
    /**
     * Fixed at construction; it selects the same branch of invoke for the life of the object.
     */
    public final int functionId;

    public FunctionDispatcher(int i) {
        this.functionId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Arguments are cast without a check, so passing a value of another type for the chosen id
        // throws ClassCastException.
        switch (this.functionId) {
            case 0:
                return com.chartboost.sdk.impl.he.a((SourceItem) obj);
            case 1:
                return com.chartboost.sdk.impl.hg.d((Context) obj);
            case 2:
                return yads.hi1.a((String) obj);
            case 3:
                return com.inmobi.media.hj0.a((Pair) obj);
            case 4:
                return com.inmobi.media.hj0.b((Pair) obj);
            case 5:
                return yads.hv1.a((SourceItem) obj);
            case 6:
                return yads.i31.a((String) obj);
            case 7:
                // Ids 7, 11, 15 to 24 and 26 pass the argument on uncast.
                return yads.i41.a(obj);
            case 8:
                return com.inmobi.media.ie0.a((com.inmobi.media.b8) obj);
            case 9:
                return com.inmobi.media.ie0.a((Map.Entry) obj);
            case 10:
                // Unboxes the Float, so a null argument throws NullPointerException here.
                float floatValue = ((Float) obj).floatValue();
                return yads.ij.a(floatValue);
            case 11:
                return yads.it0.a(obj);
            case 12:
                return yads.iv0.a((String) obj);
            case 13:
                return com.inmobi.media.iy.a((Map.Entry) obj);
            case 14:
                return com.inmobi.media.j00.a((WeakReference) obj);
            case 15:
                return yads.j81.a(obj);
            case 16:
                return yads.j81.b(obj);
            case 17:
                return yads.j81.c(obj);
            case 18:
                return yads.j81.d(obj);
            case 19:
                return yads.j81.e(obj);
            case 20:
                return yads.j81.f(obj);
            case 21:
                return yads.j81.g(obj);
            case 22:
                return yads.j81.h(obj);
            case 23:
                return yads.j81.i(obj);
            case 24:
                return yads.j81.j(obj);
            case 25:
                return yads.jb1.a((String) obj);
            case 26:
                return yads.je1.a(obj);
            case 27:
                return yads.jg1.a((String) obj);
            case 28:
                return com.chartboost.sdk.impl.ji.a((String) obj);
            default:
                return com.chartboost.sdk.impl.jk.c((Context) obj);
        }
    }
}
