package unnamed;

/** Base class for {@link Source} implementations. */
public abstract class AbstractSource implements Source {
}
