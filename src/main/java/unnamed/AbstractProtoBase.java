/*
 * Abstract base that passes null to the BinderBase constructor and exposes a DEFAULT_FLAGS
 * constant of zero.
 */
package unnamed;

public abstract class AbstractProtoBase extends BinderBase implements ProtoMessageType {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractProtoBase() {
        super(null);
    }
}
