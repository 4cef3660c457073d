/*
 * A final EventSinkBase with no members of its own; all behavior is inherited.
 */
package unnamed;

public final class DefaultEventSink extends EventSinkBase {
}
