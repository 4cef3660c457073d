/*
 * A protobuf-lite builder for the Android part of quick capabilities that adds capabilities in
 * bulk and reads them back.
 */
package quasavel.v1;

import com.google.protobuf.GeneratedMessageLite;

import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@code QuickCapabilities.Android}.
 */
public final class QuickCapabilitiesListBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QuickCapabilitiesListBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void addAllCapabilities2(Iterable values) {
        copyOnWrite();
        ((InitializationRequestOuterClass.QuickCapabilities.Android) this.instance).addAllCapabilities(values);
    }

    public final List getCapabilitiesList2() {
        // Reads the current instance without copyOnWrite, since nothing is changed; the list comes
        // back as the message returns it, with no extra wrapper.
        return ((InitializationRequestOuterClass.QuickCapabilities.Android) this.instance).getCapabilitiesList();
    }
}
