/*
 * Bundles many unrelated one-argument functions into a single Function1, with the constructor's
 * index choosing the branch invoke runs. Each branch casts the argument to the type it expects, so
 * a mismatched index and argument throws ClassCastException. Results range from predicates and
 * string formatting to request builders and semantics flags. Indexes with no case of their own go
 * to the default branch.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import com.appodeal.ads.initializing.ApdInitializationError;

import java.net.HttpURLConnection;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ValueMapper2 implements Function1 {
    public final int index;

    public ValueMapper2(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.a;
        switch (i) {
            case 0:
                // Returns false only for a non-null Result whose code is 2; null gives true.
                Result result = (Result) obj;
                boolean matches = false;
                if (result != null && result.code == 2) {
                    matches = true;
                }
                return Boolean.valueOf(!matches);
            case 1:
                // Unwraps one layer of ContextWrapper; a Context that is not a wrapper yields
                // null.
                Context context = (Context) obj;
                context.getClass();
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 2:
                // Always returns true, after reading a static field.
                Class composeViewClass = AndroidComposeView.K0;
                return Boolean.TRUE;
            case 3:
                // Cases 3 and 6 are identical.
                return DispatcherProvider.wrap((ValueStream) obj);
            case 4:
                // An identity cast; a non-Handle argument throws.
                return (Handle) obj;
            // Reads the tracked local and discards its value, then returns the Resources of the
            // Context held in the context local.
            case 5:
                ((LocalMap) obj).getClass();
                CompositionLocalReader.read((LocalMap) obj, CompositionLocals.trackedLocal);
                return ((Context) CompositionLocalReader.read((LocalMap) obj, CompositionLocals.contextLocal)).getResources();
            case 6:
                return DispatcherProvider.wrap((ValueStream) obj);
            case 7:
                // Maps the primary key to Unit in the config; case 11 does the same with the
                // secondary key.
                SemanticsConfig primaryConfig = (SemanticsConfig) obj;
                KProperty[] primaryDelegates = SemanticsPropertyDelegates.delegatedProperties;
                primaryConfig.set(SemanticsKeys.primary, unit);
                return unit;
            // Cases 8, 9, 10 and 12 only null-check their argument and return Unit.
            case 8:
                ((HttpsURLConnection) obj).getClass();
                return unit;
            case 9:
                ((HttpURLConnection) obj).getClass();
                break;
            case 10:
                ((Long) obj).getClass();
                break;
            case 11:
                SemanticsConfig secondaryConfig = (SemanticsConfig) obj;
                KProperty[] secondaryDelegates = SemanticsPropertyDelegates.delegatedProperties;
                secondaryConfig.set(SemanticsKeys.secondary, unit);
                return unit;
            case 12:
                ((Long) obj).getClass();
                break;
            case 13:
                // Cases 13, 14, 16 and 17 only cast the argument, which still throws on a wrong
                // type, and return Unit.
                AdRenderer renderer = (AdRenderer) obj;
                return unit;
            case 14:
                SemanticsConfig holderConfig = (SemanticsConfig) obj;
                ValueMapper2 viewHolderMapper = AndroidViewHolder.C;
                return unit;
            case 15:
                // Posts a HolderRunnable built from the holder's t field onto the view's Handler,
                // which View.getHandler gives as null while the view is detached.
                ValueMapper2 holderMapper = AndroidViewHolder.C;
                ((AndroidViewHolder) obj).getHandler().post(new HolderRunnable(((AndroidViewHolder) obj).t, 5));
                return unit;
            case 16:
                AdRenderer otherRenderer = (AdRenderer) obj;
                break;
            case 17:
                View view = (View) obj;
                break;
            // The pair's c and d strings fill the property suffix and the value: with c "top" and
            // d "12px" this yields root.style.setProperty('--safe-area-top', '12px');
            case 18:
                ((Pair) obj).getClass();
                return AbstractContextElement.concat("    root.style.setProperty('--safe-area-", (String) ((Pair) obj).c, "', '", (String) ((Pair) obj).d, "');");
            case 19:
                EasingType2 easingType2 = (EasingType2) obj;
                easingType2.getClass();
                // Each of the four easing constants maps to its lowercase snake_case name; any
                // other constant is treated as unreachable.
                switch (easingType2) {
                    case EASE_IN:
                        return "ease_in";
                    case EASE_OUT:
                        return "ease_out";
                    case EASE_IN_OUT:
                        return "ease_in_out";
                    case LINEAR:
                        return "linear";
                    default:
                        ArgumentChecks.unreachable();
                        return null;
                }
            case 20:
                // True for every Item that is not a Placeholder.
                return Boolean.valueOf(!(((Item) obj) instanceof Placeholder));
            case 21:
                ((String) obj).getClass();
                // Cases 21 and 22 create a builder for the URL, call build, and return the builder
                // itself rather than build's result; case 23 does the same for an existing
                // builder.
                RequestBuilder2 requestBuilder2 = new RequestBuilder2();
                requestBuilder2.setUrl((String) obj);
                requestBuilder2.build();
                return requestBuilder2;
            case 22:
                ((String) obj).getClass();
                RequestBuilder2 requestBuilder22 = new RequestBuilder2();
                requestBuilder22.setUrl((String) obj);
                requestBuilder22.build();
                return requestBuilder22;
            case 23:
                ((RequestBuilder2) obj).getClass();
                ((RequestBuilder2) obj).build();
                return obj;
            // Formats "key current/total"; for example, key "video" with a Span of 3 and 10 gives
            // "video 3/10".
            case 24:
                ((Map.Entry) obj).getClass();
                return new StringBuilder((String) ((Map.Entry) obj).getKey()).append(" ").append(((Span) ((Map.Entry) obj).getValue()).current).append("/").append(((Span) ((Map.Entry) obj).getValue()).total).toString();
            // The class's simple name plus the message, trimmed, so a null message leaves just the
            // class name with no trailing space.
            case 25:
                ((ApdInitializationError) obj).getClass();
                return StringUtils.trim(new StringBuilder().append(((ApdInitializationError) obj).getClass().getSimpleName()).append(" ").append(((ApdInitializationError) obj).getMessage() == null ? "" : ((ApdInitializationError) obj).getMessage()).toString()).toString();
            case 26:
                ((CharSequence) obj).getClass();
                // Returns the length boxed as an Integer.
                return ((CharSequence) obj).length();
            // Marks the ArgumentType as required in place.
            case 27:
                ((ArgumentType) obj).getClass();
                ((ArgumentType) obj).required = true;
                return unit;
            case 28:
                ((String) obj).getClass();
                return new StringWrapper((String) obj);
            // Every index not listed, including negatives, treats the argument as a
            // BackwardsCompatNode and refreshes it through JsonArrayConverter.
            default:
                ((BackwardsCompatNode) obj).getClass();
                JsonArrayConverter.refreshNode((BackwardsCompatNode) obj);
                return unit;
        }
        // Reached only by the cases that break: 9, 10, 12, 16 and 17.
        return unit;
    }
}
