/*
 * Interface adding no members to protobuf's MessageOrBuilder contract.
 */
package unnamed;

import com.explorestack.protobuf.MessageOrBuilder;

public interface MessageBuilderView extends MessageOrBuilder {
}
