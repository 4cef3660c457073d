/*
 * A single Function1 class whose kind field selects among four behaviours, with first, second and
 * flag holding the captured values each behaviour needs. Kind 0 registers a list-item observer,
 * and kind 1 fills a semantics property receiver with selection, click and description entries.
 * Kind 2 adjusts the system bar appearance of the activity's window. Any other kind stores a
 * service value and reports a mute or unmute choice to a callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public final class MultiLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * For kind 2, first holds the Context, second the decor view, and flag the dark setting.
     */
    public MultiLambda(Context context, View decorView, boolean isDark) {
        this.kind = 2;
        this.first = context;
        this.second = decorView;
        this.flag = isDark;
    }

    /**
     * For kind 1, flag decides whether a selection entry is set, first is the description text,
     * and second is the ActionSource used to build the click action.
     */
    public MultiLambda(boolean isEnabledByDefault, String prefId, ActionSource logLevel) {
        this.kind = 1;
        this.flag = isEnabledByDefault;
        this.first = prefId;
        this.second = logLevel;
    }

    /**
     * The caller picks the kind here. This is the only constructor that can produce kind 0 or
     * kinds 3 and above, and the argument types must match what that branch casts first and second
     * to.
     */
    public MultiLambda(Object contextRef, boolean isFocused, Object listener, int kind) {
        this.kind = kind;
        first = contextRef;
        flag = isFocused;
        second = listener;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                ListItem listItemTmp = (ListItem) this.first;
                List filtered = (List) this.second;
                AdResult result = (AdResult) arg;
                // The observer is built from flag and the captured list and registered on the
                // item's observable, and the returned AdTask holds both the item and that
                // observer.
                ListItemObserver observer = new ListItemObserver(this.flag, filtered, listItemTmp);
                listItemTmp.observable.addObserver(observer);

                return new AdTask(1, listItemTmp, observer);
            }
            case 1: {
                String prefId = (String) this.first;
                ActionSource logLevel = (ActionSource) this.second;
                PropertyReceiver receiver = (PropertyReceiver) arg;
                boolean isDebug = this.flag;
                // The selection entry is written only when flag is true; the click action and the
                // description are set in every case.
                if (isDebug) {
                    KProperty[] properties = SemanticsAccessors.delegatedProperties;
                    PropertyKey key = SemanticsKeys.selectionKey;
                    KProperty property = SemanticsAccessors.delegatedProperties[3];
                    SemanticsValue value = new SemanticsValue(0);
                    receiver.set(key, value);
                }
                Function0Dispatcher function0Dispatcher = new Function0Dispatcher(logLevel, 9);
                KProperty[] properties = SemanticsAccessors.delegatedProperties;
                receiver.set(SemanticsActions.clickAction, new LabeledAction(null, function0Dispatcher));

                SemanticsAccessors.setDescription(receiver, prefId);

                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) this.first;
                View decorView = (View) this.second;
                boolean isDark = this.flag;
                ((AdResult) arg).getClass();
                InsetsController windowInsetsController;
                Window window;

                // The controller ends up null when the context yields no Activity or the Activity
                // has no window.
                Activity activity = ComposeUtilsKt.findActivity(context);
                if (activity != null)
                    window = activity.getWindow();
                else
                    window = null;

                if (window != null)
                    windowInsetsController = new InsetsController(window, decorView);
                else
                    windowInsetsController = null;

                // With a controller, light appearance is switched off for both the status bar and
                // the navigation bar; without one, nothing changes.
                if (windowInsetsController != null) {
                    windowInsetsController.setLightStatusBars(false);
                }
                if (windowInsetsController != null) {
                    windowInsetsController.setLightNavigationBars(false);
                }

                // The disposable receives the controller, which may be null, together with the
                // dark flag.
                return new InsetsDisposable(windowInsetsController, isDark);
            }
            default: {
                Function2 onMutePip = (Function2) this.first;
                ValueHolder3 state = (ValueHolder3) this.second;
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d service = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d) arg;
                boolean isPip = this.flag;
                // A null argument fails here, before the state is touched.
                service.getClass();
                state.setValue(service);
                // The callback gets the state's value, read back just after the store, with MUTE
                // when flag is true and UNMUTE when it is false.
                com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d currentService = (com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d) state.getValue();
                onMutePip.invoke(currentService, isPip ? com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c.MUTE : com.moloco.sdk.xenoss.sdkdevkit.android.core.services.c.UNMUTE);

                return Unit.INSTANCE;
            }
        }
    }
}
