/*
 * Function0 whose invoke returns the result of one of 30 branches picked by caseIndex. A branch
 * gives a Compose node class, a method reflected from such a class, Unit, null or a new
 * LocalPlaceholder, or it ends with an error for a composition local that was not provided.
 * Reflective lookups take their classes from the lazy fields of ComposeReflection. Any Throwable,
 * checked ones included, is rethrown without wrapping.
 */
package unnamed;

import androidx.compose.ui.draw.DrawBackgroundModifier;
import androidx.compose.ui.node.BackwardsCompatNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReflectionLookup implements Function0 {
    /**
     * Values 0 to 28 pick their own branch, and every other value, negatives included, reaches the
     * default branch.
     */
    private final int caseIndex;

    public ReflectionLookup(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    public final Object invoke() {
        try {
            switch (this.caseIndex) {
                case 0:
                    return Unit.INSTANCE;
                case 1:
                    Lazy lazy = ComposeReflection.drawModifierNodeClass;
                    return DrawModifierNode.class;
                case 2:
                    return DelegatingNode.class;
                case 3:
                    // Looks up a public method named draw that takes one ResettableListener
                    // parameter. If it is absent, getMethod throws NoSuchMethodException, which
                    // the catch below rethrows as it is.
                    return ((Class) ComposeReflection.drawModifierNodeClass.getValue()).getMethod("draw", ResettableListener.class);
                case 4:
                    return BackwardsCompatNode.class;
                case 5:
                    // Looks up the public no-argument getElement method on the class held by
                    // backwardsCompatNodeClass.
                    return ((Class) ComposeReflection.backwardsCompatNodeClass.getValue()).getMethod("getElement");
                case 6:
                    return DrawBackgroundModifier.class;
                case 7:
                    return LayoutNode.class;
                case 8:
                    // Cases 8 and 9 look up the no-argument getters getLayoutDirection and
                    // getDensity on the class held by layoutNodeClass.
                    return ((Class) ComposeReflection.layoutNodeClass.getValue()).getMethod("getLayoutDirection");
                case 9:
                    return ((Class) ComposeReflection.layoutNodeClass.getValue()).getMethod("getDensity");
                case 10:
                    return null;
                case 11:
                    return null;
                case 12:
                    return null;
                case 13:
                    // If noLocalProvided ever returns, throw null raises NullPointerException, so
                    // none of these branches can return a value.
                    LocalErrors.noLocalProvided("LocalViewConfiguration");
                    throw null;
                case 14:
                    LocalErrors.noLocalProvided("LocalWindowInfo");
                    throw null;
                case 15:
                    return new LocalPlaceholder();
                case 16:
                    return null;
                case 17:
                    LocalErrors.noLocalProvided("LocalAutofillTree");
                    throw null;
                case 18:
                    LocalErrors.noLocalProvided("LocalAutofillManager");
                    throw null;
                case 19:
                    LocalErrors.noLocalProvided("LocalClipboardManager");
                    throw null;
                case 20:
                    LocalErrors.noLocalProvided("LocalClipboard");
                    throw null;
                case 21:
                    LocalErrors.noLocalProvided("LocalGraphicsContext");
                    throw null;
                case 22:
                    LocalErrors.noLocalProvided("LocalFontFamilyResolver");
                    throw null;
                case 23:
                    LocalErrors.noLocalProvided("LocalDensity");
                    throw null;
                case 24:
                    LocalErrors.noLocalProvided("LocalFocusManager");
                    throw null;
                case 25:
                    LocalErrors.noLocalProvided("LocalFontLoader");
                    throw null;
                case 26:
                    LocalErrors.noLocalProvided("LocalHapticFeedback");
                    throw null;
                case 27:
                    LocalErrors.noLocalProvided("LocalInputManager");
                    throw null;
                case 28:
                    LocalErrors.noLocalProvided("LocalLayoutDirection");
                    throw null;
                default:
                    LocalErrors.noLocalProvided("LocalProvidableLocaleList");
                    throw null;
            }
        } catch (Throwable th) {
            // Lets checked exceptions such as NoSuchMethodException leave invoke, which declares
            // none, with their original type.
            throw rethrow(th);
        }
    }

    /**
     * T is erased, so the cast isn't checked at run time and th is thrown as its real type. The
     * RuntimeException return type only lets callers write throw.
     */
    private static final <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
