package unnamed;

import okio.Source;

/** Base class for {@link Source} implementations. */
public abstract class AbstractSource implements Source {
}
