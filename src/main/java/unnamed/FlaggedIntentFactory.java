/*
 * Wraps another IntentFactory and adds a fixed set of flags to each Intent it creates.
 */
package unnamed;

import android.content.Intent;

import java.util.Map;

public final class FlaggedIntentFactory implements IntentFactory {
    public final IntentFactory delegate;
    public final int flags;

    public FlaggedIntentFactory(IntentFactory intentFactory, int flags) {
        this.delegate = intentFactory;
        this.flags = flags;
    }

    @Override
    public final Intent create(String primary, String secondary, String tertiary, Map extras) {
        // primary must not be null; getClass throws NullPointerException before the delegate runs.
        primary.getClass();
        Intent intent = this.delegate.create(primary, secondary, tertiary, extras);
        int flags = this.flags;
        // With zero flags the intent is returned unchanged.
        if (flags != 0) {
            intent.addFlags(flags);
        }
        return intent;
    }
}
