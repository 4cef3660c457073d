package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares nothing of its own beyond what MessageLiteOrBuilder already requires.
 */
public interface EventCallback2 extends MessageLiteOrBuilder {
}
