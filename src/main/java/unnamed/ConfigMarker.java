package unnamed;

/**
 * Marker subtype of ConfigElement that adds no members.
 */
public interface ConfigMarker extends ConfigElement {
}
