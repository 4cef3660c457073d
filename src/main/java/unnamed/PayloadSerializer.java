/*
 * Reads a value from a kotlinx.serialization Decoder and exposes its SerialDescriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface PayloadSerializer {

    public Object deserialize(Decoder decoder);

    public SerialDescriptor getDescriptor();
}
