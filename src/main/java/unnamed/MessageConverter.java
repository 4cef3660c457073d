/*
 * Single-method contract that turns a protobuf Message into an arbitrary object.
 */
package unnamed;

import com.explorestack.protobuf.Message;

public interface MessageConverter {
    Object convert(Message message);
}
