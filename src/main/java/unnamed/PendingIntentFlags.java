/*
 * FLAG_MUTABLE_COMPAT is PendingIntent.FLAG_MUTABLE from API level S (31) on and 0 below it, so it
 * can be OR-ed into flags on any level.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int FLAG_MUTABLE_COMPAT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
