/*
 * Supplies the language picker: a fixed table of language codes with display names and flag
 * strings, a normalizer that maps locale language tags onto those codes, and two composables.
 * languageDialog reads the current app language code, remembers a selection handler tied to the
 * host, and passes both to the settings content. languageRow draws one clickable option with a
 * badge, a label and, when selected, a check icon. languageDisplayName looks a code up in the same
 * table and falls back to a string resource.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LanguageUtils {
    /**
     * Ordered code-to-name pairs; languageDisplayName searches them linearly, so the first
     * matching code wins.
     */
    public static final List languageNames;
    /**
     * Keyed by the same twenty codes as languageNames, so normalizeLanguageCode's outputs,
     * including id and pt-BR, can index either table.
     */
    public static final Map languageFlags;

    static {
        languageNames = CollectionUtils.listOf(new Pair[]{new Pair("en", "English"),
                new Pair("fr", "Fran\u00e7ais"),
                new Pair("ru", "\u0420\u0443\u0441\u0441\u043a\u0438\u0439"), new Pair("de", "Deutsch"),
                new Pair("es", "Espa\u00f1ol"), new Pair("zh", "\u4e2d\u6587"),
                new Pair("ko", "\ud55c\uad6d\uc5b4"),
                new Pair("ja", "\u65e5\u672c\u8a9e"), new Pair("ar", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"),
                new Pair("tr", "T\u00fcrk\u00e7e"), new Pair("nl", "Nederlands"),
                new Pair("id", "Bahasa Indonesia"),
                new Pair("vi", "Ti\u1ebfng Vi\u1ec7t"), new Pair("hi", "\u0939\u093f\u0928\u094d\u0926\u0940"),
                new Pair("pt-BR", "Portugu\u00eas (Brasil)"), new Pair("pl", "Polski"),
                new Pair("ro", "Rom\u00e2n\u0103"),
                new Pair("da", "Dansk"), new Pair("it", "Italiano"),
                new Pair("sv", "Svenska")});

        languageFlags = MapUtils.mapOf(new Pair[]{
                new Pair("en", "\ud83c\uddec\ud83c\udde7"), new Pair("fr", "\ud83c\uddeb\ud83c\uddf7"),
                new Pair("ru", "\ud83c\uddf7\ud83c\uddfa"), new Pair("de", "\ud83c\udde9\ud83c\uddea"),
                new Pair("es", "\ud83c\uddea\ud83c\uddf8"), new Pair("zh", "\ud83c\udde8\ud83c\uddf3"),
                new Pair("ko", "\ud83c\uddf0\ud83c\uddf7"),
                new Pair("ja", "\ud83c\uddef\ud83c\uddf5"), new Pair("ar", "\ud83c\uddf8\ud83c\udde6"),
                new Pair("tr", "\ud83c\uddf9\ud83c\uddf7"), new Pair("nl", "\ud83c\uddf3\ud83c\uddf1"),
                new Pair("id", "\ud83c\uddee\ud83c\udde9"),
                new Pair("vi", "\ud83c\uddfb\ud83c\uddf3"), new Pair("hi", "\ud83c\uddee\ud83c\uddf3"),
                new Pair("pt-BR", "\ud83c\udde7\ud83c\uddf7"), new Pair("pl", "\ud83c\uddf5\ud83c\uddf1"),
                new Pair("ro", "\ud83c\uddf7\ud83c\uddf4"),
                new Pair("da", "\ud83c\udde9\ud83c\uddf0"), new Pair("it", "\ud83c\uddee\ud83c\uddf9"),
                new Pair("sv", "\ud83c\uddf8\ud83c\uddea")});
    }

    /**
     * The changed argument holds the caller's per-argument state in 3-bit fields: badge in bits
     * 1-3, label 4-6, selected 7-9, modifier 10-12 and onClick 13-15. The two lines below fill
     * these fields in.
     */
    public static final void languageRow(final String badge, final String label,
            final boolean selected, final Modifier2 modifier, final Function0 onClick,
            final UiComposer composer, final int changed) {
        composer.startRestartGroup(-1178392350);
        // In each field, 4 means changed and 2 means unchanged. Badge and modifier are compared
        // only when the caller left their field bits zero, while label, selected and onClick are
        // always compared.
        int argFlags = ((changed & 6) == 0 ? (composer.changed(badge) ? 4 : 2) | changed : changed)
                | (composer.changed(label) ? 32 : 16) | (composer.changedFlag(selected) ? 256 : 128);
        int flags = ((changed & 0xC00) == 0 ? argFlags | (composer.changed(modifier) ? 2048 : 1024) : argFlags)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2492 is the all-unchanged pattern (2 | 16 | 128 | 1024 | 8192). When every argument
        // matches it and bit 0 is clear, the body is skipped and the previous output is kept
        // through skipToGroupEnd.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 0x2492)) {
            // One 14 rounded shape is shared by the click area, background and border so their
            // outlines line up.
            final RoundedShape shape = ShapeHolder.rounded(14.0f);
            final Modifier2 clickableModifier = Button.clickable(androidx.compose.foundation.layout.b.h(50.0f, 2, modifier), onClick, false, shape, 3, null, composer, 18);
            // The selected field equals 256 only when selected changed, for example false to true.
            // The semantics lambda is then rebuilt, and also on first composition when the slot is
            // EMPTY.
            int selectedChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (selectedChanged != 0 || remembered == EmptySlot.EMPTY) {
                remembered = new SelectedSemantics(selected, 2);
                composer.updateRememberedValue(remembered);
            }
            final Modifier2 semanticsModifier = SemanticsModifiers.semantics(clickableModifier, false, (Function1) remembered);
            long backgroundColor;
            // Each colour branch opens a replace group with its own key, so toggling selected
            // swaps slot groups instead of mismatching them.
            if (selected) {
                composer.startReplaceGroup(1436330696);
                backgroundColor = AppTheme.colors(composer).selectedBackground;
            } else {
                composer.startReplaceGroup(1436331401);
                backgroundColor = AppTheme.colors(composer).background;
            }
            composer.endGroup(false);
            final Modifier2 backgroundModifier = ResultHolder.background(semanticsModifier, backgroundColor, shape);
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 borderModifier;
            // Selected rows get a 1.5 gradient border, others a 1.0 border in the outline colour.
            if (selected) {
                composer.startReplaceGroup(1436333255);
                composer.endGroup(false);
                borderModifier = Borders.gradientBorder(companion, 1.5f, Gradients.primary(), shape);
            } else {
                composer.startReplaceGroup(1436334917);
                borderModifier = Borders.border(companion, 1.0f, AppTheme.colors(composer).outline, shape);
                composer.endGroup(false);
            }
            final Modifier2 paddedModifier = Paddings.symmetric(backgroundModifier.then(borderModifier), 14.0f, 6.0f);
            final VerticalAlign alignment = Alignments.centerVertically;
            final RowPolicy rowPolicy = BoxMeasurePolicyFactory.create(AppUtils2.taskQueue, alignment, composer, 48);
            final int keyHash = Long.hashCode(composer.compoundKeyHash);
            final LocalMap localMap = composer.currentLocalMap();
            final Modifier2 materialized = Interpolation.materialize(composer, paddedModifier);
            ComposeRuntime.COMPANION.getClass();
            composer.startNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused, and the setters below update its measure policy, locals, key hash
            // and modifier.
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            }
            else {
                composer.useNode();
            }
            FlowUtils.set(composer, rowPolicy, ComposeNodeSetters.setMeasurePolicy);
            FlowUtils.set(composer, localMap, ComposeNodeSetters.setLocalMap);
            FlowUtils.set(composer, keyHash, ComposeNodeSetters.setKeyHash);
            FlowUtils.updateKey(composer);
            FlowUtils.set(composer, materialized, ComposeNodeSetters.setModifier);
            // flags & 0xE hands the badge's own change bits to text, which reads its first
            // argument's state from bits 1-3.
            TextComposables.text(badge, null, 0L, DpValues.sp(22), 0L, null, 0L, 0, false, 0, 0, null, composer, flags & 0xE | 0x6000, 0, 262126);
            PointerChecks.spacer(composer, androidx.compose.foundation.layout.b.p(companion, 10.0f));
            final TextStyleSpec labelStyle = TextStyleSpec.copy(((TypographySet) composer.consume(TypographyLocal.LOCAL)).body, 0L, DpValues.sp(15), null, null, 0L, 0, 0L, null, null, 16777213);
            final long labelColor = AppTheme.colors(composer).secondaryText;
            // flags >> 3 & 0xE shifts the label's field from bits 4-6 down to bits 1-3 for the
            // same reason.
            TextComposables.text(label, new BorderSpec(1.0f, true), labelColor, 0L, 0L, null, 0L, 2, false, 2, 0, labelStyle, composer, flags >> 3 & 0xE, 24960, 110584);
            // The check icon and its 6 spacer appear only when selected; the empty else group
            // keeps the slot layout matched across both states.
            if (selected) {
                composer.startReplaceGroup(-1533586064);
                PointerChecks.spacer(composer, androidx.compose.foundation.layout.b.p(companion, 6.0f));
                Button.icon(ResourceIds2.ic_nf_check, null, null, AppTheme.colors(composer).accent, 18.0f, composer, 24624, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1533451524);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope gets a lambda capturing the same arguments and changed, so the
        // row can recompose on its own with identical inputs.
        final RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ComposeDispatchLambda(badge, label, selected, modifier, onClick, changed);
        }
    }

    public static final void languageDialog(final Function0 onDismiss, final UiComposer composer, final int changed) {
        // Throws NullPointerException on a null onDismiss before any composer work starts.
        onDismiss.getClass();
        composer.startRestartGroup(190930052);
        final int flags = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        boolean unchanged = false;
        // onDismiss's field is 4 if its instance changed, else 2, so the body is skipped only when
        // it is unchanged and bit 0 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            final String currentLanguageCode = currentLanguageCode();
            final HostContext host = (HostContext) composer.consume(CompositionLocals.localHost);
            boolean hostChanged = composer.changedInstance(host);
            int dismissFlags = flags & 0xE;
            // The handler is rebuilt when the host instance, onDismiss or the current language
            // code changes, so it does not hold a stale one.
            boolean invalid = hostChanged | (dismissFlags == 4 ? true : unchanged) | composer.changed(currentLanguageCode);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == EmptySlot.EMPTY) {
                remembered = new SuspendAction(host, onDismiss, currentLanguageCode, 21);
                composer.updateRememberedValue(remembered);
            }
            final Function1 onSelect = (Function1) remembered;
            // The content lambda receives onDismiss, the current code and the handler, and is
            // wrapped by rememberStateHolder under a fixed key before being passed on with
            // onDismiss's bits plus 0x180.
            ComposeUtilsKt.SelectableIcon(onDismiss, false, AppSupport.rememberStateHolder(-732123010, new SettingsContentLambda(onDismiss, currentLanguageCode, onSelect, 3), composer), composer, dismissFlags | 0x180, 2);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(changed, 1, onDismiss);
        }
    }

    // Drops any region suffix, lowercases, and maps "in" to "id" and "pt" to "pt-BR".
    public static final String normalizeLanguageCode(final String str) {
        // Example: "pt_BR" is cut to "pt" at the underscore and becomes "pt-BR"; "IN-ID" is cut to
        // "IN", lowercased to "in" and returned as "id"; "FR" returns "fr".
        final String s = StringUtils.substringBefore(StringUtils.substringBefore(str, '-'), '_');
        final String lowerCaseWithLocale = CommonUtils.toLowerCaseWithLocale(Locale.ROOT, s, Locale.ROOT);
        // Each hash comparison only narrows the candidates, and the equals check after it decides,
        // so a code with a colliding hash is returned unchanged. "id" itself also ends at "id".
        if (lowerCaseWithLocale.hashCode() != 3355) {
            if (lowerCaseWithLocale.hashCode() != 3365) {
                if (lowerCaseWithLocale.hashCode() != 3588) {
                    return lowerCaseWithLocale;
                }
                if (!lowerCaseWithLocale.equals("pt")) {
                    return lowerCaseWithLocale;
                }
                return "pt-BR";
            }
            else if (!lowerCaseWithLocale.equals("in")) {
                return lowerCaseWithLocale;
            }
        }
        else if (!lowerCaseWithLocale.equals("id")) {
            return lowerCaseWithLocale;
        }
        return "id";
    }

    public static final String currentLanguageCode() {
        // Only the first app locale is consulted.
        final Locale locale = AppLocales.current().get(0);
        String code = null;
        if (locale != null) {
            String language = locale.getLanguage();
            if (language != null) {
                // A null locale, a null language or an empty language all end in "", which matches
                // no entry in languageNames.
                if (language.length() <= 0) {
                    language = null;
                }
                if (language != null) {
                    code = normalizeLanguageCode(language);
                }
            }
        }
        if (code == null) {
            return "";
        }
        return code;
    }

    /**
     * Returns the display name for code, or the language_system string resource when code is not
     * in languageNames, as with "" from currentLanguageCode.
     */
    public static final String languageDisplayName(final String code, final UiComposer composer) {
        final Iterator iterator = ((Iterable) languageNames).iterator();
        String name;
        Object next;
        // Stops at the first pair whose code equals the argument; running out of pairs leaves next
        // null, so name stays null.
        do {
            final boolean hasNext = iterator.hasNext();
            name = null;
            if (!hasNext) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!ObjectUtils.areEqual(((Pair) next).getFirst(), code));
        final Pair pair = (Pair) next;
        if (pair != null) {
            name = (String) pair.getSecond();
        }
        if (name == null) {
            composer.startReplaceGroup(881828769);
            final String systemName = AnimatorBase.stringResource(StringResources3.language_system, composer);
            composer.endGroup(false);
            return systemName;
        }
        // Found and fallback paths open replace groups with different keys, keeping their slot
        // structures apart.
        composer.startReplaceGroup(881827002);
        composer.endGroup(false);
        return name;
    }
}
