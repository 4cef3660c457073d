/*
 * Returns a fixed banner size chosen by the variant given at construction; both constructors only
 * record the variant and pass everything else to AdSizeBase.
 */
package unnamed;

public final class BannerSizeProvider extends AdSizeBase {
    public final int variant;

    public BannerSizeProvider(int variant) {
        this.variant = variant;
        super();
    }

    public BannerSizeProvider(BannerConfig config, BannerCallback callback, int variant) {
        this.variant = variant;
        super(config, callback);
    }

    @Override
    public final BannerSize getSize() {
        switch(this.variant) {
            case 0: {
                return BannerSize.SIZE_320x50;
            }
            case 1: {
                return BannerSize.SIZE_728x90;
            }
            default: {
                return BannerSize.SIZE_300x250;
            }
        }
    }
}
