/*
 * Provides a composable popup that shows content in a `PopupLayout` window tied to the current
 * view, plus the composition locals it reads. `Popup` folds per-argument change bits into `i5` and
 * skips when nothing changed. Otherwise it reads the view, density, an id string, layout direction
 * and a Boolean from locals, then remembers one `PopupLayout` per call site. Effects keep the
 * layout's callback, properties, id, direction and position provider current, and a layout node is
 * emitted with the layout's measure policy and modifier. A restart block reruns it with the same
 * arguments. `isSecure` checks a view's root window flags.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.window.PopupLayout;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PopupHelper {
    /**
     * A composition local read by `Popup` as the id string passed to `PopupLayout`.
     */
    public static final ThemeColorsKey idProvider;
    /**
     * A composition local whose Boolean value becomes the last `PopupLayout` constructor argument.
     */
    public static final ThemeColorsKey secureLocal;

    static {
        ServiceFactory5 serviceFactory5 = new ServiceFactory5(16);
        idProvider = new ThemeColorsKey(serviceFactory5, 0);
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(10);
        secureLocal = new ThemeColorsKey(defaultValueProvider, 0);
    }

    public static final void Popup(PopupPlacement popupPositionProvider, Function0 function0, PopupSettings popupProperties, ComposableBlock content, ComposerState composer, int i, int i2) {
        composer.startRestartGroup(-1772091631);
        int i3;
        // Each argument has a 3-bit slot at masks 6, 48, 384 and 3072. Within a slot,
        // 4/32/256/2048 mean changed and 2/16/128/1024 mean unchanged; a zero slot makes the
        // composer compare the argument itself.
        if ((i & 6) == 0) {
            i3 = (composer.changed(popupPositionProvider) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Bit 2 of `i2` marks the dismiss callback as defaulted. Its slot is then treated as
        // static, and `function02` becomes null once the body runs.
        int dismissDefault = i2 & 2;
        Function0 function02;
        if (dismissDefault != 0) {
            i3 |= 48;
            function02 = function0;
        } else if ((i & 48) == 0) {
            function02 = function0;
            i3 |= composer.changedInstance(function0) ? 32 : 16;
        } else {
            function02 = function0;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(popupProperties) ? 256 : 128;
        }
        int i5 = (i & 3072) == 0 ? i3 | (composer.changedInstance(content) ? 2048 : 1024) : i3;
        // `i5 & 1171` equals 1170 only when all four slots report unchanged and bit 0 is clear. In
        // that case the composer may skip to the group end.
        if (composer.shouldExecute(i5 & 1, (i5 & 1171) != 1170)) {
            if (dismissDefault != 0) {
                function02 = null;
            }
            View view = (View) composer.consume(AndroidCompositionLocals.LocalView);
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.LocalDensity);
            String str = (String) composer.consume(idProvider);
            LayoutDir layoutDir = (LayoutDir) composer.consume(CompositionLocals.LocalLayoutDirection);
            androidx.compose.runtime.a p = ComposeEffects.rememberContext(composer);
            ValueHolder3 contentState = androidx.compose.runtime.e.f(content, composer);
            Object[] objArr = new Object[0];
            Object k0 = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            // The UUID factory and the UUID are remembered with no keys, so the id stays fixed for
            // this call site's lifetime.
            if (k0 == empty) {
                k0 = new ServiceFactory5(17);
                composer.updateRememberedValue(k0);
            }
            UUID uuid = (UUID) RememberUtils.remember(objArr, (Function0) k0, composer, 48);
            boolean booleanValue = (Boolean) composer.consume(secureLocal);
            Object k02 = composer.rememberedValue();
            // The `PopupLayout` is built only on first composition, from the values at that time.
            // Later argument changes reach it through the effects below, not through a rebuild.
            if (k02 == empty) {
                PopupLayout layout = new PopupLayout(function02, popupProperties, str, view, density, popupPositionProvider, uuid, booleanValue);
                PopupContentWrapper popupContentWrapper = new PopupContentWrapper(layout, contentState, 0);
                layout.n(p, new ComposableBlock(-297523940, popupContentWrapper, true));
                composer.updateRememberedValue(layout);
                k02 = layout;
            }
            PopupLayout popupLayout = (PopupLayout) k02;
            int dismissBits = i5 & 112;
            int propertiesBits = i5 & 896;
            // `dismissBits == 32` and `propertiesBits == 256` mean those arguments changed.
            // Together with the id or direction changing, they force a new disposable-effect
            // lambda.
            boolean changedInstance = composer.changedInstance(popupLayout) | dismissBits == 32 | propertiesBits == 256 | composer.changed(str) | composer.changedInt(layoutDir.ordinal());
            Object k03 = composer.rememberedValue();
            if (changedInstance || k03 == empty) {
                SwitchLambda switchLambda = new SwitchLambda(popupLayout, function02, popupProperties, str, layoutDir, 2);
                composer.updateRememberedValue(switchLambda);
                k03 = switchLambda;
            }
            ComposeEffects.disposableEffect(popupLayout, (Function1) k03, composer);
            // The same conditions rebuild the side-effect block, which applies the current values
            // after composition.
            boolean changedInstance2 = composer.changedInstance(popupLayout) | dismissBits == 32 | propertiesBits == 256 | composer.changed(str) | composer.changedInt(layoutDir.ordinal());
            Object k04 = composer.rememberedValue();
            if (changedInstance2 || k04 == empty) {
                PopupUpdateBlock popupUpdateBlock = new PopupUpdateBlock(popupLayout, function02, popupProperties, str, layoutDir, 0);
                composer.updateRememberedValue(popupUpdateBlock);
                k04 = popupUpdateBlock;
            }
            ComposeEffects.sideEffect((Function0) k04, composer);
            // `(i5 & 14) == 4` means the position provider changed. Keying this effect on the
            // provider re-runs it for a new provider instance.
            boolean changedInstance3 = composer.changedInstance(popupLayout) | ((i5 & 14) == 4);
            Object k05 = composer.rememberedValue();
            if (changedInstance3 || k05 == empty) {
                k05 = new DispatchLambda2(4, popupLayout, popupPositionProvider);
                composer.updateRememberedValue(k05);
            }
            ComposeEffects.disposableEffect(popupPositionProvider, (Function1) k05, composer);
            boolean changedInstance4 = composer.changedInstance(popupLayout);
            Object k06 = composer.rememberedValue();
            if (changedInstance4 || k06 == empty) {
                k06 = new PopupContentLambda(popupLayout, null, 10);
                composer.updateRememberedValue(k06);
            }
            ComposeEffects.launchedEffect(composer, popupLayout, (Function2) k06);
            boolean changedInstance5 = composer.changedInstance(popupLayout);
            Object k07 = composer.rememberedValue();
            if (changedInstance5 || k07 == empty) {
                k07 = new PopupPlacementLambda(popupLayout, 1);
                composer.updateRememberedValue(k07);
            }
            Function1 function1 = (Function1) k07;
            NodeModifier modifier = ModifierFactory.attach(ModifierRoot.INSTANCE, function1);
            boolean changedInstance6 = composer.changedInstance(popupLayout) | composer.changedInt(layoutDir.ordinal());
            Object k08 = composer.rememberedValue();
            if (changedInstance6 || k08 == empty) {
                k08 = new PopupMeasureLambda(0, popupLayout, layoutDir);
                composer.updateRememberedValue(k08);
            }
            LayoutPolicy layoutPolicy = (LayoutPolicy) k08;
            // Key hash, locals and resolved modifier are captured before the node starts, then
            // applied through the setters below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap localValuesMap = composer.currentLocalMap();
            NodeModifier resolved = ComposeLayouts.resolveModifier(composer, modifier);
            ComposeUiNodes.Companion.getClass();
            composer.startNode();
            // A new `LayoutNode` is created only while inserting. On recomposition the existing
            // node is reused and only the setters are re-applied.
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, layoutPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposeNodeHelpers.set(composer, localValuesMap, NodeSetters.SET_LOCALS);
            ComposeNodeHelpers.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
            ComposeNodeHelpers.finish(composer);
            ComposeNodeHelpers.set(composer, resolved, NodeSetters.SET_MODIFIER);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block gets the original `i` and `i2`, so defaulting and change detection
            // are recomputed on every restart.
            restartScope.block = new PopupRestartBlock(popupPositionProvider, function02, popupProperties, content, i, i2, 0);
        }
    }

    public static final boolean isSecure(View view) {
        // If the root view's params are not `WindowManager.LayoutParams` (for example, the view is
        // not attached to a window), the method returns false.
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams params;
        if (layoutParams instanceof WindowManager.LayoutParams) {
            params = (WindowManager.LayoutParams) layoutParams;
        } else {
            params = null;
        }
        // 0x2000 is FLAG_SECURE on the root window
        return params != null && (params.flags & 8192) != 0;
    }
}
