/*
 * Compose lambda with two behaviours chosen by variant, each set by its own constructor. Variant 0
 * emits a layout node holding the purchase button and, unless showFineSubscription is set, a
 * fine-print line below it. The button's enabled and loading states are read from billing state
 * and the selected period. Variant 1 calls PaywallContent with the stored flags, callbacks and
 * view model. The four Object fields hold different types per variant, so the casts in invoke must
 * match the constructor that set them.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaywallContentLambda implements Function2 {

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // variant is fixed at construction: 0 for the button constructor, 1 for the PaywallContent
        // one.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object periodOrViewModel = this.periodOrViewModel;
        Object stateOrAction = this.stateOrAction;
        Object labelOrAction = this.labelOrAction;
        Object priceOrAction = this.priceOrAction;
        switch (variant) {
            // Reached for variant 1: the Object fields hold three callbacks and a view model,
            // which are cast back here.
            default: {

                Function0 function0 = (Function0) priceOrAction;
                Function0 function02 = (Function0) labelOrAction;
                Function0 function03 = (Function0) stateOrAction;
                PaywallViewModel paywallContentFactory = (PaywallViewModel) periodOrViewModel;
                Composer composerImpl = (Composer) composer;
                // The caller's changed flags are ignored; updateChangedFlags(1) is passed to
                // PaywallContent each time.
                int updateChangedFlags = ViewUtils.updateChangedFlags(1);
                PaywallContentKt.PaywallContent(this.showFineSubscription, this.showTrialOption, this.onSelect, function0, function02, function03, paywallContentFactory, composerImpl, updateChangedFlags);
                return unit;
            }
            case 0: {

                StorePlan plan = (StorePlan) priceOrAction;
                String label = (String) labelOrAction;
                ReadableState paywallState = (ReadableState) stateOrAction;
                ReadableState period = (MutableStateValue) periodOrViewModel;
                Composer composerImpl = (Composer) composer;
                int changed = (Integer) changedFlags;
                // The first argument is bit 0 of changed, and the second is whether its low two
                // bits differ from 2. When shouldExecute returns false, the body is skipped
                // through skipToGroupEnd.
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LayoutMeasurePolicy measurePolicy = SpecDefaults.rememberSpec(
                            new BorderModifierSpec(12.0F, true, new EventCallback3(11)), AlignmentDefaults.CENTER, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    ElementChain elementChain = ComposeLayouts.materialize(composerImpl, modifierCompanion);
                    ComposeRuntime.traceFlag.getClass();
                    composerImpl.startDefaults();
                    // createNode runs only while the composer is inserting. The set calls below
                    // then apply measure policy, composition locals, key hash and modifier to the
                    // current node.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(LayoutNode.U);
                    } else {
                        composerImpl.endDefaults();
                    }
                    ComposeNodeHelpers.set(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
                    ComposeNodeHelpers.set(composerImpl, compositionLocalMap, ComposeNodeSetters.setCompositionLocals);
                    ComposeNodeHelpers.set(composerImpl, hashCode, ComposeNodeSetters.setCompositeKeyHash);
                    ComposeNodeHelpers.endNode(composerImpl);
                    ComposeNodeHelpers.set(composerImpl, elementChain, ComposeNodeSetters.setModifier);
                    boolean processing = ((BillingState) paywallState.getValue()).isProcessing();
                    boolean showFineSubscription = this.showFineSubscription;
                    boolean loading;
                    // loading is true when billing is processing, or when showFineSubscription is
                    // set and billing is loading. For example, processing false, flag set and
                    // loading true gives true.
                    if (!processing && (!showFineSubscription || !((BillingState) paywallState.getValue()).isLoading())) {
                        loading = false;
                    } else {
                        loading = true;
                    }
                    // Because && binds tighter than ||, the button is enabled if
                    // showFineSubscription is set, or the period is FREE with showTrialOption, or
                    // the period is PASS with a pass price, or a plan exists. For example, FREE
                    // with showTrialOption false and no plan leaves it disabled.
                    boolean enabled = showFineSubscription
                            || (BillingPeriod) period.getValue() == BillingPeriod.FREE && this.showTrialOption
                            || (BillingPeriod) period.getValue() == BillingPeriod.PASS
                                    && ((BillingState) paywallState.getValue()).getPassPrice() != null
                            || plan != null;
                    TextComposables.button(label, this.onSelect, null, enabled, loading, null, composerImpl, 0, 36);
                    // Fine print appears only when showFineSubscription is false; the else branch
                    // still opens and closes a group, so a group exists on both paths.
                    if (!showFineSubscription) {
                        composerImpl.startReplaceableGroup(-1851570793);
                        // Ordinal 0 shows fine_free and 1 shows fine_pass. Any other ordinal shows
                        // the subscription text, optionally prefixed with price or trial details.
                        int ordinal = ((BillingPeriod) period.getValue()).ordinal();
                        String fineText;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                composerImpl.startReplaceableGroup(1277946920);
                                fineText = LocalStringResolver2.stringResource(StringResources3.fine_subscription, composerImpl);
                                // Without a plan, only fine_subscription is shown. Each branch
                                // still opens its own group, which is closed at the shared
                                // endGroup after it.
                                if (plan == null) {
                                    composerImpl.startReplaceableGroup(1278020204);
                                } else {
                                    composerImpl.startReplaceableGroup(1278067820);
                                    BillingInterval interval = plan.getInterval();
                                    String trialText = null;
                                    int periodResource;
                                    // The interval picks a per-week, per-month or per-year
                                    // resource, formatted with the plan price; an unlisted
                                    // interval goes to noBranchMatched.
                                    switch (interval) {
                                        case WEEKLY:
                                            periodResource = StringResources3.per_week;
                                            break;
                                        case MONTHLY:
                                            periodResource = StringResources3.per_month;
                                            break;
                                        case YEARLY:
                                            periodResource = StringResources3.per_year;
                                            break;
                                        default:
                                            WhenErrors.noBranchMatched();
                                            return null;
                                    }
                                    String priceText = LocalStringResolver2.formatResource(periodResource, new Object[]{plan.getPrice()}, composerImpl);
                                    TrialLength trial = plan.getTrial();
                                    // With a trial, trial_then is formatted with the trial length
                                    // text and the price text.
                                    if (trial == null) {
                                        composerImpl.startReplaceableGroup(1278397318);
                                    } else {
                                        composerImpl.startReplaceableGroup(1278397319);
                                        int trialThen = StringResources3.trial_then;
                                        TrialLength.Companion companion = TrialLength.Companion;
                                        trialText = LocalStringResolver2.formatResource(trialThen,
                                                new Object[]{PaywallContentKt.trialLengthText(trial, composerImpl), priceText}, composerImpl);
                                    }
                                    // Closes the trial or no-trial group; the next two calls close
                                    // the plan group and then the subscription group.
                                    composerImpl.endGroup(false);
                                    // The trial line replaces the price line when present,
                                    // followed by a newline and the subscription fine print. For a
                                    // monthly plan without a trial, this is the per-month price
                                    // followed by the fine print.
                                    fineText = (trialText != null ? trialText : priceText) + "\n" + fineText;
                                }
                                composerImpl.endGroup(false);
                                composerImpl.endGroup(false);
                            } else {
                                composerImpl.startReplaceableGroup(-97325285);
                                fineText = LocalStringResolver2.stringResource(StringResources3.fine_pass, composerImpl);
                                composerImpl.endGroup(false);
                            }
                        } else {
                            composerImpl.startReplaceableGroup(-97327141);
                            fineText = LocalStringResolver2.stringResource(StringResources3.fine_free, composerImpl);
                            composerImpl.endGroup(false);
                        }
                        // Style and colour come from the typography and colour composition locals,
                        // so the text follows the current theme.
                        TextStyleCompat textStyleCompat = ((AppTypography) composerImpl.consume(TypographyKt.LocalTypography)).bodySmall;
                        long textColor = ((AppColors) composerImpl.consume(ColorLocals.LocalColors)).textColor;
                        TextElements.text(fineText, androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0F), textColor, 0L, 0L,
                                new TextAlignment(3), 0L, 0, false, 0, 0, textStyleCompat, composerImpl, 48, 0, 130040);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(-1851314206);
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(true);
                } else {
                    // Skipping keeps the previously emitted button and text unchanged.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Button variant: the plan, label, billing state and period are stored in the shared Object
     * fields, and the plan may be null.
     */
    public PaywallContentLambda(boolean showFineSubscription, boolean showTrialOption, StorePlan onClick, String label, Function0 function0, MutableStateValue paywallState, MutableStateValue period) {
        this.variant = 0;
        this.showFineSubscription = showFineSubscription;
        this.showTrialOption = showTrialOption;
        this.priceOrAction = onClick;
        this.labelOrAction = label;
        this.onSelect = function0;
        this.stateOrAction = paywallState;
        this.periodOrViewModel = period;
    }


    /**
     * PaywallContent variant: the changed argument is not stored, and the callbacks fill onSelect
     * and three of the Object fields.
     */
    public PaywallContentLambda(boolean showFineSubscription, boolean showTrialOption, Function0 function0, Function0 function02, Function0 function03, Function0 function04, PaywallViewModel paywallContentFactory, int changed) {
        this.variant = 1;
        this.showFineSubscription = showFineSubscription;
        this.showTrialOption = showTrialOption;
        this.onSelect = function0;
        this.priceOrAction = function02;
        this.labelOrAction = function03;
        this.stateOrAction = function04;
        this.periodOrViewModel = paywallContentFactory;
    }
    public final int variant;
    public final boolean showFineSubscription;
    public final boolean showTrialOption;
    /**
     * These four fields are reused by both variants with different types; the casts in invoke
     * depend on the variant.
     */
    public final Object priceOrAction;
    public final Object labelOrAction;
    public final Function0 onSelect;
    public final Object stateOrAction;
    public final Object periodOrViewModel;
}
