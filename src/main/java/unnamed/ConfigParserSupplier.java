/*
 * Supplier that picks a parser call by kind. Kind 0 passes the input as a CharSequence to
 * Interface.d, kind 1 to Peer.b, and any other kind casts it to wh and passes it to s1.a.
 */
package unnamed;

import java.util.function.Supplier;

import org.amnezia.awg.config.Interface;
import org.amnezia.awg.config.Peer;

public final class ConfigParserSupplier implements Supplier {
    public final int kind;
    public final Object input;

    public ConfigParserSupplier(Object obj, int i) {
        this.kind = i;
        this.input = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Interface.d((CharSequence) this.input);
            case 1:
                return Peer.b((CharSequence) this.input);
            default:
                return com.chartboost.sdk.impl.s1.a((com.chartboost.sdk.impl.wh) this.input);
        }
    }
}
