/*
 * Holds one AdPlayerConfigRequestBuilder reference, fixed at construction by a final field.
 */
package unnamed;

public final class SettingsHolder {
    public final AdPlayerConfigRequestBuilder settings;

    public SettingsHolder(AdPlayerConfigRequestBuilder settings) {
        this.settings = settings;
    }
}
