/*
 * Shared single instance of a result provider whose getResult always returns null.
 */
package unnamed;

public final class NullResultSingleton extends BaseResultProvider {
    public static final NullResultSingleton INSTANCE = new NullResultSingleton();

    @Override
    public final Painter getResult() {
        return null;
    }
}
