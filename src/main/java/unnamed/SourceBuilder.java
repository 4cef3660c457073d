/*
 * A single-method factory contract that turns a SourceRequest into a BuiltSource.
 */
package unnamed;

public interface SourceBuilder {

    BuiltSource createSource(SourceRequest sourceRequest);
}
