/*
 * Builds a log line only when called. The LogType's entries are joined with no separator, a space
 * follows, and then comes a message about the PurchaseConfig that classId selects.
 */
package unnamed;

public final class ConfigMessageSupplier implements Action0 {
    public final int classId;
    public final LogType details;
    public final PurchaseConfig config;

    @Override
    public final Object call() {
        int classId = this.classId;
        PurchaseConfig config = this.config;
        LogType details = this.details;
        // classId 0 reports the app user ID. Every other value reports the name of the
        // verification mode's enum constant.
        switch (classId) {
            case 0: {
                StringBuilder builder = new StringBuilder(CollectionUtils.joinToString(details.getEntries(), "", null, null, null, 62)).append(' ');
                return StringUtils.appendFormatted(new Object[]{config.appUserId}, 1, "Initial App User ID - %s", builder);
            }
            default: {
                StringBuilder builder = new StringBuilder(CollectionUtils.joinToString(details.getEntries(), "", null, null, null, 62)).append(' ');
                return StringUtils.appendFormatted(new Object[]{config.verificationMode.name()}, 1, "Purchases configured with response verification: %s", builder);
            }
        }
    }

    public ConfigMessageSupplier(LogType details, PurchaseConfig config, int classId) {
        this.classId = classId;
        this.details = details;
        this.config = config;
    }
}
