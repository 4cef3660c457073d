/*
 * Mutable holder for two ValueMapper2 references, both null until assigned.
 */
package unnamed;

public final class TrackPair {
    public ValueMapper2 first;
    public ValueMapper2 second;
}
