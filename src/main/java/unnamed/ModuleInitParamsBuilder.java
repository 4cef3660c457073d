/*
 * Protobuf-lite builder for ModuleInitParams messages. Each setter first calls copyOnWrite so it
 * edits a private copy rather than the shared default instance, then sets one field.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import quasavel.v1.ModuleInitParamsOuterClass$ModuleInitParams;

public final class ModuleInitParamsBuilder extends GeneratedMessageLite.Builder implements ModuleInitParamsOrBuilder {
    /**
     * Starts from the given default message, which copyOnWrite copies before the first change, so
     * the default itself stays unchanged.
     */
    public ModuleInitParamsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setClassName(String className) {
        copyOnWrite();
        ((ModuleInitParamsOuterClass$ModuleInitParams) this.instance).setClassName(className);
    }

    public final void setName(String name) {
        copyOnWrite();
        ((ModuleInitParamsOuterClass$ModuleInitParams) this.instance).setName(name);
    }

    public final void setParams(com.google.protobuf.h params) {
        copyOnWrite();
        ((ModuleInitParamsOuterClass$ModuleInitParams) this.instance).setParams(params);
    }
}
