/*
 * Composable dialog content that the composer runs as a three-argument function of scope, composer
 * and change flags. It emits a vertically scrollable column holding a header node with the current
 * server's flag, a formatted title, an optional load caption and a round close button; then a body
 * text, an optional card for vpnServer with a connect button, a use-anyway text button, and a
 * clickable hint row with a styled link. Every node is emitted by the same steps: start it, create
 * or reuse it, then set the measure policy, locals, compound hash and modifier. Clicks call the
 * Function0 callbacks given to the constructor.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import me.fentara.vpn.model.VpnServer;

public final class PremiumDialogContent implements Function3 {
    public final Locale locale;
    public final Function0 onPremiumClick;
    /**
     * May be null; in that case the suggested-server card and its connect button are left out.
     */
    public final VpnServer vpnServer;
    /**
     * Formatted into both the header title and the use-anyway label.
     */
    public final String fullTitle;
    public final Function0 onConnectClick;
    public final Function0 onUseAnyway;
    public final Function0 onDetailsClick;
    /**
     * Must not be null, because its flag, load and names fill the header without a null check.
     */
    public final VpnServer currentServer;
    /**
     * Passed only to the load meter inside the card.
     */
    public final boolean compact;

    public PremiumDialogContent(VpnServer vpnServer, Locale locale, Function0 onConnectClick, String fullTitle, Function0 onUseAnyway, Function0 onDetailsClick, VpnServer currentServer, Function0 onPremiumClick, boolean compact) {
        this.vpnServer = vpnServer;
        this.locale = locale;
        this.onConnectClick = onConnectClick;
        this.fullTitle = fullTitle;
        this.onUseAnyway = onUseAnyway;
        this.onDetailsClick = onDetailsClick;
        this.currentServer = currentServer;
        this.onPremiumClick = onPremiumClick;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ScopeHolder coroutineScope;
        // The scope argument is cast and then null-checked through getClass.
        Mapper box = (Mapper) p1;
        Composer composer = (Composer) p2;
        int flags = ((Integer) p3).intValue();
        box.getClass();
        // Composition runs only when shouldExecute agrees; its second argument is false only when
        // bit 16 of flags is set and bit 1 is clear, so flags 16 gives false and flags 17 gives
        // true.
        if (composer.shouldExecute(1 & flags, (flags & 17) != 16)) {
            coroutineScope = LogResult.rememberScroll(composer);
            ModifierCompanion outerModifier = ModifierCompanion.INSTANCE;
            // The outer modifier adds vertical scrolling driven by the state from rememberScroll.
            ElementChain base = LogResult.verticalScroll(outerModifier, coroutineScope, true);
            // The outer column's policy is built from a 14.0f BorderModifierSpec and columnStart;
            // the header text column and the card text column repeat this with 3.0f and 2.0f.
            ColumnMeasurePolicy cardPolicy = SpecDefaults.rememberSpec(new BorderModifierSpec(14.0f, true, new EventCallback3(11)), Alignment.columnStart, composer, 6);
            // Long.hashCode folds the 64-bit compound key into an int by XORing its two halves;
            // the node below receives it.
            int hash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentLocals();
            ElementChain cardContent = ComposeLayouts.materialize(composer, base);
            ComposeRuntime.Companion.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            // This same factory builds every node in this content.
            ProviderFunction factory = LayoutNode.U;
            // While inserting, a new node is created; on recomposition, the existing node at this
            // position is reused instead.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeDispatcher setMeasure = ComposeNodeSetters.setMeasurePolicy;
            // Setters run in a fixed order on every node: measure policy, locals, compound hash,
            // then modifier.
            ComposeNodeHelpers.set(composer, cardPolicy, setMeasure);
            ComposeNodeDispatcher setLocals = ComposeNodeSetters.setLocalMap;
            ComposeNodeHelpers.set(composer, locals, setLocals);
            Integer hashValue = hash;
            ComposeKeyInt setHash = ComposeNodeSetters.setCompoundHash;
            ComposeNodeHelpers.set(composer, hashValue, setHash);
            ComposeNodeHelpers.updateHash(composer);
            ComposeNodeDispatcher setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeHelpers.set(composer, cardContent, setModifier);
            VerticalBiasAlignment alignment = Alignment.rowCenter;
            RowSpec allStar = AppUtils2.rowArrangement;
            // The header node is laid out with rowArrangement and rowCenter; it holds the current
            // server's flag at size 40, a 12-unit spacer and a weighted text column.
            BoxMeasurePolicy boxPolicy = BoxMeasurePolicyFactory.create(allStar, alignment, composer, 48);
            int hash2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals2 = composer.currentLocals();
            ElementChain fullSize = ComposeLayouts.materialize(composer, outerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, boxPolicy, setMeasure);
            ComposeNodeHelpers.set(composer, locals2, setLocals);
            SetterHelper.applyHash(hash2, composer, setHash, composer);
            ComposeNodeHelpers.set(composer, fullSize, setModifier);
            JsonArrayConverter.countryFlag(this.currentServer.getCountryCode(), null, 40.0f, composer, 384);
            ElementChain spacer = androidx.compose.foundation.layout.b.p(outerModifier, 12.0f);
            PointerChecks.spacer(composer, spacer);
            ActionHandler2 scope = ActionHandler2.INSTANCE;
            ElementChain weighted = ActionHandler2.weight(scope, outerModifier, 1.0f);
            ColumnMeasurePolicy spec = SpecDefaults.rememberSpec(new BorderModifierSpec(3.0f, true, new EventCallback3(11)), Alignment.columnStart, composer, 6);
            int hash3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap weightedLocals = composer.currentLocals();
            ElementChain weightedContent = ComposeLayouts.materialize(composer, weighted);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, spec, setMeasure);
            ComposeNodeHelpers.set(composer, weightedLocals, setLocals);
            SetterHelper.applyHash(hash3, composer, setHash, composer);
            ComposeNodeHelpers.set(composer, weightedContent, setModifier);
            // The title resource is formatted with fullTitle and drawn in a copy of the title
            // style at 17 sp.
            String fullTitleText = StringResources2.formatString(StringResources3.free_full_title, new Object[]{this.fullTitle}, composer);
            ThemeColorsKey typographyKey = TypographyLocal.key;
            TextStyleCompat headingLarge = TextStyleCompat.copy(((Typography) composer.consume(typographyKey)).title, 0L, DpValues.sp(17), null, null, 0L, 0, 0L, null, null, 16777213);
            TextComposables.text(fullTitleText, null, AppTheme.colors(composer).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, headingLarge, composer, 0, 0, 131066);
            ServerLoad load = this.currentServer.getLoad();
            // Without load data, an empty group is still opened and closed under its own key, so
            // the composer can tell the two branches apart across recompositions.
            if (load == null) {
                composer.startGroup(-1347136987);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1347136986);
                CountryNames.INSTANCE.getClass();
                // The caption joins the stripped country name and the load label with a middle
                // dot, so a name and a label become "name · label".
                String countryName = CountryNames.stripCountryPrefix(this.currentServer, this.locale);
                ServerLoad.Companion.getClass();
                String nameWithLoad = StateNames.concat(countryName, " \u00b7 ", VpnUiHelpers.loadLabel(load, true, composer));
                TextStyleCompat bodySmall = TextStyleCompat.copy(((Typography) composer.consume(typographyKey)).caption, 0L, DpValues.sp(13), null, null, 0L, 0, 0L, null, null, 16777213);
                TextComposables.text(nameWithLoad, null, AppTheme.colors(composer).textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            com.moloco.sdk.internal.services.i.f(composer, true, outerModifier, 8.0f, composer);
            ElementChain connectMod = androidx.compose.foundation.layout.b.l(outerModifier, 32.0f);
            ShapeSpec connectInteraction = ShapeHolder.circle;
            // The round button is drawn on buttonBackground and shows the close icon at 14 units;
            // tapping it calls onPremiumClick.
            ElementChain connectBtn = BackgroundModifiers.background(JsonArrayConverter.clickable(connectMod, this.onPremiumClick, false, connectInteraction, 0, null, composer, 26), AppTheme.colors(composer).buttonBackground, connectInteraction);
            LayoutPolicy premiumPolicy = ColumnLayout.policyFor(Alignment.boxCenter, false);
            int hash4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap premiumLocals = composer.currentLocals();
            ElementChain premiumContent = ComposeLayouts.materialize(composer, connectBtn);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, premiumPolicy, setMeasure);
            ComposeNodeHelpers.set(composer, premiumLocals, setLocals);
            SetterHelper.applyHash(hash4, composer, setHash, composer);
            ComposeNodeHelpers.set(composer, premiumContent, setModifier);
            JsonArrayConverter.icon(ResourceIds2.ic_vs_close, StringResources2.getString(StringResources3.close, composer), null, AppTheme.colors(composer).textSecondary, 14.0f, composer, 24576, 4);
            composer.endGroup(true);
            composer.endGroup(true);
            // The body text sits below the header, in textSecondary with the body style.
            String premiumBodyText = StringResources2.getString(StringResources3.free_full_body, composer);
            TextStyleCompat bodyMedium = ((Typography) composer.consume(typographyKey)).body;
            TextComposables.text(premiumBodyText, null, AppTheme.colors(composer).textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066);
            // vpnServer is read once into a local; when it is null, an empty keyed group is
            // emitted instead of the card and connect button.
            VpnServer serverToUse = this.vpnServer;
            if (serverToUse != null) {
                composer.startGroup(1516245151);
                // The card modifier applies the cardBackground with 18-unit rounded corners, then
                // a 1.5 outline border on the same shape, then 14 units of padding.
                ElementChain premiumMod = FlowBuilders.padding(BorderModifiers.border(BackgroundModifiers.background(androidx.compose.foundation.layout.b.d(outerModifier, 1.0f), AppTheme.colors(composer).cardBackground, ShapeHolder.rounded(18.0f)), 1.5f, BorderColors.outline(), ShapeHolder.rounded(18.0f)), 14.0f);
                BoxMeasurePolicy premiumBoxPolicy = BoxMeasurePolicyFactory.create(allStar, alignment, composer, 48);
                int hash5 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap premiumBoxLocals = composer.currentLocals();
                ElementChain premiumBoxContent = ComposeLayouts.materialize(composer, premiumMod);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeHelpers.set(composer, premiumBoxPolicy, setMeasure);
                ComposeNodeHelpers.set(composer, premiumBoxLocals, setLocals);
                SetterHelper.applyHash(hash5, composer, setHash, composer);
                ComposeNodeHelpers.set(composer, premiumBoxContent, setModifier);
                // The card starts with the suggested server's flag at size 36 and a 12-unit
                // spacer.
                JsonArrayConverter.countryFlag(serverToUse.getCountryCode(), null, 36.0f, composer, 384);
                PointerChecks.spacer(composer, androidx.compose.foundation.layout.b.p(outerModifier, 12.0f));
                ElementChain premiumTextWeighted = ActionHandler2.weight(scope, outerModifier, 1.0f);
                ColumnMeasurePolicy premiumTextPolicy = SpecDefaults.rememberSpec(new BorderModifierSpec(2.0f, true, new EventCallback3(11)), Alignment.columnStart, composer, 6);
                int hash6 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap premiumTextLocals = composer.currentLocals();
                ElementChain premiumTextContent = ComposeLayouts.materialize(composer, premiumTextWeighted);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeHelpers.set(composer, premiumTextPolicy, setMeasure);
                ComposeNodeHelpers.set(composer, premiumTextLocals, setLocals);
                SetterHelper.applyHash(hash6, composer, setHash, composer);
                ComposeNodeHelpers.set(composer, premiumTextContent, setModifier);
                CountryNames.INSTANCE.getClass();
                // The location line is the resolved country name, a middle dot, then the stripped
                // country name.
                String locationText = StateNames.concat(CountryNames.resolveModelCountryName(serverToUse, this.locale), " \u00b7 ", CountryNames.stripCountryPrefix(serverToUse, this.locale));
                TextStyleCompat titleSmall = TextStyleCompat.copy(((Typography) composer.consume(typographyKey)).title, 0L, DpValues.sp(15), null, null, 0L, 0, 0L, null, null, 16777213);
                TextComposables.text(locationText, null, AppTheme.colors(composer).textPrimary, 0L, 0L, null, 0L, 2, false, 1, 0, titleSmall, composer, 0, 24960, 110586);
                String freeLabel = StringResources2.getString(StringResources3.free_with_ads, composer);
                TextStyleCompat bodySmall2 = ((Typography) composer.consume(typographyKey)).caption;
                TextComposables.text(freeLabel, null, AppTheme.colors(composer).textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodySmall2, composer, 0, 0, 131066);
                // Ends the card's text column, so the optional load meter follows it inside the
                // card.
                composer.endGroup(true);
                ServerLoad premiumLoad = serverToUse.getLoad();
                if (premiumLoad == null) {
                    composer.startGroup(-1108208454);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1108208453);
                    ElementChain loadSpacer = androidx.compose.foundation.layout.b.p(outerModifier, 4.0f);
                    PointerChecks.spacer(composer, loadSpacer);
                    // The load meter appears only when the card's server has load data, after a
                    // 4-unit spacer; compact is passed through to it.
                    VpnUiHelpers.LoadMeterItem(premiumLoad, this.compact, null, 52.0f, false, composer, 3072 | ServerLoad.$stable, 20);
                    composer.endGroup(false);
                }
                // Ends the card node, so the connect button below sits outside the card.
                composer.endGroup(true);
                // The connect label is formatted with the resolved country name, and the button
                // calls onConnectClick.
                String connectLabel = StringResources2.formatString(StringResources3.connect_to, new Object[]{CountryNames.resolveModelCountryName(serverToUse, this.locale)}, composer);
                JsonArrayConverter.primaryButton(connectLabel, this.onConnectClick, null, false, false, null, composer, 0, 60);
                // Closes the keyed group opened for the non-null branch.
                composer.endGroup(false);
            } else {
                composer.startGroup(1517735662);
                composer.endGroup(false);
            }
            // Shown whether or not vpnServer is set; it formats use_anyway with fullTitle and
            // calls onUseAnyway on tap.
            String useAnywayText = StringResources2.formatString(StringResources3.use_anyway, new Object[]{this.fullTitle}, composer);
            JsonArrayConverter.textButton(useAnywayText, this.onUseAnyway, null, false, null, 0L, composer, 0, 60);
            ElementChain plansRow = androidx.compose.foundation.layout.b.d(outerModifier, 1.0f);
            ShapeSpec plansShape = ShapeHolder.rounded(10.0f);
            // In the details row, a click anywhere on the row calls onDetailsClick; the row uses a
            // 10-unit rounded shape.
            ElementChain detailsContent = JsonArrayConverter.clickable(plansRow, this.onDetailsClick, false, plansShape, 0, null, composer, 26);
            BoxMeasurePolicy detBoxPolicy = BoxMeasurePolicyFactory.create(allStar, Alignment.hintRowAlignment, composer, 48);
            int hash7 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap detBoxLocals = composer.currentLocals();
            ElementChain detBoxContent = ComposeLayouts.materialize(composer, detailsContent);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeHelpers.set(composer, detBoxPolicy, setMeasure);
            ComposeNodeHelpers.set(composer, detBoxLocals, setLocals);
            SetterHelper.applyHash(hash7, composer, setHash, composer);
            ComposeNodeHelpers.set(composer, detBoxContent, setModifier);
            JsonArrayConverter.image(ResourceIds2.ic_nf_sparkles, null, 16.0f, null, composer, 384, 10);
            PointerChecks.spacer(composer, androidx.compose.foundation.layout.b.p(outerModifier, 6.0f));
            composer.startGroup(-1055048285);
            AnnotatedStringBuilder annotated = new AnnotatedStringBuilder();
            // rawBuilder is the builder's underlying text, and StringBuilder.append returns the
            // same builder, so appended also writes into annotated.
            StringBuilder rawBuilder = annotated.text;
            composer.startGroup(-1055047006);
            // This textSecondary style covers the hint and its trailing space.
            int baseSpan = annotated.pushStyle(new TextSpanStyle(AppTheme.colors(composer).textSecondary, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            StringBuilder appended;
            try {
                appended = rawBuilder.append(StringResources2.getString(StringResources3.premium_low_hint, composer) + " ");
            } finally {
                // The finally pops the style even if reading the string throws, which keeps pushes
                // and pops balanced.
                annotated.pop(baseSpan);
            }
            composer.endGroup(false);
            composer.startGroup(-1055042820);
            // The second span, in accent color with linkWeight, covers the see_plans text appended
            // right after the hint.
            int linkSpan = annotated.pushStyle(new TextSpanStyle(AppTheme.colors(composer).accent, 0L, FlagSet2.linkWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
            try {
                appended.append(StringResources2.getString(StringResources3.see_plans, composer));
            } finally {
                annotated.pop(linkSpan);
            }
            composer.endGroup(false);
            // Both spans are popped before conversion, so each covers exactly the text appended
            // while it was pushed.
            EditableText textValue = annotated.toAnnotatedString();
            composer.endGroup(false);
            // The caption style is copied with 13 sp and 18 sp values.
            TextStyleCompat labelSmall = TextStyleCompat.copy(((Typography) composer.consume(typographyKey)).caption, 0L, DpValues.sp(13), null, null, 0L, 0, DpValues.sp(18), null, null, 16646141);
            // The annotated text gets weight 1.0 and follows the 16-unit sparkles image and a
            // 6-unit spacer.
            TextComposables.annotatedText(textValue, ActionHandler2.weight(scope, outerModifier, 1.0f), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, labelSmall, composer, 0, 262140);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When shouldExecute declines, the composer skips this group and keeps what it emitted
            // before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
