/*
 * Four load-state constants whose text form is built by CommonUtils.lowercase from name() with
 * Locale.ROOT.
 */
package unnamed;

import java.util.Locale;

public enum LoadState2 {
    STORED,
    ARRIVED,
    INIT_FINISHED,
    DEADLINE;

    @Override // java.lang.Object
    public final String toString() {
        return CommonUtils.lowercase(Locale.ROOT, name(), Locale.ROOT);
    }
}
