/*
 * A single no-argument callback that is run for its side effects.
 */
package unnamed;

public interface Action {
    void perform();
}
