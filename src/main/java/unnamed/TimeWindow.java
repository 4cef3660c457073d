package unnamed;

public final class TimeWindow {
    public TimeMark start;
    public TimeMark end;
}
