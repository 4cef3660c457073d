/*
 * One class adapts many callback interfaces and picks its behaviour from the kind code fixed at
 * construction. Each interface method either forwards to a single static helper or switches on
 * kind, and the last branch acts as the default for every unlisted kind. Static helpers throw
 * specific exceptions. execute fans an ad-collapse event out to observers on the UI thread. If a
 * method's cast does not fit its argument, it throws ClassCastException.
 */
package unnamed;

import android.app.UiModeManager;
import android.os.Bundle;
import android.os.SystemClock;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import java.util.Iterator;
import java.util.List;

public final class ComponentDispatcher implements com.vallania.sdk.video.exo.k, com.mbridge.msdk.tracker.f, com.startapp.sdk.internal.x2, com.startapp.sdk.internal.r3, FunctionWithThrowable, yads.s02, yads.ob5, yads.q13, com.vallania.sdk.okhttp3.b, TimeSource, ObjectConsumer, com.vallania.sdk.video.exo.util.m, com.vallania.sdk.video.exo.mediacodec.a0 {
    /**
     * Selects the branch in each switching method. Unlisted kinds fall to the default, so in a_8
     * kinds 13 and 15 both reach yads.ar0.b.
     */
    public final int kind;

    public ComponentDispatcher(int kind) {
        this.kind = kind;
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * The int is cast to char for the message, so 65 at index 3 reads "Failed writing A at index
     * 3".
     */
    public static void throwWriteFailure(int character, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + (char) character + " at index " + index);
    }

    /**
     * The exception is thrown, caught at once and passed to sneakyThrow. That lets it escape
     * without a throws clause whatever its type. sneakyThrow always throws, so its return value is
     * never used.
     */
    public static void throwParserException(RuntimeException cause, String message) {
        try {
            throw new com.vallania.sdk.video.exo.q1(message, cause, true, 1);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The message is the prefix followed by the string forms of first and second; "id=", 4 and "!"
     * give "id=4!".
     */
    public static void throwWrapped(String prefix, Object first, Object second, Throwable cause) {
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new RuntimeException(message, cause);
    }

    /**
     * Every kind except 14 unboxes a Long or Double first, so a null argument throws
     * NullPointerException there. Kind 14 passes the boxed Long on.
     */
    @Override
    public boolean a_8(Object o) {
        switch (this.kind) {
            case 8:
                return yads.ac1.a(((Long) o).longValue());
            case 9:
                return yads.ac1.b(((Long) o).longValue());
            case 10:
                return yads.aj1.a(((Double) o).doubleValue());
            case 11:
                return yads.aj1.a(((Long) o).longValue());
            case 12:
                return yads.aj1.b(((Long) o).longValue());
            case 14:
                return yads.ak1.a((Long) o);
            case 16:
                return yads.ar0.a(((Long) o).longValue());
            default:
                return yads.ar0.b(((Long) o).longValue());
        }
    }

    /**
     * Kind 6 expects a UiModeManager. Every other kind casts to the same n5 type and picks one of
     * three static accessors.
     */
    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 6:
                return io.appmetrica.analytics.impl.a8.a((UiModeManager) o);
            case 24:
                return com.applovin.impl.sdk.ad.b.C((com.applovin.impl.n5) o);
            case 25:
                return com.applovin.impl.sdk.ad.b.p((com.applovin.impl.n5) o);
            default:
                return com.applovin.impl.sdk.ad.b.F((com.applovin.impl.n5) o);
        }
    }

    @Override
    public yads.n02[] b_4() {
        switch (this.kind) {
            case 7:
                return yads.a85.a();
            default:
                return yads.ap5.a();
        }
    }

    @Override
    public boolean call() {
        return com.startapp.sdk.components.a.B();
    }

    /**
     * Logs, then notifies the presenter's phase listener before any observer. It then walks the
     * primary, secondary and state observers in that order, posting a ListenerTask for each one
     * that is a CollapseListener, and finally posts one for the presenter if it is a
     * CollapseListener. Each group gets its own code, 10 to 13.
     */
    @Override
    public void execute(Object o) {
        AdSession session = (AdSession) o;
        AdLogger.log(session.logSource, false, "AdPhase - onCollapsed");
        session.presenter().phaseListener.onPhase(AdPhaseEvent.OnCollapse);
        Iterator iterator = session.primaryObservers.iterator();
        while (iterator.hasNext()) {
            Class<CollapseListener> type = CollapseListener.class;
            CollapseListener listener = (CollapseListener) iterator.next();
            if (!type.isInstance(listener)) {
                continue;
            }
            UiThread.post(new ListenerTask(listener, 10));
        }
        Iterator iterator1 = session.secondaryObservers.iterator();
        while (iterator1.hasNext()) {
            Class<CollapseListener> type = CollapseListener.class;
            CollapseListener listener = (CollapseListener) iterator1.next();
            if (!type.isInstance(listener)) {
                continue;
            }
            UiThread.post(new ListenerTask(listener, 11));
        }
        Iterator iterator2 = session.stateObservers.iterator();
        while (iterator2.hasNext()) {
            Class<CollapseListener> type = CollapseListener.class;
            AdObserver observer = (AdObserver) iterator2.next();
            if (!type.isInstance(observer)) {
                continue;
            }
            UiThread.post(new ListenerTask(observer, 12));
        }
        Class<CollapseListener> type = CollapseListener.class;
        AdPresenter presenter = session.presenter();
        if (!type.isInstance(presenter)) {
            return;
        }
        UiThread.post(new ListenerTask(presenter, 13));
    }

    @Override
    public long a() {
        switch (this.kind) {
            case 3:
                return SystemClock.uptimeMillis();
            default:
                return SystemClock.elapsedRealtime();
        }
    }

    @Override
    public com.vallania.sdk.okhttp3.e0 a(com.vallania.sdk.okhttp3.l0 route, com.vallania.sdk.okhttp3.i0 response) {
        return com.vallania.sdk.okhttp3.b.b(route, response);
    }

    /**
     * Rebuilds an object from a Bundle. Kinds 0 and 22 each use their own factory, and any other
     * kind uses the video one.
     */
    @Override
    public com.vallania.sdk.video.exo.l a_7(Bundle bundle) {
        switch (this.kind) {
            case 0:
                return com.vallania.sdk.video.exo.text.a.a(bundle);
            case 22:
                return com.vallania.sdk.video.exo.source.ads.b.a(bundle);
            default:
                return com.vallania.sdk.video.exo.video.b.a(bundle);
        }
    }

    @Override
    public void a(Object o) {
        com.vallania.sdk.video.exo.b0.b((com.vallania.sdk.video.exo.x1) o);
    }

    @Override
    public boolean a(com.mbridge.msdk.tracker.e event) {
        return com.mbridge.msdk.config.component.common.metrics.a.b(event);
    }

    @Override
    public int a_6(Object o) {
        return com.vallania.sdk.video.exo.mediacodec.b0.a((com.vallania.sdk.video.exo.mediacodec.p) o);
    }

    @Override
    public boolean a(List list) {
        return yads.aj1.a(list);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is rethrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
