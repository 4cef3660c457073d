/*
 * ScreenState with no data, shared through the single instance field.
 */
package unnamed;

public final class EmptyState extends ScreenState {

    public static final EmptyState instance = new EmptyState();
}
