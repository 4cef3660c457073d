/*
 * Implements many single-method callback interfaces in one class. Three methods, a_8, get_2 and
 * a(Bundle), switch on the stored type to pick a helper; the others delegate to one fixed helper
 * whatever the type. Static helpers throw standard exceptions with formatted messages, and
 * throwUnchecked throws a checked exception undeclared.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import java.util.ConcurrentModificationException;
import java.util.List;

// Each callback picks its implementation from the type given at construction.
public final class TypeDispatcher
implements yads.ob5,
com.vallania.sdk.video.exo.mediacodec.u,
com.vallania.sdk.video.exo.k,
yads.q13,
yads.kv,
yads.r13,
io.appmetrica.analytics.impl.u6,
yads.vt1,
com.vallania.sdk.video.guava.k0,
com.vallania.sdk.video.guava.d,
com.my.target.p3,
WindowInsetsListener {
    /**
     * Read only by the three switching methods; any value not listed in a switch takes its default
     * branch.
     */
    public final int type;

    public TypeDispatcher(int type) {
        this.type = type;
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /**
     * For n2 = -5 the message reads the object's text followed by #read(byte[]) returned invalid
     * result: -5.
     */
    public static void throwInvalidRead(int n2, Object object) {
        throw new IllegalStateException(object + "#read(byte[]) returned invalid result: " + n2 + "\nThe InputStream implementation is buggy.");
    }

    public static void throwIllegalFormat(Object object, Object string) {
        throw new IllegalArgumentException(new StringBuilder("Parameter is not formatted correctly: \"").append(object).append("\" for: \"").append(string).append("\"").toString());
    }

    /**
     * The catch receives the just-thrown uo3 and passes it to rethrow, so the method always ends
     * by throwing that same object.
     */
    public static void throwUnchecked(String string) {
        try {
            throw new yads.uo3(string);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean a_8(Object object) {
        // Types 0, 4 to 8 and 15 to 20 cast to Double or Long; every other type expects a String,
        // so a mismatched argument fails with ClassCastException.
        switch (this.type) {
            case 0: {
                // Types 0 and 16 pass the boxed Long; the other Long cases unbox it and throw
                // NullPointerException on null.
                return yads.tm1.a((Long)object);
            }
            case 4: {
                return yads.u01.a(((Double)object).doubleValue());
            }
            case 5: {
                return yads.u01.a(((Long)object).longValue());
            }
            case 6: {
                return yads.u01.b(((Long)object).longValue());
            }
            case 7: {
                return yads.u01.c(((Long)object).longValue());
            }
            case 8: {
                return yads.u01.d(((Long)object).longValue());
            }
            case 15: {
                return yads.vm1.e(((Long)object).longValue());
            }
            case 16: {
                return yads.vm1.f((Long)object);
            }
            case 17: {
                return yads.vm1.a(((Long)object).longValue());
            }
            case 18: {
                return yads.vm1.b(((Long)object).longValue());
            }
            case 19: {
                return yads.vm1.c(((Long)object).longValue());
            }
            case 20: {
                return yads.vm1.d(((Long)object).longValue());
            }
            default: {
                return yads.w41.a((String)object);
            }
        }
    }

    @Override
    public void accept(Object object) {
        com.my.target.w3.b((Integer)object);
    }

    @Override
    public Object apply(Object object) {
        return new com.vallania.sdk.video.exo.analytics.d((com.vallania.sdk.video.exo.util.d)object);
    }

    @Override
    public Object get_2() {
        // Only type 24 builds a new object per call; every other type calls the static factory.
        switch (this.type) {
            case 24: {
                return new com.vallania.sdk.video.exo.o();
            }
            default: {
                return com.vallania.sdk.video.exo.w.a();
            }
        }
    }

    @Override
    public WindowInsetsCompat h(View view, WindowInsetsCompat windowInsetsCompat) {
        return yads.wb.a(view, windowInsetsCompat);
    }

    /**
     * Every type casts the argument to yads.t34 and calls onRenderedFirstFrame on it.
     */
    @Override
    public void invoke(Object object) {
        ((yads.t34)object).onRenderedFirstFrame();
    }

    @Override
    public List a(String string, boolean bl2, boolean bl3) throws com.vallania.sdk.video.exo.mediacodec.w {
        return com.vallania.sdk.video.exo.mediacodec.b0.a(string, bl2, bl3);
    }

    @Override
    public yads.lv a(Bundle bundle) {
        // Default is listed first, but only type 10 uses yads.u83; every other type uses yads.v25.
        switch (this.type) {
            default: {
                return yads.v25.a(bundle);
            }
            case 10: {
                return yads.u83.a(bundle);
            }
        }
    }

    @Override
    public com.vallania.sdk.video.exo.l a_7(Bundle bundle) {
        return com.vallania.sdk.video.exo.u0.a(bundle);
    }

    @Override
    public boolean a(Throwable throwable) {
        return io.appmetrica.analytics.impl.v2.a(throwable);
    }

    @Override
    public boolean a(List list) {
        return yads.u01.a(list);
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into nothing at run time, so the same object is thrown
        // whatever its class; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
