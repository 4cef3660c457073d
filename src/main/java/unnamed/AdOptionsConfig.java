/*
 * Option set that names three ad-loading options; the constructor's integer is passed to
 * OptionsBase unchanged.
 */
package unnamed;

public final class AdOptionsConfig extends OptionsBase {
    public static final String[] OPTION_NAMES = new String[]{"followAdditionalWrappers", "allowMultipleAds", "fallbackOnNoAd"};
    public String adSlotTag;

    public AdOptionsConfig(int i) {
        super(i);
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    @Override
    public final String[] getOptionNames() {
        return OPTION_NAMES;
    }
}
