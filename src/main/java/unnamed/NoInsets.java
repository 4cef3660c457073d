/*
 * Shared single instance of an InsetsBase subclass that declares no members of its own.
 */
package unnamed;

public final class NoInsets extends InsetsBase {
    public static final NoInsets INSTANCE = new NoInsets();
}
