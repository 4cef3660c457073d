/*
 * Function object that captures every argument of one BannerContent.Banner call. When invoked with
 * a composer, it calls Banner again with those same captured values and returns Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerLoadAction implements Function2 {
    public final long $backgroundColor;
    public final long $borderColor;
    public final Map $callbackData;
    public final boolean $interactive;
    public final int $mediaAspectRatio;
    public final Function1 $nativeAdValue;
    public final int $refreshInterval;
    public final int $this_Banner;
    public final TextStyleCompat $webViewClient;
    public final EditableText $webViewContent;
    public final ElementChain $webViewMarkup;
    public final long $windowTitle;
    public final long $windowWidth;
    /**
     * Passed unchanged as the last argument to Banner.
     */
    public final int $$default;

    /**
     * The changed argument is not stored in any field; only defaultFlags is kept, as $$default.
     */
    public BannerLoadAction(EditableText editableText, ElementChain elementChain, long windowTitle, long windowWidth, long backgroundColor, long borderColor, int mediaAspectRatio, boolean interactive, int refreshInterval, int thisBanner, Map callbackData, Function1 nativeAdValue, TextStyleCompat textStyleCompat, int changed, int defaultFlags) {
        this.$webViewContent = editableText;
        this.$webViewMarkup = elementChain;
        this.$windowTitle = windowTitle;
        this.$windowWidth = windowWidth;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$mediaAspectRatio = mediaAspectRatio;
        this.$interactive = interactive;
        this.$refreshInterval = refreshInterval;
        this.$this_Banner = thisBanner;
        this.$callbackData = callbackData;
        this.$nativeAdValue = nativeAdValue;
        this.$webViewClient = textStyleCompat;
        this.$$default = defaultFlags;
    }

    /**
     * The second argument must be an Integer, because it is cast and unboxed first, so null or
     * another type throws. The flags handed to Banner come from ValueMetaData.changedFlags(1), not
     * from the caller.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).intValue();
        BannerContent.Banner(this.$webViewContent, this.$webViewMarkup, this.$windowTitle, this.$windowWidth, this.$backgroundColor, this.$borderColor, this.$mediaAspectRatio, this.$interactive, this.$refreshInterval, this.$this_Banner, this.$callbackData, this.$nativeAdValue, this.$webViewClient, (Composer) composer, ValueMetaData.changedFlags(1), this.$$default);
        return Unit.INSTANCE;
    }
}
