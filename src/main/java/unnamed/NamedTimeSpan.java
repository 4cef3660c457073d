package unnamed;

/** A time span with a name. */
public final class NamedTimeSpan {
  public final String name;

  public final long startTime;

  public final long endTime;

  public NamedTimeSpan(long startTime, long endTime, String name) {
    this.name = name;
    this.startTime = startTime;
    this.endTime = endTime;
  }
}
