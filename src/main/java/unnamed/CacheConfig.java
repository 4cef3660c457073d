/*
 * Static cache settings: a 25-hour time-to-live and a serializer that combines the string
 * serializer with the cached-entry serializer.
 */
package unnamed;

public abstract class CacheConfig {

  public static final long ttl;

  public static final CombinedSerializer serializer;

  static {
    TimeSpanCompanion companion = TimeSpan.companion;
    // 25 hours
    ttl = Durations.of(25, TimeScale.HOURS);
    serializer = BuiltinSerializers.combine(StringSerializer.INSTANCE,
        CachedEntry.Companion.serializer());
  }
}
