/*
 * Shared immutable set of four HTTP methods: GET, HEAD, OPTIONS, and TRACE created by name.
 */
package unnamed;

import kotlin.collections.SetsKt;
import java.util.Set;

public abstract class RequestMethods
{
    public static final Set methodsWithoutBody = SetsKt.setOf(new HttpMethod[]{HttpMethod.GET, HttpMethod.HEAD, HttpMethod.OPTIONS, new HttpMethod("TRACE")});
}
