/*
 * Holds a PlaybackSource with start and end long values in final fields; nothing checks their
 * order.
 */
package unnamed;

public final class PlaybackWindow {

  public final PlaybackSource source;

  public final long start;

  public final long end;

  public
  PlaybackWindow(PlaybackSource source, long start, long end) {
    this.source = source;
    this.start = start;
    this.end = end;
  }
}
