/*
 * Snapshot of a Config's fields, taken at construction. Its sets are exposed as read-only views,
 * while the list and the bundles are the Config's own objects.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class ImmutableConfig {
    public final String _label;
    /**
     * This is the only mutable field, and it starts at 0.
     */
    public long _lastModified;
    public final String _title;
    public final ArrayList categories;
    public final String fallbackLanguage;
    public final boolean featureFlags;
    public final Bundle jsonParamsMap;
    public final Set localeIcon;
    public final int localeLanguage;
    public final Set overridePolicy;
    public final Bundle partsAllowingIcons;
    public final Set policies;

    public ImmutableConfig(Config config) {
        this._lastModified = 0L;
        this._title = config.appLabel;
        this.categories = config.categories;
        // unmodifiableSet returns a view, so later changes to the Config's set still show here,
        // while writes through this field throw.
        this.policies = Collections.unmodifiableSet(config.languages);
        this.partsAllowingIcons = config.metadataBundle;
        Collections.unmodifiableMap(config.countries);
        this._label = config.defaultBrowserIntentHandlersHash;
        this.fallbackLanguage = config.labelPlural;
        this.localeLanguage = config.loadSheddingLevel;
        this.localeIcon = Collections.unmodifiableSet(config.localeIntegrations);
        this.jsonParamsMap = config.metadataBox;
        this.overridePolicy = Collections.unmodifiableSet(config.overrideTypes);
        this.featureFlags = config.runNowWithoutPersisting;
    }
}
