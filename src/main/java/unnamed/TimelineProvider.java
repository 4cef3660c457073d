package unnamed;

/**
 * Supplies a timeline together with a uid whose type is left open as Object.
 */
public interface TimelineProvider {
    MediaTimeline getTimeline();

    Object getUid();
}
