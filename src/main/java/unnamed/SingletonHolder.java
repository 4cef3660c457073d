/*
 * Holds one shared instance and one ConfigHelper, both created eagerly in static fields.
 */
package unnamed;

public final class SingletonHolder {

    public static final SingletonHolder INSTANCE = new SingletonHolder();
    public static final ConfigHelper helper = new ConfigHelper();

}
