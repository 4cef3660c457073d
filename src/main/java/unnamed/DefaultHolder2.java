/*
 * Creates and exposes one shared DefaultHolder2 instance built on BaseSingletonHolder.
 */
package unnamed;

public final class DefaultHolder2 extends BaseSingletonHolder {
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
}
