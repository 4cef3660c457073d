/*
 * Builds a location-picking screen and its list entries from direct Compose runtime calls.
 * locationsScreen turns the view model flows into state, lays out title, search, filter chips and
 * a sort row, then shows a spinner, an error with retry, or a pull-to-refresh list, followed by
 * the export sheet and two dialogs. serverRow, serverItem, recommendedTitle, starBadge and
 * fullServerHint draw pieces of that screen. Each composable packs its arguments' change state
 * into bit slots that decide whether its body runs, and hands the composer a rerun lambda with the
 * same arguments on exit. Group and remembered-value order must match on every pass.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.b;
import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import me.fentara.vpn.model.Server;

/**
 * Declared abstract with only static members; its two static fields are shared style values read
 * by every starBadge call.
 */
public abstract class ServerComposablesKt {

    /**
     * Text colour for the badge label, computed once when the class loads from a packed colour
     * value.
     */
    public static final long labelColor = ColorFactory.colorOf(4280948224L);
    /**
     * Fill for the badge pill; the static block below assigns it once from two colour stops, and
     * starBadge never reassigns it.
     */
    public static final Brush gradientBrush;

    static {
        // The two colours are wrapped in TransparentColor and listed start first, so the list
        // order fixes which end of the gradient each colour takes.
        long startColor = ColorFactory.colorOf(4294955883L);
        TransparentColor first = new TransparentColor(startColor);
        long endColor = ColorFactory.colorOf(4294946874L);
        List colors = CollectionUtils2.arrayToList(new TransparentColor[]{first, new TransparentColor(endColor)});
        // linearGradient receives the stop list plus three constant arguments, and the resulting
        // brush is shared by every badge drawn afterwards.
        gradientBrush = Logger2.linearGradient(colors, 0.0f, 0.0f, 14);
    }

