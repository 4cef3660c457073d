/*
 * Modifier node that publishes its consumed insets under the ConsumedInsetsProvider key.
 * Subclasses define consumeInsets, which maps the source insets to the consumed ones, and
 * updateConsumedInsets stores that result. K0 registers the provider and computes the insets, L0
 * resets the consumed insets to the source and unregisters, and M0 resets the source to EMPTY.
 * Both inset fields start as EMPTY.
 */
package unnamed;

import androidx.compose.ui.Modifier$Node;

public abstract class ConsumedInsetsNode extends Modifier$Node implements InsetsConsumer {
    public InsetsSpec consumedInsets = InsetsDefaults.EMPTY;
    public InsetsSpec insetsSource = InsetsDefaults.EMPTY;

    public abstract InsetsSpec consumeInsets(InsetsSpec insets);

    @Override
    public void K0() {
        MapUtils.registerProvider(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumedInsetsCallback(this, 1));
        updateConsumedInsets();
    }

    @Override
    public void L0() {
        this.consumedInsets = this.insetsSource;
        MapUtils.unregisterProvider(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumedInsetsCallback(this, 0));
    }

    @Override
    public final void M0() {
        this.insetsSource = InsetsDefaults.EMPTY;
    }

    public void updateConsumedInsets() {
        this.consumedInsets = consumeInsets(this.insetsSource);
        MapUtils.unregisterProvider(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ConsumedInsetsCallback(this, 0));
    }

    @Override
    public final Object getProviderKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }
}
