/*
 * Wraps one call into the component as a deferred task. The context and arguments are held until
 * call() runs, and the mode fixed at construction picks component method a or method b.
 */
package unnamed;

import android.content.Context;

public final class ComponentCallTask implements com.startapp.sdk.internal.j5 {
    public final int mode;
    public final com.startapp.sdk.components.a component;
    public final Context context;
    public final ComponentArgs args;

    public ComponentCallTask(com.startapp.sdk.components.a component, Context context, ComponentArgs args, int i) {
        this.mode = i;
        this.component = component;
        this.context = context;
        this.args = args;
    }

    @Override
    public final Object call() {
        int i = this.mode;
        ComponentArgs args = this.args;
        Context context = this.context;
        com.startapp.sdk.components.a component = this.component;
        // Only mode 0 selects a; every other value, not just 1, falls through to b.
        switch (i) {
            case 0:
                return component.a(context, args);
            default:
                return component.b(context, args);
        }
    }
}
