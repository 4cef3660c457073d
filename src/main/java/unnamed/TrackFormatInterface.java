/*
 * Marker interface that adds no members to SourceBuilder.
 */
package unnamed;

public interface TrackFormatInterface extends SourceBuilder {
}
