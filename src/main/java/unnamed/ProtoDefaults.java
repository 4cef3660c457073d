/*
 * Single shared static built once by r0.newDefaultInstance from two STRING tags and empty strings.
 */
package unnamed;

import com.google.protobuf.r0;
import com.google.protobuf.u1;

public abstract class ProtoDefaults {
    public static final r0 DEFAULT_STRING_INSTANCE = r0.newDefaultInstance(u1.a.STRING, "", u1.a.STRING, "");
}
