/*
 * A Kotlin property reference whose get and set route, by variant, to one accessor pair on the
 * builder of a receiver holder. Variant 0 reads and writes a SettingsHolder string, 1 a
 * ProtoStringHolderV2 string, 2 and 3 the same ProtoBytesHolder bytes, 4 and 5 two
 * ProtoStringHolderV3 strings, and 6, 7 and every other value three FlagHolder booleans. The
 * receiver must match the variant's holder class, or both methods throw ClassCastException.
 */
package unnamed;

public final class ReceiverProperty extends PropertyAccessor {
    /**
     * Fixed at construction; get and set read the same value, so each reference reads and writes
     * one property.
     */
    public final int variant;

    /**
     * Here flags comes first and variant second, while the parent takes receiver, owner, name,
     * signature and flags in that order.
     */
    public ReceiverProperty(int flags, int variant, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object get() {
        switch(this.variant) {
            case 0: {
                String s = ((SettingsHolder)this.receiver).builder.e();
                // The getClass() call turns a null from the builder into a NullPointerException
                // instead of a null result; variant 1 returns its value without this check.
                s.getClass();
                return s;
            }
            case 1: {
                return ((ProtoStringHolderV2)this.receiver).builder.e();
            }
            case 2: {
                // Variants 2 and 3 run identical code in both get and set.
                com.google.protobuf.h bytes = ((ProtoBytesHolder)this.receiver).builder.r();
                bytes.getClass();
                return bytes;
            }
            case 3: {
                com.google.protobuf.h bytes = ((ProtoBytesHolder)this.receiver).builder.r();
                bytes.getClass();
                return bytes;
            }
            case 4: {
                String s = ((ProtoStringHolderV3)this.receiver).builder.e();
                s.getClass();
                return s;
            }
            case 5: {
                // Variant 5 reads builder.a and writes builder.g, a different pair from variant
                // 4's e and h.
                String s = ((ProtoStringHolderV3)this.receiver).builder.a();
                s.getClass();
                return s;
            }
            case 6: {
                FlagHolder flagHolder = (FlagHolder)this.receiver;
                return flagHolder.builder.e();
            }
            case 7: {
                FlagHolder flagHolder = (FlagHolder)this.receiver;
                return flagHolder.builder.i();
            }
            default: {
                // Any variant outside 0 to 7 lands here and in set's default, and treats the
                // receiver as a FlagHolder.
                return ((FlagHolder)this.receiver).builder.a();
            }
        }
    }

    @Override
    public final void set(Object object) {
        switch(this.variant) {
            case 0: {
                SettingsHolder settingsHolder = (SettingsHolder)this.receiver;
                String s = (String)object;
                settingsHolder.builder.j(s);
                return;
            }
            case 1: {
                ProtoStringHolderV2 stringHolder = (ProtoStringHolderV2)this.receiver;
                String s = (String)object;
                stringHolder.builder.n(s);
                return;
            }
            case 2: {
                ProtoBytesHolder bytesHolder = (ProtoBytesHolder)this.receiver;
                com.google.protobuf.h bytes = (com.google.protobuf.h)object;
                bytesHolder.builder.L(bytes);
                return;
            }
            case 3: {
                ProtoBytesHolder bytesHolder = (ProtoBytesHolder)this.receiver;
                com.google.protobuf.h bytes = (com.google.protobuf.h)object;
                bytesHolder.builder.L(bytes);
                return;
            }
            case 4: {
                ProtoStringHolderV3 stringHolder = (ProtoStringHolderV3)this.receiver;
                String s = (String)object;
                stringHolder.builder.h(s);
                return;
            }
            case 5: {
                ProtoStringHolderV3 stringHolder = (ProtoStringHolderV3)this.receiver;
                String s = (String)object;
                stringHolder.builder.g(s);
                return;
            }
            case 6: {
                FlagHolder flagHolder = (FlagHolder)this.receiver;
                // Unboxing throws NullPointerException for a null argument, so the flag variants
                // accept only non-null Booleans.
                boolean enabled = (boolean)(((Boolean)object));
                flagHolder.builder.k(enabled);
                return;
            }
            case 7: {
                FlagHolder flagHolder = (FlagHolder)this.receiver;
                boolean enabled = (boolean)(((Boolean)object));
                flagHolder.builder.l(enabled);
                return;
            }
            default: {
                FlagHolder flagHolder = (FlagHolder)this.receiver;
                boolean enabled = (boolean)(((Boolean)object));
                flagHolder.builder.j(enabled);
            }
        }
    }
}
