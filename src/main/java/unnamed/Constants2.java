/*
 * Interface extending Feature that exposes Option.DEFAULT as a shared constant.
 */
package unnamed;

public interface Constants2 extends Feature {
    Option DEFAULT_OPTION = Option.DEFAULT;
}
