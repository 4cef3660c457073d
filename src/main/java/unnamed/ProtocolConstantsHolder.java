/*
 * Exposes the ProtocolConstantsCompanion singleton as a constant on implementing types.
 */
package unnamed;

public interface ProtocolConstantsHolder {
    ProtocolConstantsCompanion Companion = ProtocolConstantsCompanion.INSTANCE;
}
