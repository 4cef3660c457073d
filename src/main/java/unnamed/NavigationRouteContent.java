/*
 * Composable body for navigation destinations: one class serves several routes, and the route
 * number fixed at construction selects which one. On each call the navigation host supplies the
 * back-stack entry and the composer as the second and third arguments. Each route wraps a route
 * body for the shared AuthFlowController in a remembered lambda. It then places that lambda in a
 * ConditionalContainer driven by backEnabled. Only route 3 reads arguments from the entry.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;

public final class NavigationRouteContent implements QuadFunction {

    public final int route;

    public final boolean backEnabled;
    public final AuthFlowController navState;

    public NavigationRouteContent(
            boolean backEnabled,
            AuthFlowController navState,
            int i) {
        this.route = i;
        this.backEnabled = backEnabled;
        this.navState = navState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object o5) {
        int route = this.route;
        Unit unit = Unit.INSTANCE;
        AuthFlowController navState = this.navState;
        BackStackEntry entry = (BackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        // Route numbers differ from the RouteBody kinds they build, e.g. route 0 builds kind 6 and
        // route 5 builds kind 0. Each case passes its own distinct key to rememberLambda, so the
        // lambdas for different routes are remembered separately.
        switch (route) {
            case 0: {
                ComposableLambda content = AppSupport.rememberLambda(-2076748731, new RouteBody(navState, 6), composer);
                AppHelpers.ConditionalContainer(backEnabled, null, content, composer, 384, 2);
                return unit;
            }
            case 1: {
                ComposableLambda content = AppSupport.rememberLambda(-366097884, new RouteBody(navState, 1), composer);
                AppHelpers.ConditionalContainer(backEnabled, null, content, composer, 384, 2);
                return unit;
            }
            case 2: {
                ComposableLambda content = AppSupport.rememberLambda(-1166402772, new RouteBody(navState, 5), composer);
                AppHelpers.ConditionalContainer(backEnabled, null, content, composer, 384, 2);
                return unit;
            }
            case 3: {
                // When the entry has no argument bundle, both back and pass are false.
                // Bundle.getBoolean also returns false for a missing key.
                BaseBundle bundle = entry.getArguments();
                boolean back = bundle != null ? bundle.getBoolean("back") : false;
                BaseBundle passBundle = entry.getArguments();
                boolean pass = passBundle != null ? passBundle.getBoolean("pass") : false;
                ComposableLambda content = AppSupport.rememberLambda(544248075, new ArgumentRouteBody(back, pass, navState), composer);
                AppHelpers.ConditionalContainer(backEnabled, null, content, composer, 384, 2);
                return unit;
            }
            case 4: {
                ComposableLambda content = AppSupport.rememberLambda(-2040068374, new RouteBody(navState, 3), composer);
                AppHelpers.ConditionalContainer(backEnabled, null, content, composer, 384, 2);
                return unit;
            }
            case 5: {
                ComposableLambda content = AppSupport.rememberLambda(-329417527, new RouteBody(navState, 0), composer);
                AppHelpers.ConditionalContainer(backEnabled, null, content, composer, 384, 2);
                return unit;
            }
            case 6: {
                ComposableLambda content = AppSupport.rememberLambda(-1203083129, new RouteBody(navState, 7), composer);
                AppHelpers.ConditionalContainer(backEnabled, null, content, composer, 384, 2);
                return unit;
            }
            // Covers route 7 and any number outside 0 to 6.
            default: {
                ComposableLambda content = AppSupport.rememberLambda(507567718, new RouteBody(navState, 2), composer);
                AppHelpers.ConditionalContainer(backEnabled, null, content, composer, 384, 2);
                return unit;
            }
        }
    }
}
