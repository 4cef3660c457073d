/*
 * Callable that runs one of two loading calls. The placement constructor sets kind 1 and calls the
 * static loader with the context, placement and preferences. The component constructor sets kind 0
 * and calls the component's a method with the context and options.
 */
package unnamed;

import android.content.Context;

import com.startapp.sdk.adsbase.model.AdPreferences;
import com.startapp.sdk.adsbase.model.AdPreferences.Placement;
import com.startapp.sdk.internal.d5;
import com.startapp.sdk.internal.f9;

public final class LoadCallable implements com.startapp.sdk.internal.j5 {

  public final Context context;
  public final Object target;
  public final Object data;
  public final int kind;

  public LoadCallable(Context applicationContext, Placement placement, AdPreferences adPreferences) {
    kind = 1;
    this.context = applicationContext;
    target = placement;
    data = adPreferences;
  }

  @Override
  public Object call() {
    return switch (kind) {
      case 1 -> d5.a(context, (Placement) target, (AdPreferences) data);
      // Any kind other than 1 lands here, so target and data must come from the component
      // constructor.
      default -> ((com.startapp.sdk.components.a) target).a(context, (f9) data);
    };
  }

  public LoadCallable(com.startapp.sdk.components.a component, Context context, f9 options) {
    kind = 0;
    target = component;
    this.context = context;
    data = options;
  }
}
