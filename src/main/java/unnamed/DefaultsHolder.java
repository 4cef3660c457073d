/*
 * Exposes MiscUtils.fontLoader as the DEFAULT constant that implementers inherit.
 */
package unnamed;

public interface DefaultsHolder {
    public static final MiscUtils DEFAULT = MiscUtils.fontLoader;
}
