/*
 * Binds a static image ad into a banner. The constructor captures the bitmap, its size, the
 * impression URLs and the counting type. When accept receives the BannerView, it clears the view,
 * has the delegate held by the presenter build an image content view from those values, and then
 * attaches that view. The delegate is read from the presenter each time accept runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.smaato.sdk.banner.view.BannerViewDelegate;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.api.ImpressionCountingType;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class BannerImageAdBinder implements Consumer {

    public final DelegateHolder presenter;
    public final Bitmap image;
    public final int width;
    public final int height;
    public final List impressionUrls;
    public final ImpressionCountingType countingType;

    public BannerImageAdBinder(DelegateHolder presenter, Bitmap bitmap, int width, int height, List impressionUrls, ImpressionCountingType impressionCountingType) {
        this.presenter = presenter;
        this.image = bitmap;
        this.width = width;
        this.height = height;
        this.impressionUrls = impressionUrls;
        this.countingType = impressionCountingType;
    }

    @Override
    public final void accept(Object obj) {
        BannerView bannerView = (BannerView) obj;
        bannerView.removeAllViews();
        BannerViewDelegate bannerViewDelegate = (BannerViewDelegate) this.presenter.delegate;
        bannerViewDelegate.createImageAdContentView(bannerView.getContext(), this.image, this.width, this.height, this.impressionUrls, this.countingType);
        // The view is attached only if the holder read here yields a non-null AdContentView;
        // otherwise the banner stays empty after being cleared.
        if ((AdContentView) BannerViewDelegate.b(bannerViewDelegate).get() != null) {
            bannerView.addView((View) BannerViewDelegate.c(bannerViewDelegate).get());
        }
    }
}
