/*
 * Adapts a config-manager callback to one of three component strategies. The constructor stores a
 * strategy, a key, a map and a type code. When the callback fires with its result map, all four go
 * to the static handler of the strategy class that the type selects.
 */
package unnamed;

import com.mbridge.msdk.out.strategy.component.BaseComponentStrategy;
import com.mbridge.msdk.out.strategy.component.BidComponentStrategy;
import com.mbridge.msdk.out.strategy.component.ComponentStrategy;
import com.mbridge.msdk.out.strategy.component.NativeComponentStrategy;

import java.util.HashMap;
import java.util.Map;

public final class ComponentConfigCallback implements com.mbridge.msdk.config.manager.callback.a {

    public final int type;
    public final BaseComponentStrategy strategy;
    public final String key;
    public final HashMap map;

    public ComponentConfigCallback(BaseComponentStrategy strategy, String key, HashMap map, int type) {
        this.type = type;
        this.strategy = strategy;
        this.key = key;
        this.map = map;
    }

    @Override // com.mbridge.msdk.config.manager.callback.a
    public final void a(Map map) {
        int i = this.type;
        HashMap map2 = this.map;
        String str = this.key;
        BaseComponentStrategy baseComponentStrategy = this.strategy;
        // Type 0 casts to the bid strategy and 1 to the plain strategy. Any other value falls to
        // the native strategy, so the stored strategy must fit the type or the cast throws.
        switch (i) {
            case 0:
                BidComponentStrategy.a((BidComponentStrategy) baseComponentStrategy, str, map2, map);
                break;
            case 1:
                ComponentStrategy.a((ComponentStrategy) baseComponentStrategy, str, map2, map);
                break;
            default:
                NativeComponentStrategy.a((NativeComponentStrategy) baseComponentStrategy, str, map2, map);
                break;
        }
    }
}
