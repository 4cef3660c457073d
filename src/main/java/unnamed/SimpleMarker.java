/*
 * Subtype of BaseEvent that adds no members of its own.
 */
package unnamed;

public interface SimpleMarker extends BaseEvent {
}
