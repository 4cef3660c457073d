/*
 * Marker interface that extends protobuf MessageOrBuilder and adds no members.
 */
package unnamed;

import com.explorestack.protobuf.MessageOrBuilder;

public interface ExtendedMessageOrBuilder extends MessageOrBuilder {
}
