/*
 * List of strings that can also present its elements as protobuf ByteString values.
 */
package unnamed;

import java.util.List;

public interface LazyStringList extends List<String> {
    List<com.google.protobuf.ByteString> asByteStringList();
}
