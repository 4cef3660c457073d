package unnamed;

/**
 * Final Credential subclass that forwards an int and a boolean to its parent.
 */
public final class FilterConfig extends Credential {
    public FilterConfig(int i, boolean z) {
        super(i, z);
    }
}
