/*
 * A single Function0 stands in for many zero-argument providers, chosen by the index fixed at
 * construction. Each invoke runs the branch for that index, so one instance always yields the same
 * kind of value. The branches return constants and defaults, build new objects, start named
 * background threads, read a library version by reflection, or throw for values that were required
 * but not supplied.
 */
package unnamed;

import android.os.Handler;

import androidx.compose.ui.node.LayoutNode;

import com.chartboost.sdk.internal.interruption.InterruptionController;
import com.ironsource.C4;
import com.ironsource.Fe;
import com.ironsource.Jg;
import com.ironsource.Vf;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.logger.IronLog;
import com.unity3d.ads.UnityAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
    /**
     * Selects the branch in invoke; every index outside 0-28 falls to the default branch.
     */
    public final int index;

    public ProviderFunction(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                ThemeColorsKey themeColorsKey = ThemeLocals.key;
                return EmptyDefaults.INSTANCE;
            case 1:
                return null;
            case 2:
                return new DimensionValue(48.0f);
            case 3:
                return InterruptionController.j();
            case 4:
                IronSourceThreadManager ironSourceThreadManager = IronSourceThreadManager.INSTANCE;
                return com.ironsource.environment.thread.b.c.a("LevelPlayThread");
            case 5:
                IronSourceThreadManager ironSourceThreadManager2 = IronSourceThreadManager.INSTANCE;
                return new Vf(null, null, null, 7, null);
            case 6:
                IronSourceThreadManager ironSourceThreadManager3 = IronSourceThreadManager.INSTANCE;
                // Thread branches create and start a new thread on every invoke and call a() on it
                // before handing it out. This branch returns a Handler bound to the new thread's
                // looper instead of the thread itself.
                com.ironsource.la initiatorThread = new com.ironsource.la("IronSourceInitiatorHandler");
                initiatorThread.start();
                initiatorThread.a();
                return new Handler(initiatorThread.getLooper());
            case 7:
                IronSourceThreadManager ironSourceThreadManager4 = IronSourceThreadManager.INSTANCE;
                com.ironsource.la managersThread = new com.ironsource.la("managersThread");
                managersThread.start();
                managersThread.a();
                return managersThread;
            case 8:
                IronSourceThreadManager ironSourceThreadManager5 = IronSourceThreadManager.INSTANCE;
                com.ironsource.la mediationThread = new com.ironsource.la("mediationBackground");
                mediationThread.start();
                mediationThread.a();
                return mediationThread;
            case 9:
                IronSourceThreadManager ironSourceThreadManager6 = IronSourceThreadManager.INSTANCE;
                com.ironsource.la adapterThread = new com.ironsource.la("adapterBackground");
                adapterThread.start();
                adapterThread.a();
                return adapterThread;
            case 10:
                IronSourceThreadManager ironSourceThreadManager7 = IronSourceThreadManager.INSTANCE;
                com.ironsource.la callbacksThread = new com.ironsource.la("publisher-callbacks");
                callbacksThread.start();
                callbacksThread.a();
                return callbacksThread;
            case 11:
                IronSourceThreadManager ironSourceThreadManager8 = IronSourceThreadManager.INSTANCE;
                return new Fe(0, null, 3, null);
            case 12:
                Jg jg = Jg.a;
                String str = null;
                // Any failure, such as the method being absent, is logged and leaves the result
                // null; a return value that is not a String also gives null.
                try {
                    // Reads the Unity Ads SDK version reflectively.
                    Object version = UnityAds.class.getMethod("getVersion", null).invoke(null, null);
                    if (version instanceof String) {
                        str = (String) version;
                    }
                } catch (Throwable th) {
                    C4.d().a(th);
                    IronLog.INTERNAL.warning(th.getMessage());
                }
                return str;
            case 13:
                return "handleJsCommand not found";
            case 14:
                return ce5.b;
            case 15:
                return NullElementSerializer.descriptor;
            case 16:
                return ObjectElementSerializer.descriptor;
            case 17:
                return ArrayElementSerializer.descriptor;
            case 18:
                return LiteralElementSerializer.descriptor;
            case 19:
                // Branches 19 and 20 build new objects on each call, unlike the branches that
                // return shared static instances.
                return new LayoutNode(3);
            case 20:
                return new IntPair(0, 0);
            case 21:
                // Branches 21 and 24 throw instead of returning, so reading them fails whenever
                // the required composition local was never provided.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 22:
                return null;
            case 23:
                ThemeColorsKey themeColorsKey2 = LoggerLocals.key;
                return Logger2.instance;
            case 24:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 25:
                // The serializer is keyed by the enum's qualified name and built from all of its
                // values.
                return EnumSerializers.createSimpleEnumSerializer("com.revenuecat.purchases.PurchasesAreCompletedBy", CompletionOwner.values());
            case 26:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
            case 27:
                return androidx.compose.runtime.e.e(Boolean.FALSE);
            case 28:
                return Unit.INSTANCE;
            default:
                // The default branch covers every other index, including negative ones.
                return androidx.compose.runtime.e.e("");
        }
    }
}
