/*
 * Declares a readable source that is opened with a spec, reports its URI and response headers,
 * notifies transfer listeners, and is closed after use.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface DataSource2 extends DataReader {
    void addTransferListener(DataTransferListener listener);

    /**
     * Sources that have no headers inherit this immutable empty map.
     */
    default Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    Uri getUri();

    long open(DataSourceSpec spec) throws UnsupportedEncodingException, InvalidResponseException, DataSourceException;

    void close() throws AssetReadException, ContentReadException, FileReadException, ResourceReadException, HttpReadException;
}
