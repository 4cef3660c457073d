/*
 * Turns a ResponseInput into a ParseResult; reading may fail with IOException.
 */
package unnamed;

import java.io.IOException;

public interface ResponseParser
{
    ParseResult parse(final ResponseInput p0) throws IOException;
}