    // Small pill with a star, optionally followed by the "best choice" label
    public static final void starBadge(final boolean compact, Composer composer, final int changed) {
        String text;
        Object value;
        // Opens the restart group that endRestartGroup closes at the bottom; every path between
        // them must leave groups balanced or the composer's slot positions drift.
        composer.startRestartGroup(-1843155076);
        // Only the low two bits of changed describe compact, and this method never asks the
        // composer about compact itself. The body may be skipped only when bit 0 is clear and
        // those bits read exactly 2. Example: recommendedTitle passes 6, and 6 & 3 = 2, so a later
        // pass may skip; a caller passing 0 gives 0 & 3 = 0 and the body runs every time.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The localized label is looked up even in compact mode because it also feeds the
            // semantics lambda further down.
            String bestChoice = StringResources2.stringResource(StringResources3.best_choice, composer);
            // compact shows the bare star; otherwise MessageFormatter.format joins the star prefix
            // with the localized label.
            if (compact) {
                text = "\u2605"; // ★
            } else {
                text = MessageFormatter.format("\u2605 ", bestChoice);
            }
            Typography typography = (Typography) composer.consume(TypographyLocal.LocalTypography);
            TextStyleCompat labelSmall = typography.labelSmall;
            // Copies labelSmall with an 11 sp size. The trailing mask 16777209 is 0xFFFFF9, in
            // which only bits 1 and 2 are clear, matching the two positions that carry real values
            // here: the size and FlagSet2.DEFAULT.
            TextStyleCompat copy = TextStyleCompat.create(
                    labelSmall, 0L, DpValues.sp(11),
                    FlagSet2.DEFAULT, null, 0L, 0, 0L, null, null, 16777209);

            RoundedCornerShape circle = ShapeHolder.circle;
            // Four corners of 50 percent round both ends of the pill into half circles, whatever
            // height the text gives it.
            PercentCornerSize half = new PercentCornerSize(50.0F);
            RoundedCornerShape rounded = new RoundedCornerShape(half, half, half, half);
            // Background comes before padding in the chain, so the gradient also fills the padding
            // around the text.
            Modifier bgModifier = ButtonsHolder.backgroundBrush(ModifierCompanion.INSTANCE, gradientBrush, rounded, 4);
            // Horizontal padding is 5 when compact and 7 otherwise, with 2 above and below in both
            // cases.
            Modifier paddingModifier = FlowBuilders.paddingSymmetric(
                    bgModifier,
                    compact ? 5.0F : 7.0F,
                    2.0F
            );

            // The semantics lambda is rebuilt when bestChoice differs from last pass or on the
            // first pass, when rememberedValue returns the empty marker; otherwise the stored
            // instance is reused, so the semantics modifier gets an equal lambda between passes.
            boolean remember = composer.changed(bestChoice);
            value = composer.rememberedValue();
            if (remember || value == ComposerCompanion.empty) {
                value = new ContentDescriptionLambda(bestChoice, 9);
                composer.updateRememberedValue(value);
            }
            // Both the bare-star and the labelled form get semantics from the lambda built from
            // the localized label.
            Modifier semanticsModifier = SemanticsKt.semantics(paddingModifier, false, (Function1) value);

            // Draws the text in labelColor with the copied style; the three trailing ints are the
            // change and default masks Text needs for its long parameter list.
            TextComposables.Text(
                    text,
                    semanticsModifier,
                    labelColor,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    copy,
                    composer,
                    384,
                    27648,
                    106488
            );
        } else {
            // Skipping keeps what the previous pass emitted for this group unchanged.
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing read in the body can trigger a rerun;
        // otherwise the scope gets a StarBadgeLambda holding the same compact and changed, so the
        // composer can redraw this badge on its own.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // changed is passed through unaltered, so a rerun applies the same skip rule as the
            // original call.
            updateScope.block = new StarBadgeLambda(compact, changed);
        }
    }

    public static final void serverRow(
            String countryName, String countryCode,
            int locationCount, ServerLoad serverLoad,
            boolean selected, boolean isFavourite, boolean isLocked,
            Function0 onClick,
            Composer composer, int changed, int defaults) {

        int weightSum;
        // Folds each argument's change state into weightSum, three bits per argument starting at
        // bit 1 in parameter order. A slot the caller already filled is kept as is; an empty slot
        // gets the changed value (4, 32, 256 ...) or the same value (2, 16, 128 ...) after the
        // composer compares the argument with last pass.
        composer.startRestartGroup(1861402084);
        if ((changed & 0x6) == 0) {
            weightSum = changed | ((composer.changed(countryName)) ? (4) : (2));
        } else {
            weightSum = changed;
        }
        if ((changed & 0x30) == 0) {
            weightSum |= ((composer.changed(countryCode)) ? (32) : (16));
        }
        if ((changed & 0x180) == 0) {
            weightSum |= ((composer.changed(locationCount)) ? (256) : (128));
        }
        if ((changed & 0xc00) == 0) {
            // Caller bit 0x1000 selects how serverLoad is compared: changed() when clear,
            // changedInstance() when set. Either way the result lands in the 0xc00 slot.
            weightSum |= (((changed & 0x1000) == 0 ? composer.changed(serverLoad) : composer.changedInstance(serverLoad))
                    ? (2048) : (1024));
        }
        if ((changed & 0x6000) == 0) {
            weightSum |= ((composer.changed(selected)) ? (16384) : (8192));
        }
        // Bit 0x20 of defaults marks isFavourite, argument 5 (1 << 5 = 0x20), as omitted. Its slot
        // is then set to both bits (0x30000) so it never forces a rerun, and the real value is
        // chosen inside the body.
        if ((defaults & 0x20) != 0) {
            weightSum |= 196608;
        } else if ((0x30000 & changed) == 0) {
            weightSum |= ((composer.changed(isFavourite)) ? (131072) : (65536));
        }
        // Bit 0x40 does the same for isLocked, argument 6 (1 << 6 = 0x40), filling its 0x180000
        // slot with both bits.
        if ((defaults & 0x40) != 0) {
            weightSum |= 1572864;
        } else if ((0x180000 & changed) == 0) {
            weightSum |= ((composer.changed(isLocked)) ? (1048576) : (524288));
        }
        if ((0xc00000 & changed) == 0) {
            // onClick is compared by instance, so a new lambda object on each caller pass makes
            // this row run its body again.
            weightSum |= ((composer.changedInstance(onClick)) ? (8388608) : (4194304));
        }

        // The mask 0x492493 keeps bit 0 and the low bit of each of the eight slots; 4793490 is
        // 0x492492, the value when every slot reads same (2 or both bits) and bit 0 is clear.
        // Example: if only countryName changed, its slot holds 4, whose low bit is 0, the masked
        // value differs and the body runs.
        if (composer.shouldExecute(weightSum & 1, (weightSum & 0x492493) != 4793490)) {
            // Omitted flags become false only here, after the skip test; the rerun lambda later
            // receives these values together with the same defaults mask, which reapplies them.
            if ((defaults & 0x20) != 0) {
                isFavourite = false;
            }
            if ((defaults & 0x40) != 0) {
                isLocked = false;
            }

            // The target angle is 180 when isFavourite is true and 0 otherwise. animateRotation
            // returns a state whose value moves toward that target; it is read only in the chevron
            // branch below.
            float startAngle = isFavourite ? 180.0F : 0.0F;
            DerivedStateRecordHolder rotation = AnimationUtils.animateRotation(startAngle, null, "chevron", composer, 3072, 22);

            RoundedCornerShape shapeRadius = ShapeHolder.rounded(14.0F);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;

            // Locked rows are drawn at 60 percent opacity but keep the same click handler as
            // unlocked rows.
            float alpha = isLocked ? 0.6f : 1.0f;
            Modifier preRowModifier = b.d(modifierCompanion, 1.0f);
            // Modifiers apply in chain order, so this 5-unit vertical padding sits outside the
            // clickable, background and border: it spaces rows apart without becoming part of the
            // tappable card.
            Modifier preRowModifierWithPadding = FlowBuilders.paddingSymmetricWithDefaults(preRowModifier, 0.0F, 5.0F, 1);
            Modifier alphaModifier = JsonArrayConverter.alpha(preRowModifierWithPadding, alpha);

            // Row base for server entry
            Modifier rowModifier = JsonArrayConverter.clickable(alphaModifier, onClick, false, shapeRadius, 0, null, composer, 26);

            ThemeColorsKey themeColors = ThemeColorsLocal.LocalColors;
            // Background and border both use shapeRadius, the same 14-unit rounded shape given to
            // clickable, so the click area, fill and outline share one shape.
            long backgroundColor = ((AppColors) composer.consume(themeColors)).cardBackground;
            Modifier backgroundModifier = ButtonsHolder.backgroundColor(rowModifier, backgroundColor, shapeRadius);
            long borderColor = ((AppColors) composer.consume(themeColors)).border;
            Modifier border = ComposeEffects.border(backgroundModifier, 1.0f, borderColor, shapeRadius);
            // Padding added last sits inside the border, keeping the content 12 units from the
            // card edge on every side.
            Modifier p = FlowBuilders.paddingAll(border, 12.0f);

            VerticalAlignment centerAlignment = Alignment.centerVertically;
            int rowElems = 48;

            // Node setup follows one order used for every layout node in this file: gather the
            // measure policy, key hash and local map, materialize the modifier, create the node on
            // first insertion or reuse it afterwards, then write policy, locals, key hash and
            // modifier through the setters.
            BoxMeasurePolicy boxMeasurePolicy = BoxMeasurePolicyFactory.rowMeasurePolicy(AppUtils2.taskQueue, centerAlignment, composer, rowElems);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
            p = ComposeLayouts.materialize(composer, p);

            // startReusableNode opens a node group; the matching endGroup(true) at the end of the
            // body closes this row.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }

            ComposeNodeHelpers.set(composer, boxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeNodeHelpers.set(composer, compositionLocalMap, ComposeNodeSetters.setCompositionLocalMap);
            ComposeNodeHelpers.set(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
            ComposeNodeHelpers.endNode(composer);
            ComposeNodeHelpers.set(composer, p, ComposeNodeSetters.setModifier);

            // Country flag
            JsonArrayConverter.iconText(countryCode, null, 34f, composer, 0x180 | (weightSum >> 3 & 0xe));

            // A spacer built from b.p with 12 units separates the flag from the text column.
            Spacers.spacer(composer, b.p(modifierCompanion, 12f));

            // Column holding name / subtitle
            BorderModifierSpec borderModifierSpec = new BorderModifierSpec(1.0f, true);
            EventCallback3 columnBuilder = new EventCallback3(11);
            // The column's children are placed 2 units apart.
            SpacedArrangement columnSpacing = new SpacedArrangement(2.0f, true, columnBuilder);
            ColumnMeasurePolicy colPolicy = SpecDefaults.rememberSpec(columnSpacing, Alignment.start, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap compositionLocalMap2 = composer.currentCompositionLocalMap();
            // The column's modifier is a BorderModifierSpec(1.0f, true); the same value is used
            // for the hint text in fullServerHint.
            Modifier colModifier = ComposeLayouts.materialize(composer, borderModifierSpec);

            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, colPolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeNodeHelpers.set(composer, compositionLocalMap2, ComposeNodeSetters.setCompositionLocalMap);
            BundleFactory.updateCompositeKeyHash(columnKeyHash, composer, ComposeNodeSetters.setCompositeKeyHash, composer);
            ComposeNodeHelpers.set(composer, colModifier, ComposeNodeSetters.setModifier);

            CountryNames countryNames = CountryNames.INSTANCE;
            // chooseCountryName receives the code, the supplied name and the current locale, so
            // the shown name can change with the locale even when countryName does not.
            String chosenName = countryNames.chooseCountryName(countryCode, countryName, JsonArrayConverter.currentLocale(composer));
            TextStyleCompat nameStyle = ((Typography) composer.consume(TypographyLocal.LocalTypography)).titleMedium;

            final int textSize = 15;
            // Copies titleMedium with a 15 sp size; in the mask 16777213 (0xFFFFFD) only bit 1 is
            // clear, matching the size as the one real value.
            TextStyleCompat labelTextStyle = TextStyleCompat.create(
                    nameStyle, 0L, DpValues.sp(textSize),
                    null, null, 0L, 0, 0L, null, null, 16777213);
            long nameColor = ((AppColors) composer.consume(themeColors)).textPrimary;
            TextComposables.Text(chosenName,
                    null,
                    nameColor,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0, 0,
                    labelTextStyle,
                    composer,
                    0, 0, 131066
            );

            // locationCount is passed as the single format argument of the locations_servers
            // string.
            String locationLabel = StringResources2.stringResource(StringResources3.locations_servers, new Object[]{locationCount}, composer);
            TextStyleCompat textStyle2 = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodySmall;
            long labelColor2 = ((AppColors) composer.consume(themeColors)).textSecondary;
            TextComposables.Text(locationLabel, null, labelColor2, 0L, 0L, null, 0L, 0, false,
                    0, 0, textStyle2, composer, 0, 0, 131066);

            // Closes the column node; the row node stays open until the endGroup(true) at the end
            // of the body.
            composer.endGroup(true);
            // With a load, a spacer and the load meter follow; without one, an empty group under
            // its own key is still opened and closed, so the lock or chevron group after it keeps
            // its position either way.
            if (serverLoad != null) {
                composer.startReplaceableGroup(1113850286);
                Spacers.spacer(composer, b.p(modifierCompanion, 8f));
                int safeDpSize = ServerLoad.$stable;
                int loadSpace = safeDpSize | 0xc00;
                // Forwards two slots to loadMeter: serverLoad (0xc00) shifted right by 9 lands in
                // 0x6, and selected (0x6000) lands in 0x30. Example: a changed serverLoad gives
                // 0x800 >> 9 = 4. The 0xc00 fills the fourth slot, matching the constant 48.0f,
                // with both bits.
                int finalDpMod = loadSpace | ((((weightSum >> 9) & 0xe))) | ((weightSum >> 9) & 0x70);
                LoadMeterItem.loadMeter(serverLoad, selected, null, 48.0f, false, composer, finalDpMod, 20);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1113954074);
                composer.endGroup(false);
            }

            Spacers.spacer(composer, b.p(modifierCompanion, 10f));

            // Locked rows show an 18-unit lock icon where the chevron would be, so the rotation
            // state is only read when the row is unlocked.
            if (isLocked) {
                composer.startReplaceableGroup(1114015609);
                int vectorAsset = Drawables.ic_nf_lock;
                long lockColor = ((AppColors) composer.consume(themeColors)).textSecondary;
                final float iconSize = 18.0f;
                JsonArrayConverter.icon(vectorAsset, null, null, lockColor, iconSize,
                        composer, 24624, 4);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1114132355);
                int comp = Drawables.ic_nf_chevron_down;
                long editColor = ((AppColors) composer.consume(themeColors)).textSecondary;
                // Reading the animated value during composition ties this row's restart scope to
                // the animation, so value changes recompose the row.
                Modifier rotatedModifier = RotationModifiers.rotate(((Number) rotation.getValue()).floatValue());
                final float iconSize2 = 14.0f;
                JsonArrayConverter.icon(comp, null, rotatedModifier, editColor, iconSize2, composer,
                        24624, 0);
                composer.endGroup(false);
            }
            // Closes the row node opened before the flag.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // Captures the arguments after defaults were applied, together with the original
            // changed and defaults, so a standalone rerun rebuilds the same row.
            updateScope.block = new ServerRowLambda(countryName, countryCode, locationCount, serverLoad, selected, isFavourite, isLocked, onClick, changed, defaults);
        }
    }

    public static final void fullServerHint(Server favourite, Server alternative, Function0 onClick, Composer composer,
            int changed) {
        // Three argument slots follow: favourite at 0x6, alternative at 0x30 and onClick at 0x180.
        composer.startRestartGroup(392906869);
        int dirty;
        // Caller bits 8 and 0x40 select changedInstance instead of changed for favourite and
        // alternative respectively.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(favourite) : composer.changedInstance(favourite)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(alternative) : composer.changedInstance(alternative))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        ScopeUpdateScope updateScope;
        // 0x93 keeps bit 0 and each slot's low bit; 146 is 0x92, all three slots reading same, so
        // any changed argument runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Without a load on the alternative nothing is drawn. The restart group must still be
            // closed before the early return, and the rerun lambda (variant 0) is set, so a later
            // pass can draw once the load exists.
            ServerLoad load = alternative.getLoad();
            if (load == null) {
                updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.block = new FavouriteHintLambda(favourite, alternative, onClick, changed, 0);
                }
                return;
            }
            // The locale is read once and used for both server names below, so they always appear
            // in the same language.
            Locale locale = JsonArrayConverter.currentLocale(composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The 4-unit vertical padding comes before clickable and stays outside the tap area;
            // the 14-unit rounded shape is repeated for the warning background.
            Modifier clickableModifier = JsonArrayConverter.clickable(
                    FlowBuilders.paddingSymmetricWithDefaults(b.d(modifierCompanion, 1.0F), 0.0F, 4.0F, 1), onClick,
                    false, ShapeHolder.rounded(14.0F), 0, null, composer, 26);
            ThemeColorsKey themeColors = ThemeColorsLocal.LocalColors;
            // Padding of 12 and 10 comes after the background, so it spaces the icon and text
            // inside the coloured card.
            Modifier rowModifier = FlowBuilders.paddingSymmetric(ButtonsHolder.backgroundColor(clickableModifier,
                    ((AppColors) composer.consume(themeColors)).warningBackground, ShapeHolder.rounded(14.0F)), 12.0F,
                    10.0F);
            VerticalAlignment centerAlignment = Alignment.centerVertically;
            BoxMeasurePolicy rowPolicy = BoxMeasurePolicyFactory.rowMeasurePolicy(AppUtils2.taskQueue, centerAlignment,
                    composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeLayouts.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, rowPolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeNodeHelpers.set(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
            ComposeNodeHelpers.set(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
            ComposeNodeHelpers.endNode(composer);
            ComposeNodeHelpers.set(composer, materialized, ComposeNodeSetters.setModifier);
            // The alert icon takes the colour loadColor gives LoadLevel.FULL, so it matches the
            // full-load colour used elsewhere.
            JsonArrayConverter.icon(Drawables.ic_nf_alert, null, null, LoadMeterItem.loadColor(LoadLevel.FULL, composer),
                    18.0F, composer, 24624, 4);
            Spacers.spacer(composer, b.p(modifierCompanion, 10.0F));
            int hintRes = StringResources3.fav_full_hint;
            // Format arguments in order: favourite's display name, alternative's display name,
            // then the alternative's load label.
            String hint = StringResources2.stringResource(hintRes, new Object[]{CountryNames.displayName(favourite, locale),
                    CountryNames.displayName(alternative, locale), load.getLabel()}, composer);
            TextStyleCompat bodySmall = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodySmall;
            long textColor = ((AppColors) composer.consume(themeColors)).textPrimary;
            TextComposables.Text(hint, new BorderModifierSpec(1.0F, true), textColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                    bodySmall, composer, 0, 0, 131064);
            // Closes the row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Both the drawn path and the skipped path set rerun variant 1, with the same arguments
        // the early-return path stores.
        updateScope = composer.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        updateScope.block = new FavouriteHintLambda(favourite, alternative, onClick, changed, 1);
    }

    public static final void locationsScreen(LocationsViewModel viewModel, Function0 onServerSelected,
            Function0 onUpgrade, ConfigExportViewModel exportViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-649288633);
        // viewModel's slot is always queried through changedInstance, and the caller's bits are
        // ORed in as they are.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        // onServerSelected is only queried when its 0x30 slot is empty, onUpgrade always. The
        // 0x400 writes the same bit into exportViewModel's 0xc00 slot, so that slot never forces
        // the body to run.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onServerSelected) ? 32 : 16) : dirty)
                | (composer.changedInstance(onUpgrade) ? 256 : 128) | 0x400;
        ConfigExportViewModel exportModel;
        // 0x493 keeps bit 0 and the low bits of the four slots; 1170 is 0x492, every slot reading
        // same.
        if (composer.shouldExecute(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
            // The defaults block settles exportModel. When bit 0 of changed is set and the
            // composer reports the defaults as still valid, the group is skipped and the passed
            // exportViewModel is kept; otherwise the model comes from the current
            // ViewModelStoreOwner. In both cases bits 0x1c00 are cleared from flags.
            composer.startDefaults();
            int flags;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = dirty1 & ~0x1c00;
                exportModel = exportViewModel;
            } else {
                // When no owner is available, the message goes to Errors.illegalState and the
                // method returns without drawing.
                StoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Factory and extras both come from the owner's defaults and the class key from
                // ReflectionHolder, so passes with the same owner ask for the same
                // ConfigExportViewModel.
                ViewModelFactory factory = ViewModelFactories.create(StoreOwnerDefaults.defaultFactory(owner), composer);
                ViewModelExtras extras = StoreOwnerDefaults.defaultExtras(owner);
                exportModel = (ConfigExportViewModel) ViewModelResolver.get(
                        ReflectionHolder.factory.getOrCreateKotlinClass(ConfigExportViewModel.class), owner, factory,
                        extras, composer);
                flags = dirty1 & ~0x1c00;
            }
            // endDefaults must pair with startDefaults on both branches above before anything else
            // is composed.
            composer.endDefaults();
            MutableStateHolder uiState = LoadMeterItem.collectAsState(viewModel.uiState, composer, 0);
            Locale locale = JsonArrayConverter.currentLocale(composer);
            // viewModelFlags is viewModel's slot; 4 means it already reads changed, and each keyed
            // remember below then skips its own changedInstance call.
            int viewModelFlags = flags & 0xe;
            // The outer | does not short-circuit, so composer.changed(locale) runs on every pass
            // and the composer's stored comparisons stay in step.
            boolean localeChanged = (viewModelFlags == 4 || composer.changedInstance(viewModel)) | composer.changed(locale);
            Object localeEffect = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (localeChanged || localeEffect == empty) {
                // The effect holds viewModel and locale, and launchedEffect is keyed by locale, so
                // a locale change starts the effect again.
                localeEffect = new EffectLambda(viewModel, locale, null, 20);
                composer.updateRememberedValue(localeEffect);
            }
            ComposeEffects.launchedEffect(composer, locale, (Function2) localeEffect);
            // Each flow becomes a state that is read during composition, so a new emission
            // recomposes the parts that read it.
            MutableStateHolder serverList = LoadMeterItem.collectAsState(viewModel.serverList, composer, 0);
            MutableStateHolder query = LoadMeterItem.collectAsState(viewModel.query, composer, 0);
            DerivedStateRecordHolder filter = LoadMeterItem.collectAsState(viewModel.filter, composer, 0);
            MutableStateHolder recentServers = LoadMeterItem.collectAsState(viewModel.recentServers, composer, 0);
            MutableStateHolder connectedServer = LoadMeterItem.collectAsState(viewModel.connectedServer, composer, 0);
            MutableStateHolder connectionStatus = LoadMeterItem.collectAsState(viewModel.connectionStatus, composer, 0);
            DerivedStateRecordHolder accountState = LoadMeterItem.collectAsState(viewModel.accountState, composer, 0);
            DerivedStateRecordHolder exportState = LoadMeterItem.collectAsState(exportModel.exportState, composer, 0);
            MutableStateHolder plan = LoadMeterItem.collectAsState(viewModel.plan, composer, 0);
            DerivedStateRecordHolder pendingConnection = LoadMeterItem.collectAsState(viewModel.pendingConnection,
                    composer, 0);
            // showInfo goes through rememberSaveable with no inputs, so only its own saved value
            // drives it; IndexedFactoryLambda(26) is the initializer, created once and remembered.
            Object[] saveableInputs = new Object[0];
            Object infoInit = composer.rememberedValue();
            if (infoInit == empty) {
                infoInit = new IndexedFactoryLambda(26);
                composer.updateRememberedValue(infoInit);
            }
            MutableStateHolder showInfo = (MutableStateHolder) Saveables.rememberSaveable(saveableInputs,
                    (Function0) infoInit, composer, 48);
            // expandedCountries starts from EmptySet and is kept only through rememberedValue,
            // unlike showInfo.
            Object expandedInit = composer.rememberedValue();
            if (expandedInit == empty) {
                expandedInit = androidx.compose.runtime.e.e(EmptySet.INSTANCE);
                composer.updateRememberedValue(expandedInit);
            }
            MutableStateHolder expandedCountries = (MutableStateHolder) expandedInit;
            // When fullServerPrompt holds a server, the full-server dialog near the end of this
            // method is shown for it.
            Object promptInit = composer.rememberedValue();
            if (promptInit == empty) {
                promptInit = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(promptInit);
            }
            MutableStateHolder fullServerPrompt = (MutableStateHolder) promptInit;
            Function1 openAction = (Function1) composer.consume(ActionLocals.openAction);
            HapticsHandler haptics = (HapticsHandler) composer.consume(UiLocals.haptics);
            FocusController focusManager = (FocusController) composer.consume(UiLocals.focusManager);
            // The click handler is rebuilt when any of its inputs changes: haptics, focus manager,
            // account state, view model, open action or onServerSelected. (flags & 0x70) == 32
            // reads onServerSelected's slot as changed.
            boolean clickChanged = composer.changedInstance(haptics) | composer.changedInstance(focusManager)
                    | composer.changed(accountState) | (viewModelFlags == 4 || composer.changedInstance(viewModel))
                    | composer.changed(openAction) | (flags & 0x70) == 32;
            Object clickLambda = composer.rememberedValue();
            if (clickChanged || clickLambda == empty) {
                clickLambda = new ServerClickLambda(haptics, focusManager, viewModel, openAction, accountState,
                        onServerSelected, 2);
                composer.updateRememberedValue(clickLambda);
            }
            Function1 onServerClick = (Function1) clickLambda;
            boolean exportModelChanged = composer.changedInstance(exportModel);
            Object exportEffect = composer.rememberedValue();
            if (exportModelChanged || exportEffect == empty) {
                exportEffect = new ViewModelEffectLambda(exportModel, null, 1);
                composer.updateRememberedValue(exportEffect);
            }
            Function2 exportEffectBlock = (Function2) exportEffect;
            ComposeEffects.launchedEffect(composer, Unit.INSTANCE, exportEffectBlock);
            // Export is offered only when the account is not expired and the export state reports
            // availability.
            boolean exportAvailable = !((AccountState) accountState.getValue()).isExpired()
                    && ((ExportState) exportState.getValue()).isAvailable();
            // premium is read once here and handed both to the list content and to the full-server
            // dialog.
            boolean premium = ((PlanState) plan.getValue()).isPremium();
            List favourites = ((LocationsUiState) uiState.getValue()).favourites;
            // onSelectServer wraps onServerClick together with fullServerPrompt and is rebuilt
            // only when onServerClick changes.
            boolean serverClickChanged = composer.changed(onServerClick);
            Object selectLambda = composer.rememberedValue();
            if (serverClickChanged || selectLambda == empty) {
                selectLambda = new ServerSelectLambda(10, onServerClick, fullServerPrompt);
                composer.updateRememberedValue(selectLambda);
            }
            Function1 onSelectServer = (Function1) selectLambda;
            // A live connection wins unless it is down; otherwise fall back to the pending one
            Server selected = (Server) connectedServer.getValue();
            // Example: connected server A with status DOWN becomes null, so a pending connection
            // to B makes B selected. With A up, any pending B is ignored. With neither, selected
            // stays null.
            selection: {
                if (selected != null) {
                    if ((ConnectionStatus) connectionStatus.getValue() == ConnectionStatus.DOWN) {
                        selected = null;
                    }
                    if (selected != null) {
                        break selection;
                    }
                }
                PendingConnection pending = (PendingConnection) pendingConnection.getValue();
                if (pending != null) {
                    selected = pending.getServer();
                } else {
                    selected = null;
                }
            }
            // Only the location id of the selection is passed on to the list content.
            String selectedLocationId = selected != null ? selected.getLocationId() : null;
            // The b.c value is reused as the modifier of the screen column, the loading box, the
            // error column's padding base and the pull refresh box.
            FillElement fillMaxSize = b.c;
            ColumnMeasurePolicy columnPolicy = SpecDefaults.rememberSpec(AppUtils2.top, Alignment.start, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeLayouts.materialize(composer, fillMaxSize);
            // Screen column node: title, search field, filter row, sort row and list area are its
            // children until the endGroup(true) after the list.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            IndexedFactoryLambda nodeFactory = LayoutNode.U;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeHelpers.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            ComposeNodeHelpers.set(composer, localMap, setLocalMap);
            KeyHashSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeNodeHelpers.set(composer, keyHash, setKeyHash);
            ComposeNodeHelpers.endNode(composer);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeHelpers.set(composer, materialized, setModifier);
            JsonArrayConverter.screenTitle(StringResources2.stringResource(StringResources3.tab_locations, composer), null,
                    null, null, composer, 0, 14);
            String queryText = (String) query.getValue();
            // setQuery is passed as a function reference bound to viewModel and is rebuilt only
            // when the view model changes.
            boolean queryChanged = viewModelFlags == 4 || composer.changedInstance(viewModel);
            Object setQueryRef = composer.rememberedValue();
            if (queryChanged || setQueryRef == empty) {
                FunctionRefLambda reference = new FunctionRefLambda(1, viewModel, LocationsViewModel.class, "setQuery",
                        "setQuery(Ljava/lang/String;)V", 0, 9);
                composer.updateRememberedValue(reference);
                setQueryRef = reference;
            }
            Function1 onQueryChange = (Function1) (KFunction) setQueryRef;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // 384 is 0x180, both bits of searchField's modifier slot, so searchField's own check
            // (changed & 0x180) == 0 fails and it never compares this padded modifier.
            searchField(queryText, onQueryChange, FlowBuilders.paddingSymmetricWithDefaults(modifierCompanion, 20.0F,
                    0.0F, 2), composer, 384, 0);
            // The chip row scrolls sideways, padded with 20, 12, 20 and 10, and places its chips 8
            // units apart.
            Modifier filterRowModifier = FlowBuilders.paddingEach(ScrollModifiers.horizontalScroll(
                    b.d(modifierCompanion, 1.0F), ScrollModifiers.rememberScrollState(composer), false), 20.0F, 12.0F,
                    20.0F, 10.0F);
            BoxMeasurePolicy filterRowPolicy = BoxMeasurePolicyFactory.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new EventCallback3(11)), Alignment.top, composer, 6);
            int filterKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap filterLocalMap = composer.currentCompositionLocalMap();
            Modifier filterMaterialized = ComposeLayouts.materialize(composer, filterRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, filterRowPolicy, setMeasurePolicy);
            ComposeNodeHelpers.set(composer, filterLocalMap, setLocalMap);
            BundleFactory.updateCompositeKeyHash(filterKeyHash, composer, setKeyHash, composer);
            ComposeNodeHelpers.set(composer, filterMaterialized, setModifier);
            String allLabel = StringResources2.stringResource(StringResources3.filter_all, composer);
            // Each chip is selected when filter equals its value, and its click lambda is a
            // ViewModelActionLambda told apart by the second argument: 5 all, 6 stealth, 7 VLESS,
            // 8 adblock, 9 low load; 10 and 11 serve retry and refresh below.
            boolean allSelected = (ServerFilter) filter.getValue() == ServerFilter.ALL;
            boolean allChanged = viewModelFlags == 4 || composer.changedInstance(viewModel);
            Object onAll = composer.rememberedValue();
            if (allChanged || onAll == empty) {
                onAll = new ViewModelActionLambda(viewModel, 5);
                composer.updateRememberedValue(onAll);
            }
            JsonArrayConverter.filterChip(allLabel, allSelected, (Function0) onAll, null, null, composer, 0, 24);
            String stealthLabel = StringResources2.stringResource(StringResources3.stealth, composer);
            boolean stealthSelected = (ServerFilter) filter.getValue() == ServerFilter.STEALTH;
            boolean stealthChanged = viewModelFlags == 4 || composer.changedInstance(viewModel);
            Object onStealth = composer.rememberedValue();
            if (stealthChanged || onStealth == empty) {
                onStealth = new ViewModelActionLambda(viewModel, 6);
                composer.updateRememberedValue(onStealth);
            }
            JsonArrayConverter.filterChip(stealthLabel, stealthSelected, (Function0) onStealth, null, null, composer, 0,
                    24);
            boolean vlessAvailable = ((LocationsUiState) uiState.getValue()).vlessAvailable;
            ServerFilter vless = ServerFilter.VLESS;
            // The VLESS chip shows when VLESS is available or already the active filter, so an
            // active VLESS filter always has a visible chip. The empty branch still uses its own
            // group key.
            if (!vlessAvailable && (ServerFilter) filter.getValue() != vless) {
                composer.startReplaceableGroup(-757731263);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-757870608);
                String vlessLabel = StringResources2.stringResource(StringResources3.vless, composer);
                boolean vlessSelected = (ServerFilter) filter.getValue() == vless;
                boolean vlessChanged = viewModelFlags == 4 || composer.changedInstance(viewModel);
                Object onVless = composer.rememberedValue();
                if (vlessChanged || onVless == empty) {
                    onVless = new ViewModelActionLambda(viewModel, 7);
                    composer.updateRememberedValue(onVless);
                }
                JsonArrayConverter.filterChip(vlessLabel, vlessSelected, (Function0) onVless, null, null, composer, 0,
                        24);
                composer.endGroup(false);
            }
            // The adblock chip is always drawn, yet it sits in its own replaceable group like the
            // optional chips around it.
            composer.startReplaceableGroup(-757691862);
            String adblockLabel = StringResources2.stringResource(StringResources3.adblock, composer);
            boolean adblockSelected = (ServerFilter) filter.getValue() == ServerFilter.ADBLOCK;
            boolean adblockChanged = viewModelFlags == 4 || composer.changedInstance(viewModel);
            Object onAdblock = composer.rememberedValue();
            if (adblockChanged || onAdblock == empty) {
                onAdblock = new ViewModelActionLambda(viewModel, 8);
                composer.updateRememberedValue(onAdblock);
            }
            JsonArrayConverter.filterChip(adblockLabel, adblockSelected, (Function0) onAdblock, null, null, composer, 0,
                    24);
            composer.endGroup(false);
            boolean lowLoadAvailable = ((LocationsUiState) uiState.getValue()).lowLoadAvailable;
            ServerFilter lowLoad = ServerFilter.LOW_LOAD;
            // && binds tighter than ||. Example: lowLoadAvailable true but canSeeLoad false hides
            // the chip, unless the filter is already LOW_LOAD, which shows it anyway.
            if (lowLoadAvailable && ((PlanState) plan.getValue()).canSeeLoad()
                    || (ServerFilter) filter.getValue() == lowLoad) {
                composer.startReplaceableGroup(-757354148);
                String lowLoadLabel = StringResources2.stringResource(StringResources3.filter_low_load, composer);
                boolean lowLoadSelected = (ServerFilter) filter.getValue() == lowLoad;
                boolean lowLoadChanged = viewModelFlags == 4 || composer.changedInstance(viewModel);
                Object onLowLoad = composer.rememberedValue();
                if (lowLoadChanged || onLowLoad == empty) {
                    onLowLoad = new ViewModelActionLambda(viewModel, 9);
                    composer.updateRememberedValue(onLowLoad);
                }
                Function0 onLowLoadClick = (Function0) onLowLoad;
                // The chip is tinted with the colour loadColor returns for LoadLevel.LOW.
                long lowColor = LoadMeterItem.loadColor(LoadLevel.LOW, composer);
                JsonArrayConverter.filterChip(lowLoadLabel, lowLoadSelected, onLowLoadClick, null,
                        new TransparentColor(lowColor), composer, 0, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-757072575);
                composer.endGroup(false);
            }
            // Closes the filter row node.
            composer.endGroup(true);
            Modifier sortRowModifier = FlowBuilders.paddingEachWithDefaults(b.d(modifierCompanion, 1.0F), 20.0F, 0.0F,
                    20.0F, 6.0F, 2);
            VerticalAlignment centerAlignment = Alignment.centerVertically;
            BoxMeasurePolicy sortRowPolicy = BoxMeasurePolicyFactory.rowMeasurePolicy(AppUtils2.taskQueue,
                    centerAlignment, composer, 48);
            int sortKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap sortLocalMap = composer.currentCompositionLocalMap();
            Modifier sortMaterialized = ComposeLayouts.materialize(composer, sortRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, sortRowPolicy, setMeasurePolicy);
            ComposeNodeHelpers.set(composer, sortLocalMap, setLocalMap);
            BundleFactory.updateCompositeKeyHash(sortKeyHash, composer, setKeyHash, composer);
            ComposeNodeHelpers.set(composer, sortMaterialized, setModifier);
            // The sort selector is drawn only when favourites is null. The other branch opens a
            // group under a different key, and one shared endGroup(false) closes whichever was
            // opened.
            if (favourites == null) {
                composer.startReplaceableGroup(-1549152560);
                SortMode sortMode = ((LocationsUiState) uiState.getValue()).sortMode;
                boolean sortChanged = viewModelFlags == 4 || composer.changedInstance(viewModel);
                Object onSort = composer.rememberedValue();
                if (sortChanged || onSort == empty) {
                    onSort = new SortChangeLambda(viewModel, 3);
                    composer.updateRememberedValue(onSort);
                }
                LoadMeterItem.sortSelector(sortMode, (Function1) onSort, null, composer, 0);
            } else {
                composer.startReplaceableGroup(-779035286);
            }
            composer.endGroup(false);
            Spacers.spacer(composer, new BorderModifierSpec(1.0F, true));
            // The info button's lambda wraps showInfo (variant 18) and is rebuilt only when the
            // showInfo holder changes; the dialog further down uses variant 19.
            boolean infoChanged = composer.changed(showInfo);
            Object onInfo = composer.rememberedValue();
            if (infoChanged || onInfo == empty) {
                onInfo = new StateToggleLambda(showInfo, 18);
                composer.updateRememberedValue(onInfo);
            }
            LoadMeterItem.infoButton((Function0) onInfo, null, composer, 0);
            composer.endGroup(true);
            // Three list states. No servers while loading gives a centred spinner; no servers and
            // not loading gives the error column with retry; any servers give the list inside the
            // pull-refresh box, even while a reload runs.
            if (((ServerListState) serverList.getValue()).servers.isEmpty()
                    && ((ServerListState) serverList.getValue()).loading) {
                composer.startReplaceableGroup(-718357135);
                // The loading box centres its single child, the accent-coloured circular
                // indicator.
                LayoutPolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignment.center, false);
                int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap boxLocalMap = composer.currentCompositionLocalMap();
                Modifier boxMaterialized = ComposeLayouts.materialize(composer, fillMaxSize);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeHelpers.set(composer, boxPolicy, setMeasurePolicy);
                ComposeNodeHelpers.set(composer, boxLocalMap, setLocalMap);
                BundleFactory.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
                ComposeNodeHelpers.set(composer, boxMaterialized, setModifier);
                ProgressIndicators.circular(null, ((AppColors) composer.consume(ThemeColorsLocal.LocalColors)).accent,
                        0.0F, 0L, 0, 0.0F, composer, 0, 61);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (((ServerListState) serverList.getValue()).servers.isEmpty()) {
                composer.startReplaceableGroup(-718350211);
                Modifier errorModifier = FlowBuilders.paddingAll(fillMaxSize, 32.0F);
                ColumnMeasurePolicy errorPolicy = SpecDefaults.rememberSpec(AppUtils2.center, Alignment.centerHorizontally,
                        composer, 54);
                int errorKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap errorLocalMap = composer.currentCompositionLocalMap();
                Modifier errorMaterialized = ComposeLayouts.materialize(composer, errorModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeHelpers.set(composer, errorPolicy, setMeasurePolicy);
                ComposeNodeHelpers.set(composer, errorLocalMap, setLocalMap);
                BundleFactory.updateCompositeKeyHash(errorKeyHash, composer, setKeyHash, composer);
                ComposeNodeHelpers.set(composer, errorMaterialized, setModifier);
                ServerListError error = ((ServerListState) serverList.getValue()).error;
                int errorIndex;
                // A null error gives -1, which falls to servers_error. Otherwise
                // LocationsWhenMappings turns the ordinal into 1, 2 or 3, picking
                // membership_expired, login_error_invalid or error_network; any other index also
                // gives servers_error.
                if (error == null) {
                    errorIndex = -1;
                } else {
                    errorIndex = LocationsWhenMappings.$EnumSwitchMapping$0[error.ordinal()];
                }
                String errorText = StringResources2.stringResource(errorIndex != 1
                        ? errorIndex != 2 ? errorIndex != 3 ? StringResources3.servers_error
                                : StringResources3.error_network : StringResources3.login_error_invalid
                        : StringResources3.membership_expired, composer);
                TextStyleCompat bodyLarge = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyLarge;
                TextComposables.Text(errorText, null,
                        ((AppColors) composer.consume(ThemeColorsLocal.LocalColors)).textSecondary, 0L, 0L, null, 0L, 0,
                        false, 0, 0, bodyLarge, composer, 0, 0, 131066);
                Spacers.spacer(composer, b.f(modifierCompanion, 16.0F));
                String retryLabel = StringResources2.stringResource(StringResources3.retry, composer);
                boolean retryChanged = viewModelFlags == 4 || composer.changedInstance(viewModel);
                Object onRetry = composer.rememberedValue();
                if (retryChanged || onRetry == empty) {
                    onRetry = new ViewModelActionLambda(viewModel, 10);
                    composer.updateRememberedValue(onRetry);
                }
                // Retry uses ViewModelActionLambda variant 10 with the refresh icon, keyed on the
                // view model like the chips.
                JsonArrayConverter.actionButton(retryLabel, (Function0) onRetry, null, false, Drawables.ic_vs_refresh, 0L,
                        composer, 0, 44);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-718310967);
                // refreshing follows loading, so the pull indicator shows while a reload runs with
                // servers already listed.
                boolean refreshing = ((ServerListState) serverList.getValue()).loading;
                boolean refreshChanged = viewModelFlags == 4 || composer.changedInstance(viewModel);
                Object onRefreshLambda = composer.rememberedValue();
                if (refreshChanged || onRefreshLambda == empty) {
                    onRefreshLambda = new ViewModelActionLambda(viewModel, 11);
                    composer.updateRememberedValue(onRefreshLambda);
                }
                Function0 onRefresh = (Function0) onRefreshLambda;
                // ServerListContent carries every state and callback the list needs;
                // ComposableLambdas.lambda wraps it under a fixed key as the box's content.
                ServerListContent content = new ServerListContent(serverList, favourites, connectionStatus,
                        connectedServer, onSelectServer, plan, premium, locale, selectedLocationId, onUpgrade, uiState,
                        onServerClick, viewModel, exportAvailable, exportModel, recentServers, query, expandedCountries);
                PullRefresh.box(refreshing, onRefresh, fillMaxSize, null, null, null,
                        ComposableLambdas.lambda(591880664, content, composer), composer, 1573248);
                composer.endGroup(false);
            }
            // Closes the screen column; the export sheet and dialogs below are emitted after it,
            // outside the column.
            composer.endGroup(true);
            ExportSheet.show(exportModel, composer, 8);
            // The info dialog only exists while showInfo is true; its dismiss lambda wraps the
            // same state.
            if ((Boolean) showInfo.getValue()) {
                composer.startReplaceableGroup(-1195632661);
                boolean dismissInfoChanged = composer.changed(showInfo);
                Object onDismissInfo = composer.rememberedValue();
                if (dismissInfoChanged || onDismissInfo == empty) {
                    onDismissInfo = new StateToggleLambda(showInfo, 19);
                    composer.updateRememberedValue(onDismissInfo);
                }
                LoadMeterItem.infoDialog((Function0) onDismissInfo, composer, 0);
            } else {
                composer.startReplaceableGroup(1590127771);
            }
            composer.endGroup(false);
            Server promptServer = (Server) fullServerPrompt.getValue();
            if (promptServer == null) {
                composer.startReplaceableGroup(1590161839);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1590161840);
                // With no favourites list, the alternative is searched in an empty list.
                List candidates = favourites == null ? EmptyList.INSTANCE : favourites;
                Server alternative = ServerSuggestions.findAlternative(promptServer, candidates);
                // Non-short-circuit | keeps both composer calls running on every pass; the same
                // holds for the connect-anyway keys below.
                boolean alternativeChanged = composer.changedInstance(alternative) | composer.changed(onServerClick);
                Object onAlternative = composer.rememberedValue();
                if (alternativeChanged || onAlternative == empty) {
                    onAlternative = new ConnectChoiceLambda(alternative, onServerClick, fullServerPrompt);
                    composer.updateRememberedValue(onAlternative);
                }
                Function0 connectAlternative = (Function0) onAlternative;
                boolean anywayChanged = composer.changed(onServerClick) | composer.changedInstance(promptServer);
                Object onAnyway = composer.rememberedValue();
                if (anywayChanged || onAnyway == empty) {
                    onAnyway = new ConnectChoiceLambda(onServerClick, promptServer, fullServerPrompt);
                    composer.updateRememberedValue(onAnyway);
                }
                Function0 connectAnyway = (Function0) onAnyway;
                // (flags & 0x380) == 256 reads onUpgrade's slot as changed, in which case the
                // upgrade lambda is rebuilt.
                boolean upgradeChanged = (flags & 0x380) == 256;
                Object onUpgradeLambda = composer.rememberedValue();
                if (upgradeChanged || onUpgradeLambda == empty) {
                    onUpgradeLambda = new DismissLambda(onUpgrade, fullServerPrompt, 0);
                    composer.updateRememberedValue(onUpgradeLambda);
                }
                Function0 upgrade = (Function0) onUpgradeLambda;
                // The dismiss lambda depends only on fullServerPrompt, a remembered holder, so it
                // is created once.
                Object onDismiss = composer.rememberedValue();
                if (onDismiss == empty) {
                    onDismiss = new StateToggleLambda(fullServerPrompt, 20);
                    composer.updateRememberedValue(onDismiss);
                }
                Function0 dismiss = (Function0) onDismiss;
                int serverStable = Server.$stable;
                // Server.$stable is ORed into promptServer's slot and, shifted by 3, into
                // alternative's; 0x180000 fills the seventh slot, matching dismiss, with both
                // bits.
                LoadMeterItem.fullServerDialog(promptServer, alternative, premium, connectAlternative, connectAnyway,
                        upgrade, dismiss, composer, serverStable << 3 | (0x180000 | serverStable));
                composer.endGroup(false);
            }
        } else {
            // On skip the caller's exportViewModel stands in for the resolved model when the rerun
            // lambda is built.
            composer.skipToGroupEnd();
            exportModel = exportViewModel;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // On the running path the rerun lambda gets the resolved exportModel, so a rerun works
            // with the model used in this pass.
            updateScope.block = new LocationsScreenLambda(viewModel, onServerSelected, onUpgrade, exportModel, changed);
        }
    }

    public static final ExportConfigLambda exportAction(boolean enabled, ConfigExportViewModel exportModel,
            Server server) {
        // Returns an export lambda only when enabled and the server is not VLESS; otherwise null.
        if (enabled && !server.isVless()) {
            return new ExportConfigLambda(29, exportModel, server);
        }
        return null;
    }

    public static final boolean isConnectedServer(DerivedStateRecordHolder status, MutableStateHolder connected,
            Server server) {
        // Example: status up and the connected server with the same location id matches a VLESS
        // server only if it is VLESS too, and a non-VLESS server only with equal host and port. A
        // DOWN status or no connected server gives false.
        if ((ConnectionStatus) status.getValue() != ConnectionStatus.DOWN) {
            Server current = (Server) connected.getValue();
            if (current != null && Equality.areEqual(current.getLocationId(), server.getLocationId())
                    && (server.isVless() ? current.isVless()
                            : Equality.areEqual(current.getHost(), server.getHost())
                                    && current.getPort() == server.getPort())) {
                return true;
            }
        }
        return false;
    }

    public static final ServerLoad loadFor(MutableStateHolder plan, Server server) {
        // Hides the load by returning null unless the plan allows seeing it.
        if (((PlanState) plan.getValue()).canSeeLoad()) {
            return server.getLoad();
        }
        return null;
    }

    public static final boolean canExport(MutableStateHolder uiState, Server server) {
        // True only when the UI state enables config export and ServerFeatures agrees for this
        // server.
        return ((LocationsUiState) uiState.getValue()).configExportEnabled && ServerFeatures.supportsConfigExport(server);
    }

    public static final void searchField(String query, Function1 onQueryChange, Modifier modifier, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1773636668);
        // query and onQueryChange are always queried, and the caller's bits are ORed in as they
        // are.
        int dirty = (composer.changed(query) ? 4 : 2) | changed | (composer.changedInstance(onQueryChange) ? 32 : 16);
        // Bit 4 of defaults marks modifier, argument 2 (1 << 2 = 4), as omitted; its slot then
        // gets both bits and ModifierCompanion.INSTANCE replaces it inside the body.
        int modifierDefault = defaults & 4;
        Modifier fieldModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            fieldModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            fieldModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            fieldModifier = modifier;
        }
        // 0x93 keeps bit 0 and the three slots' low bits; 146 is 0x92, all unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                fieldModifier = ModifierCompanion.INSTANCE;
            }
            TextStyleCompat bodyLarge = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodyLarge;
            ThemeColorsKey themeColors = ThemeColorsLocal.LocalColors;
            // Copies bodyLarge with textPrimary as colour; in the mask 16777214 (0xFFFFFE) only
            // bit 0 is clear, matching the colour as the one real value.
            TextStyleCompat textStyle = TextStyleCompat.create(bodyLarge,
                    ((AppColors) composer.consume(themeColors)).textPrimary, 0L, null, null, 0L, 0, 0L, null, null,
                    16777214);
            SolidBrush cursorBrush = new SolidBrush(((AppColors) composer.consume(themeColors)).accent);
            KeyboardOptionsSpec keyboardOptions = new KeyboardOptionsSpec(0, 3, 119);
            // The decoration lambda receives query and onQueryChange again and is wrapped under a
            // fixed key; the other arguments are the styled text, keyboard options and the accent
            // cursor brush.
            TextFields.basic(query, onQueryChange, b.d(fieldModifier, 1.0F), false, textStyle, keyboardOptions, null,
                    true, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdas.lambda(-1612733345, new SearchDecorationLambda(3, query, onQueryChange), composer),
                    composer, dirty & 0xe | 0x6180000 | dirty & 0x70, 196608, 16024);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The lambda gets the modifier in use plus the same defaults, so a rerun substitutes
            // INSTANCE again when bit 4 is set.
            updateScope.block = new SearchFieldLambda(query, onQueryChange, fieldModifier, changed, defaults);
        }
    }

    public static final void serverItem(Server server, boolean favourite, boolean active, boolean showCityName,
            Function0 onClick, Function0 onToggleFavourite, Function0 onMore, ServerLoad load, boolean selected,
            String subtitle, boolean checked, boolean showActions, boolean recommended, boolean bestChoice,
            boolean nested, Composer composer, int changed, int changed1, int defaults) {
        BoxAlignment center = Alignment.center;
        // The first flags word holds ten three-bit slots: server, favourite, active, showCityName,
        // onClick, onToggleFavourite, onMore, load and selected are checked in turn, and the tenth
        // slot is set to both bits (0x30000000) without a query.
        composer.startRestartGroup(-2082694810);
        // Caller bit 8 selects changedInstance for server and caller bit 0x1000000 does the same
        // for load.
        int dirty = (changed & 6) == 0
                ? (((changed & 8) == 0 ? composer.changed(server) : composer.changedInstance(server)) ? 4 : 2) | changed
                : changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(favourite) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(active) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(showCityName) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onToggleFavourite) ? 131072 : 65536;
        }
        // Defaults bits: 0x40 onMore, 0x400 subtitle, 0x800 checked, 0x1000 showActions, 0x2000
        // recommended, 0x4000 bestChoice, 0x8000 nested. A defaulted argument gets both bits in
        // its slot and receives its real value inside the body.
        int onMoreDefault = defaults & 0x40;
        if (onMoreDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onMore) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ((changed & 0x1000000) == 0 ? composer.changed(load) : composer.changedInstance(load)) ? 8388608
                    : 4194304;
        }
        int dirtyMain = ((changed & 0x6000000) == 0 ? dirty | (composer.changed(selected) ? 67108864 : 33554432) : dirty)
                | 0x30000000;
        // The second word continues through dirtyExtra, dirtyChecked, dirtyRecommended and
        // dirtyLast: subtitle 0x6, checked 0x30, showActions 0x180, recommended 0xc00, bestChoice
        // 0x6000, nested 0x30000. Subtitle, checked, recommended and bestChoice are queried
        // without looking at the caller's slot.
        int subtitleDefault = defaults & 0x400;
        int dirtyExtra;
        String subtitleText;
        if (subtitleDefault != 0) {
            dirtyExtra = changed1 | 6;
            subtitleText = subtitle;
        } else {
            subtitleText = subtitle;
            dirtyExtra = changed1 | (composer.changed(subtitle) ? 4 : 2);
        }
        int checkedDefault = defaults & 0x800;
        int dirtyChecked;
        if (checkedDefault != 0) {
            dirtyChecked = dirtyExtra | 0x30;
        } else {
            dirtyChecked = dirtyExtra | (composer.changed(checked) ? 32 : 16);
        }
        int actionsDefault = defaults & 0x1000;
        if (actionsDefault != 0) {
            dirtyChecked |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirtyChecked |= composer.changed(showActions) ? 256 : 128;
        }
        int recommendedDefault = defaults & 0x2000;
        int dirtyRecommended;
        if (recommendedDefault != 0) {
            dirtyRecommended = dirtyChecked | 0xc00;
        } else {
            dirtyRecommended = dirtyChecked | (composer.changed(recommended) ? 2048 : 1024);
        }
        int bestChoiceDefault = defaults & 0x4000;
        int dirtyLast;
        if (bestChoiceDefault != 0) {
            dirtyLast = dirtyRecommended | 0x6000;
        } else {
            dirtyLast = dirtyRecommended | (composer.changed(bestChoice) ? 16384 : 8192);
        }
        int nestedDefault = defaults & 0x8000;
        if (nestedDefault != 0) {
            dirtyLast |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirtyLast |= composer.changed(nested) ? 131072 : 65536;
        }
        Function0 moreAction;
        // The body runs when either word has a changed slot: 306783378 is 0x12492492 and 74898 is
        // 0x12492, each the all-same value for its mask.
        if (composer.shouldExecute(dirtyMain & 1,
                (dirtyMain & 0x12492493) != 306783378 || (dirtyLast & 0x12493) != 74898)) {
            // Defaults: onMore null, subtitle null, checked, recommended, bestChoice and nested
            // false, and showActions true, the only default that is true.
            moreAction = onMoreDefault != 0 ? null : onMore;
            if (subtitleDefault != 0) {
                subtitleText = null;
            }
            if (checkedDefault != 0) {
                checked = false;
            }
            if (actionsDefault != 0) {
                showActions = true;
            }
            if (recommendedDefault != 0) {
                recommended = false;
            }
            if (bestChoiceDefault != 0) {
                bestChoice = false;
            }
            if (nestedDefault != 0) {
                nested = false;
            }
            HapticsHandler haptics = (HapticsHandler) composer.consume(UiLocals.haptics);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Chain from the inside call out: 5 vertical padding, a first padding value of 20 when
            // nested, alpha 1, clickable with onClick and moreAction, card background, 1-unit
            // border, then 12 inner padding.
            Modifier rowModifier = FlowBuilders.paddingAll(ComposeEffects.border(ButtonsHolder.backgroundColor(
                    JsonArrayConverter.clickable(JsonArrayConverter.alpha(FlowBuilders.paddingEachWithDefaults(
                            FlowBuilders.paddingSymmetricWithDefaults(b.d(modifierCompanion, 1.0F), 0.0F, 5.0F, 1),
                            nested ? 20.0F : 0.0F, 0.0F, 0.0F, 0.0F, 14), 1.0F), onClick, false,
                            ShapeHolder.rounded(14.0F), 0, moreAction, composer, 10),
                    ThemeColors.current(composer).cardBackground, ShapeHolder.rounded(14.0F)), 1.0F,
                    ThemeColors.current(composer).border, ShapeHolder.rounded(14.0F)), 12.0F);
            VerticalAlignment centerAlignment = Alignment.centerVertically;
            BoxMeasurePolicy rowPolicy = BoxMeasurePolicyFactory.rowMeasurePolicy(AppUtils2.taskQueue, centerAlignment,
                    composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposeLayouts.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            IndexedFactoryLambda nodeFactory = LayoutNode.U;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeHelpers.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeNodeSetters.setCompositionLocalMap;
            ComposeNodeHelpers.set(composer, localMap, setLocalMap);
            KeyHashSetter setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeNodeHelpers.set(composer, keyHash, setKeyHash);
            ComposeNodeHelpers.endNode(composer);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeHelpers.set(composer, materialized, setModifier);
            // The flag is 26 units for nested rows and 34 otherwise.
            JsonArrayConverter.iconText(server.getCountryCode(), null, nested ? 26.0F : 34.0F, composer, 0);
            Spacers.spacer(composer, b.p(modifierCompanion, 12.0F));
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The text column takes weight 1 in the row, so the load meter, dot and trailing icons
            // keep their natural width.
            Modifier textColumnModifier = RowScopeInstance.weightOf(rowScope, modifierCompanion, 1.0F);
            ColumnMeasurePolicy columnPolicy = SpecDefaults.rememberSpec(AppUtils2.top, Alignment.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = ComposeLayouts.materialize(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeHelpers.set(composer, columnLocalMap, setLocalMap);
            BundleFactory.updateCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeNodeHelpers.set(composer, columnMaterialized, setModifier);
            Locale locale = JsonArrayConverter.currentLocale(composer);
            // With showCityName the title is the short name and the country name moves to the
            // badge row; otherwise the full display name is the title.
            String title = showCityName ? CountryNames.shortName(server, locale) : CountryNames.displayName(server, locale);
            // A best choice swaps the plain title for recommendedTitle, which adds two star badges
            // after it.
            if (bestChoice) {
                composer.startReplaceableGroup(397157128);
                recommendedTitle(title, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(397241355);
                TextStyleCompat titleStyle = TextStyleCompat.create(
                        ((Typography) composer.consume(TypographyLocal.LocalTypography)).titleMedium, 0L,
                        DpValues.sp(15), null, null, 0L, 0, 0L, null, null, 16777213);
                TextComposables.Text(title, null, ThemeColors.current(composer).textPrimary, 0L, 0L, null, 0L, 2, false,
                        1, 0, titleStyle, composer, 0, 24960, 110586);
                composer.endGroup(false);
            }
            // The adblock badge is shown only when there is no subtitle.
            boolean showAdblock = server.hasAdblock() && subtitleText == null;
            // The badge row is left out when none of city name, subtitle, stealth, VLESS or
            // adblock applies. recommended is not in this test, so its badge appears only when the
            // row exists for one of those reasons.
            if (!showCityName && subtitleText == null && !server.isStealth() && !server.isVless() && !showAdblock) {
                composer.startReplaceableGroup(399050050);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(397834912);
                SpacedArrangement badgeSpacing = new SpacedArrangement(6.0F, true, new EventCallback3(11));
                Modifier badgeRowModifier = FlowBuilders.paddingEachWithDefaults(modifierCompanion, 0.0F, 3.0F, 0.0F,
                        0.0F, 13);
                BoxMeasurePolicy badgeRowPolicy = BoxMeasurePolicyFactory.rowMeasurePolicy(badgeSpacing, centerAlignment,
                        composer, 54);
                int badgeKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap badgeLocalMap = composer.currentCompositionLocalMap();
                Modifier badgeMaterialized = ComposeLayouts.materialize(composer, badgeRowModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeHelpers.set(composer, badgeRowPolicy, setMeasurePolicy);
                ComposeNodeHelpers.set(composer, badgeLocalMap, setLocalMap);
                BundleFactory.updateCompositeKeyHash(badgeKeyHash, composer, setKeyHash, composer);
                ComposeNodeHelpers.set(composer, badgeMaterialized, setModifier);
                // A subtitle takes the place of the country name. Both get weight 1 without fill,
                // so the badges after them keep their size.
                if (subtitleText != null) {
                    composer.startReplaceableGroup(-978422149);
                    TextStyleCompat bodySmall = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodySmall;
                    long subtitleColor = ThemeColors.current(composer).textSecondary;
                    // dirtyLast & 0xe forwards subtitle's slot as the text's first slot.
                    TextComposables.Text(subtitleText, rowScope.weight(modifierCompanion, 1.0F, false), subtitleColor,
                            0L, 0L, null, 0L, 2, false, 1, 0, bodySmall, composer, dirtyLast & 0xe, 24960, 110584);
                    composer.endGroup(false);
                } else if (showCityName) {
                    composer.startReplaceableGroup(-978175172);
                    String countryText = CountryNames.displayName(server, locale);
                    TextStyleCompat bodySmall = ((Typography) composer.consume(TypographyLocal.LocalTypography)).bodySmall;
                    long countryColor = ThemeColors.current(composer).textSecondary;
                    TextComposables.Text(countryText, rowScope.weight(modifierCompanion, 1.0F, false), countryColor, 0L,
                            0L, null, 0L, 2, false, 1, 0, bodySmall, composer, 0, 24960, 110584);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(-977953460);
                    composer.endGroup(false);
                }
                // Each badge branch opens a group under its own key in both cases, and the shared
                // endGroup(false) after it closes whichever was opened.
                if (server.isStealth()) {
                    composer.startReplaceableGroup(-170092771);
                    JsonArrayConverter.badge(StringResources2.stringResource(StringResources3.stealth, composer), null, 0L,
                            0L, Drawables.ic_vs_eye_off, composer, 0, 30);
                } else {
                    composer.startReplaceableGroup(-977840372);
                }
                composer.endGroup(false);
                if (server.isVless()) {
                    composer.startReplaceableGroup(-170089192);
                    JsonArrayConverter.badge(StringResources2.stringResource(StringResources3.vless, composer), null, 0L,
                            0L, Drawables.ic_nf_lock, composer, 0, 30);
                } else {
                    composer.startReplaceableGroup(-977734228);
                }
                composer.endGroup(false);
                // The recommended badge uses the star icon and follows stealth and VLESS in the
                // row.
                if (recommended) {
                    composer.startReplaceableGroup(-170085852);
                    JsonArrayConverter.badge(StringResources2.stringResource(StringResources3.badge_recommended, composer),
                            null, 0L, 0L, Drawables.ic_vs_star, composer, 0, 30);
                } else {
                    composer.startReplaceableGroup(-977619156);
                }
                composer.endGroup(false);
                if (showAdblock) {
                    composer.startReplaceableGroup(-170082181);
                    JsonArrayConverter.badge(StringResources2.stringResource(StringResources3.adblock, composer), null, 0L,
                            0L, Drawables.ic_nf_block, composer, 0, 30);
                } else {
                    composer.startReplaceableGroup(-977514004);
                }
                composer.endGroup(false);
                // Closes the badge row node, then its replaceable group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the text column node.
            composer.endGroup(true);
            if (load != null) {
                composer.startReplaceableGroup(1798836908);
                Spacers.spacer(composer, b.p(modifierCompanion, 8.0F));
                int loadFlags = ServerLoad.$stable | 0xc00;
                // Shifting by 21 moves load's slot (0xc00000) to 0x6 and selected's (0x6000000) to
                // 0x30. Example: a changed load gives 0x800000 >> 21 = 4.
                int shifted = dirtyMain >> 21;
                LoadMeterItem.loadMeter(load, selected, null, 48.0F, false, composer,
                        loadFlags | shifted & 0xe | shifted & 0x70, 20);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1798940696);
                composer.endGroup(false);
            }
            // Active rows get a status dot after an 8-unit gap.
            if (active) {
                composer.startReplaceableGroup(1799029883);
                Spacers.spacer(composer, b.p(modifierCompanion, 8.0F));
                JsonArrayConverter.statusDot(ThemeColors.current(composer).active, null, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1799119256);
                composer.endGroup(false);
            }
            // Trailing area in priority order: a check mark when checked, a 40-unit spacer when
            // actions are hidden, otherwise the optional more button and the star toggle.
            if (checked) {
                composer.startReplaceableGroup(1166422261);
                Modifier checkModifier = b.l(modifierCompanion, 40.0F);
                LayoutPolicy checkPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                int checkKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap checkLocalMap = composer.currentCompositionLocalMap();
                Modifier checkMaterialized = ComposeLayouts.materialize(composer, checkModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeHelpers.set(composer, checkPolicy, setMeasurePolicy);
                ComposeNodeHelpers.set(composer, checkLocalMap, setLocalMap);
                BundleFactory.updateCompositeKeyHash(checkKeyHash, composer, setKeyHash, composer);
                ComposeNodeHelpers.set(composer, checkMaterialized, setModifier);
                JsonArrayConverter.icon(Drawables.ic_nf_check, null, null, ThemeColors.current(composer).active, 20.0F,
                        composer, 24624, 4);
                composer.endGroup(true);
                composer.endGroup(false);
            } else if (!showActions) {
                // The spacer is 40 units, the same size as the check box, so titles keep their
                // width whether or not the check shows.
                composer.startReplaceableGroup(1166428423);
                Spacers.spacer(composer, b.p(modifierCompanion, 40.0F));
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1799633856);
                // The more button appears only when moreAction is non-null, which is never the
                // case for a defaulted onMore.
                if (moreAction != null) {
                    composer.startReplaceableGroup(1799643249);
                    Modifier moreModifier = JsonArrayConverter.clickable(b.l(modifierCompanion, 40.0F), moreAction,
                            false, ShapeHolder.circle, 0, null, composer, 26);
                    LayoutPolicy morePolicy = BoxPolicies.boxMeasurePolicy(center, false);
                    int moreKeyHash = Long.hashCode(composer.compositeKeyHash);
                    CompositionLocalMap moreLocalMap = composer.currentCompositionLocalMap();
                    Modifier moreMaterialized = ComposeLayouts.materialize(composer, moreModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeHelpers.set(composer, morePolicy, setMeasurePolicy);
                    ComposeNodeHelpers.set(composer, moreLocalMap, setLocalMap);
                    BundleFactory.updateCompositeKeyHash(moreKeyHash, composer, setKeyHash, composer);
                    ComposeNodeHelpers.set(composer, moreMaterialized, setModifier);
                    JsonArrayConverter.icon(Drawables.ic_vs_more,
                            StringResources2.stringResource(StringResources3.export_config, composer), null,
                            ThemeColors.current(composer).textSecondary, 20.0F, composer, 24576, 4);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(1800019000);
                    composer.endGroup(false);
                }
                Modifier starSize = b.l(modifierCompanion, 40.0F);
                // The star lambda is rebuilt when haptics changes, when (dirtyMain & 0x70) == 32
                // reads favourite as changed, or when (dirtyMain & 0x70000) == 131072 reads
                // onToggleFavourite as changed.
                boolean starChanged = composer.changedInstance(haptics) | (dirtyMain & 0x70) == 32
                        | (dirtyMain & 0x70000) == 131072;
                Object onStar = composer.rememberedValue();
                if (starChanged || onStar == ComposerCompanion.empty) {
                    onStar = new FavouriteClickLambda(haptics, favourite, onToggleFavourite, 4);
                    composer.updateRememberedValue(onStar);
                }
                Modifier starModifier = JsonArrayConverter.clickable(starSize, (Function0) onStar, false,
                        ShapeHolder.circle, 0, null, composer, 26);
                LayoutPolicy starPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                int starKeyHash = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap starLocalMap = composer.currentCompositionLocalMap();
                Modifier starMaterialized = ComposeLayouts.materialize(composer, starModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeHelpers.set(composer, starPolicy, setMeasurePolicy);
                ComposeNodeHelpers.set(composer, starLocalMap, setLocalMap);
                BundleFactory.updateCompositeKeyHash(starKeyHash, composer, setKeyHash, composer);
                ComposeNodeHelpers.set(composer, starMaterialized, setModifier);
                // Filled icon, remove text and PresetColors.favourite for favourites; outline
                // icon, add text and secondary text colour otherwise.
                int starIcon = favourite ? Drawables.ic_vs_star_filled : Drawables.ic_vs_star;
                String starDescription = StringResources2.stringResource(
                        favourite ? StringResources3.remove_favourite : StringResources3.add_favourite, composer);
                long starColor;
                // Both colour branches open and close their own group, and the theme lookup in the
                // plain branch happens inside it.
                if (favourite) {
                    composer.startReplaceableGroup(-1052393066);
                    composer.endGroup(false);
                    starColor = PresetColors.favourite;
                } else {
                    composer.startReplaceableGroup(-1052392394);
                    starColor = ThemeColors.current(composer).textSecondary;
                    composer.endGroup(false);
                }
                JsonArrayConverter.icon(starIcon, starDescription, null, starColor, 22.0F, composer, 24576, 4);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the row node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // On skip moreAction is the caller's onMore, so the rerun receives the original
            // argument.
            moreAction = onMore;
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The lambda stores the post-default values along with both flag words and defaults,
            // which reapply the same defaults on rerun.
            updateScope.block = new ServerItemLambda(server, favourite, active, showCityName, onClick, onToggleFavourite,
                    moreAction, load, selected, subtitleText, checked, showActions, recommended, bestChoice, nested,
                    changed, changed1, defaults);
        }
    }

    // Title followed by a compact and a labelled star badge
    public static final void recommendedTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(-1710062855);
        // title's slot is always queried; the skip test looks only at bit 0 and title's low bit.
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The flow policy is a shared value, so it is remembered once with no key.
            Object policy = composer.rememberedValue();
            if (policy == ComposerCompanion.empty) {
                policy = LayoutPolicies.flowPolicy;
                composer.updateRememberedValue(policy);
            }
            LayoutPolicy layoutPolicy = (LayoutPolicy) policy;
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            // The flow node uses the plain companion modifier, so its size comes from its
            // children.
            Modifier materialized = ComposeLayouts.materialize(composer, ModifierCompanion.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNode.U);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, layoutPolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeNodeHelpers.set(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
            ComposeNodeHelpers.set(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
            ComposeNodeHelpers.endNode(composer);
            ComposeNodeHelpers.set(composer, materialized, ComposeNodeSetters.setModifier);
            TextStyleCompat titleSmall = ((Typography) composer.consume(TypographyLocal.LocalTypography)).titleSmall;
            // dirty & 0xe forwards title's slot as the text's first slot.
            TextComposables.Text(title, null, ((AppColors) composer.consume(ThemeColorsLocal.LocalColors)).textPrimary,
                    0L, 0L, null, 0L, 2, false, 1, 0, titleSmall, composer, dirty & 0xe, 24960, 110586);
            // A labelled badge, then a compact one, follow the title in the same flow; passing 6
            // marks compact as unchanging, so each badge may skip on later passes.
            starBadge(false, composer, 6);
            starBadge(true, composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // TitleLambda variant 1 reruns this title with the original title and changed.
            updateScope.block = new TitleLambda(title, changed, 1);
        }
    }
}
