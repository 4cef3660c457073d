/*
 * Declares the operations of a media extractor: sniff, setOutput, read with a position holder,
 * seek and release, plus an optional track list.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface Extractor2 {
    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void release();

    default List getTracks() {
        ListFactory factory = ListFactories.DEFAULT;
        // Fetches the default factory but ignores it, always returning the shared empty list.
        return EmptyLists.EMPTY_LIST;
    }

    void seek(long seekPosition, long timeUs);

    void setOutput(ExtractorOutput output);

    boolean sniff(ExtractorInput input);
}
