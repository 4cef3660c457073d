/*
 * Maps a time in microseconds to a target-time value, both as longs.
 */
package unnamed;

public interface TargetTimeMapper {
    long timeUsToTargetTime(long timeUs);
}
