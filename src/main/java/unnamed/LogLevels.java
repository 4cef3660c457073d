package unnamed;

import java.util.Set;

public abstract class LogLevels
{
    /**
     * Set of the GET, HEAD, OPTIONS and TRACE request methods.
     */
    public static final Set enabledLevels = SetFactory.setOf(new HttpMethod[]{HttpMethod.GET, HttpMethod.HEAD, HttpMethod.OPTIONS, new HttpMethod("TRACE")});
}
