/*
 * Holds one native ad's content in public mutable fields, set directly by whoever builds it, and
 * exposes some of them through the NativeAdContent getters. Fields such as title, mainImage,
 * rating and hasVideo have no getter here.
 */
package unnamed;

import io.bidmachine.ImageDataImpl;
import io.bidmachine.LabelData;
import io.bidmachine.PrivacySheetData;

public final class NativeAdData implements NativeAdContent {

    public PrivacySheetData privacySheet;
    public String body;
    public ImageDataImpl mainImage;
    public LabelData label;
    public String title;
    public String description;
    public String domain;
    public float rating;
    public String subtitle;
    public String ctaText;
    public boolean hasVideo;
    public ImageDataImpl icon;
    public boolean clickable;
    public AdIcon adIcon;

    @Override
    public final PrivacySheetData getPrivacySheet() {
        return privacySheet;
    }

    @Override
    public final String getBody() {
        return body;
    }

    @Override
    public final LabelData getLabel() {
        return label;
    }

    @Override
    public final String getCtaText() {
        return ctaText;
    }

    /**
     * Returns adIcon, not the icon image field.
     */
    @Override
    public final AdIcon getIcon() {
        return adIcon;
    }
}
