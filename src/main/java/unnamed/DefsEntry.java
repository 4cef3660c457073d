/*
 * Identifies this `DefsBase` entry by the fixed type name `"defs"`.
 */
package unnamed;

public final class DefsEntry extends DefsBase implements TypedDefs {
    @Override
    public final String getTypeName() {
        return "defs";
    }
}
