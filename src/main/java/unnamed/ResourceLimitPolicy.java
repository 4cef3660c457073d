/*
 * dispatchEvent passes only when both sides of an event pair are large or unsized. isEnabled
 * reports, under a shared lock, whether a directory stays below an entry limit.
 */
package unnamed;

import android.os.SystemClock;

public final class ResourceLimitPolicy extends AppUtils2
{
    @Override
    public final boolean dispatchEvent( final EventPair eventPair) {
        final CollectionUtils2 first = eventPair.first;
        // Inputs that are not SizedInput count as Integer.MAX_VALUE, so sizes 150 and 50 give
        // false, while 150 and an unsized input give true.
        int n;
        if (first instanceof SizedInput) {
            n = ((SizedInput)first).size;
        }
        else {
            n = Integer.MAX_VALUE;
        }
        if (n > 100) {
            final CollectionUtils2 second = eventPair.second;
            if (((second instanceof SizedInput) ? ((SizedInput)second).size : Integer.MAX_VALUE) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isEnabled() {
        synchronized (ResourceGuard.lock) {
            final int checks = ResourceGuard.checks;
            ResourceGuard.checks = checks + 1;
            // Re-lists on the 31st call after a reset, or once 30 seconds of uptime have passed;
            // between checks the cached underLimit is returned. A null listing counts as empty, so
            // it reads as under the 800-entry limit.
            if (checks >= 30 || SystemClock.uptimeMillis() > ResourceGuard.lastCheckMillis + 30000L) {
                ResourceGuard.checks = 0;
                ResourceGuard.lastCheckMillis = SystemClock.uptimeMillis();
                final String[] list = ResourceGuard.dir.list();
                String[] array;
                if (list == null) {
                    array = new String[0];
                }
                else {
                    array = list;
                }
                ResourceGuard.underLimit = (array.length < 800);
            }
            return ResourceGuard.underLimit;
        }
    }
}
