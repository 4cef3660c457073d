/*
 * Single shared instance of a BaseSingletonHolder subclass with no members of its own.
 */
package unnamed;

public final class NoOpHandler extends BaseSingletonHolder {

    public static final NoOpHandler INSTANCE = new NoOpHandler();

}
