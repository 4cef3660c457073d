/*
 * Kotlin function that casts its argument to ApplicationExitInfo and returns the result of
 * yads.nh.a for it.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import kotlin.jvm.functions.Function1;

public final class ApplicationExitInfoMapper implements Function1 {
    @Override
    public final Object invoke(final Object x) {
        return yads.nh.a((ApplicationExitInfo) x);
    }
}
