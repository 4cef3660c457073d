/*
 * Singleton function that turns a Boolean into an Interval holding either the long or the short
 * cache lifetime from CacheUtils.
 */
package unnamed;

public final class CacheDurationFunction extends FunctionReference implements ActionCallback {
    /**
     * The constructor arguments are handed unchanged to FunctionReference.
     */
    public static final CacheDurationFunction INSTANCE = new CacheDurationFunction(1, CacheUtils.class, "cacheDuration", "cacheDuration(Z)J", 1);

    public CacheDurationFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // true gives LONG_TTL, false gives SHORT_TTL. A null argument throws on unboxing.
        long duration = ((Boolean) obj).booleanValue() ? CacheUtils.LONG_TTL : CacheUtils.SHORT_TTL;
        return new Interval(duration);
    }
}
