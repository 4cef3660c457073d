/*
 * Holds a single process-wide com.ironsource.d7 instance in a volatile static field.
 */
package unnamed;

public abstract class AnalyticsHolder {

    volatile public static com.ironsource.d7 INSTANCE = new com.ironsource.d7();

}
