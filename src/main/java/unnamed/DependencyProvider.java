/*
 * Acts as a zero-argument factory whose kind picks one of thirty branches, each returning a newly
 * constructed object or the result of a static call on every invoke, with nothing cached here.
 * Kinds 0 to 8 construct objects directly, kinds 9 to 26 forward to static calls, and kind 28
 * builds a map from API names to flag references. Any kind above 28 or below 0 takes the default
 * branch, so an out-of-range kind still returns a value rather than failing.
 */
package unnamed;

import com.ironsource.D5;
import com.ironsource.E8;
import com.ironsource.Fe;
import com.ironsource.Ie;
import com.ironsource.P7;
import com.ironsource.S;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class DependencyProvider implements Function0 {
    /**
     * Fixed at construction, so each instance always yields the same branch.
     */
    public final int kind;

    public DependencyProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                com.ironsource.dc.a companion = com.ironsource.dc.x;
                return new com.ironsource.vf();
            case 1:
                com.ironsource.dc.a companion2 = com.ironsource.dc.x;
                return new S(null, 1, null);
            case 2:
                com.ironsource.dc.a companion3 = com.ironsource.dc.x;
                return new E8();
            case 3:
                com.ironsource.dc.a companion4 = com.ironsource.dc.x;
                return new Ie();
            case 4:
                com.ironsource.dc.a companion5 = com.ironsource.dc.x;
                return new com.ironsource.i6();
            case 5:
                com.ironsource.dc.a companion6 = com.ironsource.dc.x;
                // Passes six nulls, then 63, then a trailing null; 63 is binary 111111, six low
                // bits set, as many as the null arguments before it.
                return new com.ironsource.q0(null, null, null, null, null, null, 63, null);
            case 6:
                com.ironsource.dc.a companion7 = com.ironsource.dc.x;
                return new com.ironsource.cf(new com.ironsource.ef(null, 1, null), null, null, 6, null);
            case 7:
                com.ironsource.dc.a companion8 = com.ironsource.dc.x;
                return new D5();
            case 8:
                com.ironsource.dc.a companion9 = com.ironsource.dc.x;
                return new com.ironsource.lg();
            case 9:
                // Kinds 9 through 26 and the default delegate entirely to static methods, so
                // whether a new or a shared object comes back depends on those methods.
                return yads.dg0.a();
            case 10:
                return com.inmobi.media.e.a();
            case 11:
                return com.inmobi.media.e30.a();
            case 12:
                return com.inmobi.media.e30.f();
            case 13:
                return com.chartboost.sdk.impl.e6.e();
            case 14:
                return com.chartboost.sdk.impl.e6.l();
            case 15:
                return yads.ef.a();
            case 16:
                return yads.ef.b();
            case 17:
                return com.chartboost.sdk.impl.ei.a();
            case 18:
                return com.inmobi.media.f40.d();
            case 19:
                return com.inmobi.media.fb.a();
            case 20:
                return com.inmobi.media.fc.b();
            case 21:
                return com.chartboost.sdk.impl.fg.h();
            case 22:
                return com.chartboost.sdk.tracking.g.c.a();
            case 23:
                return yads.g25.h();
            case 24:
                return yads.ga1.a();
            case 25:
                return com.chartboost.sdk.impl.gl.F();
            case 26:
                return com.inmobi.media.gp.a();
            case 27:
                com.ironsource.h8 initializer = com.ironsource.h8.a;
                // Kind 27 builds its object from constants alone.
                return new Fe(0, null, 3, null);
            case 28:
                com.ironsource.h8 initializer2 = com.ironsource.h8.a;
                // The flag source is fetched once and shared by all nine map entries, so every
                // reference reads from the same object.
                P7 p7 = com.ironsource.dc.x.d().h();
                // Each entry maps an API name to a reference naming a no-argument boolean method
                // on P7, as the ()Z descriptor suffix shows; the keys are string literals, so any
                // lookup must match them exactly.
                return MapBuilders.mapOfPairs(new Pair[]{new Pair("deviceStatus", new DeviceStatusFlagRef(0, 0, P7.class, p7, "shouldRunOnBackgroundThreadDeviceStatus", "shouldRunOnBackgroundThreadDeviceStatus()Z")), new Pair("iabTokenAPI", new IabTokenFlagRef(0, 0, P7.class, p7, "shouldRunOnBackgroundThreadIabToken", "shouldRunOnBackgroundThreadIabToken()Z")), new Pair("dsSharedSignalsAPI", new SharedSignalsFlagRef(0, 0, P7.class, p7, "shouldRunOnBackgroundThreadSharedSignals", "shouldRunOnBackgroundThreadSharedSignals()Z")), new Pair("deleteFolder", new DeleteFolderFlagRef(0, 0, P7.class, p7, "shouldRunOnBackgroundThreadDeleteFolder", "shouldRunOnBackgroundThreadDeleteFolder()Z")), new Pair("deleteFile", new DeleteFileFlagRef(0, 0, P7.class, p7, "shouldRunOnBackgroundThreadDeleteFile", "shouldRunOnBackgroundThreadDeleteFile()Z")), new Pair("getCachedFilesMap", new CachedFilesFlagRef(0, 0, P7.class, p7, "shouldRunOnBackgroundThreadCachedFiles", "shouldRunOnBackgroundThreadCachedFiles()Z")), new Pair("permissionsAPI", new PermissionsFlagRef(0, 0, P7.class, p7, "shouldRunOnBackgroundThreadPermissions", "shouldRunOnBackgroundThreadPermissions()Z")), new Pair("deviceDataAPI", new DeviceDataFlagRef(0, 0, P7.class, p7, "shouldRunOnBackgroundThreadDeviceData", "shouldRunOnBackgroundThreadDeviceData()Z")), new Pair("adViewAPI", new AdViewFlagRef(0, 0, P7.class, p7, "shouldRunOnBackgroundThreadAdView", "shouldRunOnBackgroundThreadAdView()Z"))});
            default:
                // Also reached by any kind above 28 or below 0.
                return yads.hd0.a();
        }
    }
}
