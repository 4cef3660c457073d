/*
 * Renders a subscription paywall in Compose UI. PaywallContent resolves a PaywallViewModel and
 * wraps its offerings, accountState and freeState through yz7.n into tq6 holders. It then lays out
 * a header, hero text, two FeatureItem tiles, free, pass and period plan cards, banners, a
 * call-to-action section and dialogs. PlanOption turns one BillingPeriod and the loaded Offerings
 * into the title, subtitle, price, unit and badge strings that PlanCard draws. Selection, busy,
 * error, notice, dialog, sheet and result values live in remembered tq6 holders made once in
 * PaywallContent, shared with the click objects and effects, and read back through the small
 * getters at the end. The composables share one pattern: fold their arguments into a dirty bit
 * mask, run the body only when composer.S(...) returns true (calling composer.V() otherwise), then
 * hand composer.u()'s scope an object holding their own arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.node.LayoutNode;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PaywallComposables {
    /**
     * The parameter order here (icon, changed, composer, modifier, value, label) differs from the
     * order FeatureItemRestart receives (icon, value, label, modifier, changed). Callers must
     * follow this signature rather than the restart object's. The caller's modifier is the only
     * one decorated, so sizing such as the equal share given by the features row passes straight
     * into the card.
     */
    public static final void FeatureItem(int icon, int changed, z84 composer, di6 modifier, String value, String label) {
        composer.d0(-912071069);
        // Unlike the other composables here, changed is not tested per slot before the checks run.
        // Each argument adds its own code to a three-bit slot: icon 4 or 2, value 32 or 16, label
        // 256 or 128, modifier 2048 or 1024. The caller's changed bits are ORed on top, and
        // PaywallContent always passes 0.
        int dirty = changed | (composer.d(icon) ? 4 : 2) | (composer.f(value) ? 32 : 16) | (composer.f(label) ? 256 : 128)
                | (composer.f(modifier) ? 2048 : 1024);
        // 0x493 keeps bit 0 and bits 1, 4, 7 and 10, and 1170 is 0x492. So the flag handed to
        // composer.S is false only when bit 0 is clear and all four checks took their low code.
        // For example, composer.f(value) returning true adds 32 instead of 16, bit 4 stays clear,
        // and the flag becomes true.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            ua3 colorsLocal = ThemeColorsLocal.LocalAppColors;
            // The surface fill and the 1.0F border both use fu8.a(14.0F), so the fill and the
            // outline share one shape. The 4.0F and 12.0F padding is applied outermost, after
            // both.
            di6 cardModifier = vu8.w(mo.l(td2.c(modifier, ((AppColors) composer.j(colorsLocal)).surface, fu8.a(14.0F)), 1.0F,
                    ((AppColors) composer.j(colorsLocal)).border, fu8.a(14.0F)), 4.0F, 12.0F);
            gv0 centerHorizontally = of6.r;
            // The column spaces its children 6.0F apart through ub0 and uses of6.r, named
            // centerHorizontally, as its cross alignment.
            eq1 columnPolicy = cq1.a(new ub0(6.0F, true, new pg(11)), centerHorizontally, composer, 54);
            // Every layout node in this file is emitted with the same sequence. The key hash,
            // local map and materialized modifier are read before composer.f0(). A node is made
            // from LayoutNode.U or composer.o0() is called, depending on the composer.S field,
            // which is distinct from the S(int, boolean) method used for the skip test. Then
            // policy, locals, key hash and modifier are stored in that order, so a new node should
            // copy the whole block.
            int keyHash = Long.hashCode(composer.T);
            cl7 localMap = composer.l();
            di6 materialized = ci.p(composer, cardModifier);
            composer.f0();
            if (composer.S) {
                composer.k(LayoutNode.U);
            } else {
                composer.o0();
            }
            fra.K(composer, columnPolicy, ii4.h);
            fra.K(composer, localMap, ii4.g);
            fra.K(composer, keyHash, ii4.k);
            fra.E(composer);
            fra.K(composer, materialized, ii4.e);
            // dirty & 0xe forwards only the icon slot, bits 1 to 3, as FeatureIcon's first-slot
            // bits, and 0x180 is ORed in beside it.
            Button.FeatureIcon(icon, null, 20.0F, null, composer, dirty & 0xe | 0x180, 10);
            ua3 typographyLocal = hsa.a;
            // valueStyle is the h style of the typography read from hsa.a, with iu1.p(14) as the
            // only size given; the remaining nulls and zeros are passed unchanged.
            afa valueStyle = afa.a(((csa) composer.j(typographyLocal)).h, 0L, iu1.p(14), null, null, 0L, 0, 0L, null, null,
                    16777213);
            // dirty >> 3 & 0xe moves the value slot from bits 4 to 6 down to bits 1 to 3, so cea.b
            // receives the value's own change code for its first parameter.
            cea.b(value, null, ((AppColors) composer.j(colorsLocal)).textPrimary, 0L, 0L, null, 0L, 0, false, 1, 0,
                    valueStyle, composer, dirty >> 3 & 0xe, 24576, 114682);
            afa labelStyle = afa.a(((csa) composer.j(typographyLocal)).l, 0L, iu1.p(11), null, null, 0L, 0, 0L, null, null,
                    16777213);
            // The label slot sits at bits 7 to 9, hence the shift by 6. Only the label passes a
            // paa(3) instance, and it uses the smaller 11-size l style.
            cea.b(label, null, ((AppColors) composer.j(colorsLocal)).textSecondary, 0L, 0L, new paa(3), 0L, 0, false, 1, 0,
                    labelStyle, composer, dirty >> 6 & 0xe, 24576, 113658);
            // This is the single composer.q(true) in the method, matching the single composer.f0()
            // that opened the column.
            composer.q(true);
        } else {
            composer.V();
        }
        // The restart object stores the raw changed value rather than dirty, so the stored call
        // rebuilds every slot from the four checks again.
        vh8 scope = composer.u();
        if (scope != null) {
            scope.d = new FeatureItemRestart(icon, value, label, modifier, changed);
        }
    }

    /**
     * Draws nothing when the period has no subscription plan. Otherwise it derives a title from
     * the plan, a subtitle and price from the store data, a unit and, for YEARLY only, a badge,
     * and forwards them to PlanCard together with the selection, click handler and modifier.
     */
    public static final void PlanOption(BillingPeriod period, Offerings offerings, boolean selected, di6 modifier,
            Function0 onClick, z84 composer, int changed) {
        composer.d0(597536711);
        int dirty;
        // Here each slot is computed only when the caller left it zero in changed. This lets
        // PaywallContent pre-fill slots through its Offerings.$stable << 3 argument and skip those
        // checks.
        if ((changed & 6) == 0) {
            dirty = (composer.d(period.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed decides whether composer.f or composer.h is used for offerings;
            // either way the slot receives 32 or 16.
            dirty |= ((changed & 0x40) == 0 ? composer.f(offerings) : composer.h(offerings)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // 0x2493 and 9362 (0x2492) test bit 0 plus the low bit of the five slots for period,
        // offerings, selected, modifier and onClick.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            SubscriptionPlan plan = period.getSubscriptionPlan();
            // A null plan draws nothing. The restart object gets 0 as its last argument, against 1
            // at the normal exit, and the method returns before PlanCard is reached.
            if (plan == null) {
                vh8 scope = composer.u();
                if (scope != null) {
                    scope.d = new PlanOptionRestart(period, offerings, selected, modifier, onClick, changed, 0);
                    return;
                }
                return;
            }
            // The plan's entry is looked up in offerings.getPlans(). A missing entry leaves
            // storePlan null, which later means no trial, no monthly price and a price that is
            // either a dash or null.
            StorePlan storePlan = (StorePlan) offerings.getPlans().get(plan);
            int titleRes;
            // Any plan outside WEEKLY, MONTHLY and YEARLY reaches UnreachableHandler.fail() and
            // returns without drawing or storing a restart object. The same holds for the two
            // later switches.
            switch (plan) {
                case WEEKLY:
                    titleRes = StringResources3.plan_weekly;
                    break;
                case MONTHLY:
                    titleRes = StringResources3.plan_monthly;
                    break;
                case YEARLY:
                    titleRes = StringResources3.plan_yearly;
                    break;
                default:
                    UnreachableHandler.fail();
                    return;
            }
            String title = q97.G(titleRes, composer);
            String badge = null;
            TrialLength trial;
            // A missing storePlan and a plan without a trial both leave trial null, so both take
            // the same no-trial branch below.
            if (storePlan != null) {
                trial = storePlan.getTrial();
            } else {
                trial = null;
            }
            String subtitle;
            // Each arm opens composer.b0 with its own key and closes with composer.q(false). The
            // two paths therefore make the same number of calls, whichever one runs.
            if (trial == null) {
                composer.b0(-1422808668);
                composer.q(false);
                subtitle = null;
            } else {
                composer.b0(-1422808667);
                TrialLength.Companion trialCompanion = TrialLength.Companion;
                subtitle = getTrialText(trial, composer);
                composer.q(false);
            }
            // Subtitle precedence is trial text first, then a per-month price for YEARLY only,
            // then the fixed per-plan subtitle string. For example, WEEKLY without a trial ends
            // with plan_weekly_sub.
            if (subtitle == null) {
                composer.b0(-1422706739);
                String monthlyPrice;
                if (storePlan != null) {
                    StorePlan yearlyPlan;
                    // Only the yearly plan gets a monthly equivalent. For WEEKLY and MONTHLY,
                    // yearlyPlan stays null and monthlyPrice becomes null.
                    if (plan == SubscriptionPlan.YEARLY) {
                        yearlyPlan = storePlan;
                    } else {
                        yearlyPlan = null;
                    }
                    if (yearlyPlan != null) {
                        // Yearly price in micros, shown as a monthly amount in the plan's currency
                        try {
                            NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.getDefault());
                            currencyInstance.setCurrency(Currency.getInstance(yearlyPlan.getCurrencyCode()));
                            // Worked example: getPriceMicros() of 47,990,000 gives 47,990,000 / 12
                            // / 1,000,000 = 3.999..., which a US-locale formatter set to USD
                            // prints as $4.00. The formatting locale comes from
                            // Locale.getDefault(), while the currency comes from the plan's code.
                            monthlyPrice = currencyInstance.format(yearlyPlan.getPriceMicros() / 12.0 / 1E06);
                        } catch (Exception e) {
                            // Currency.getInstance throws for a null or unknown currency code.
                            // That failure, or any other during formatting, leaves monthlyPrice
                            // null, so the yearly card falls back to plan_yearly_sub.
                            monthlyPrice = null;
                        }
                    } else {
                        monthlyPrice = null;
                    }
                } else {
                    monthlyPrice = null;
                }
                if (monthlyPrice == null) {
                    composer.b0(-1422706740);
                    composer.q(false);
                    subtitle = null;
                } else {
                    composer.b0(-1422706739);
                    // The formatted amount is the single argument of the per_month string.
                    subtitle = q97.H(StringResources3.per_month, new Object[]{monthlyPrice}, composer);
                    composer.q(false);
                }
            } else {
                composer.b0(-1292823320);
            }
            // This closes the group opened at either -1422706739 or -1292823320, whichever branch
            // ran above.
            composer.q(false);
            // Only reached when neither a trial text nor a monthly price was found.
            if (subtitle == null) {
                composer.b0(-1292817690);
                int subtitleRes;
                switch (plan) {
                    case WEEKLY:
                        subtitleRes = StringResources3.plan_weekly_sub;
                        break;
                    case MONTHLY:
                        subtitleRes = StringResources3.plan_monthly_sub;
                        break;
                    case YEARLY:
                        subtitleRes = StringResources3.plan_yearly_sub;
                        break;
                    default:
                        UnreachableHandler.fail();
                        return;
                }
                subtitle = q97.G(subtitleRes, composer);
                composer.q(false);
            } else {
                composer.b0(-1292823053);
                composer.q(false);
            }
            String price;
            // The price falls back when storePlan is missing or getPrice() is null. It becomes an
            // em dash once offerings report loaded and not loading, and null otherwise; a null
            // price makes PlanCard draw f38.a in place of the price text.
            if (storePlan == null || (price = storePlan.getPrice()) == null) {
                if (offerings.isLoaded() && !offerings.isLoading()) {
                    price = "\u2014";
                } else {
                    price = null;
                }
            }
            int unitRes;
            // The unit string depends only on the plan, never on store data, so it is present even
            // while prices load.
            switch (plan) {
                case WEEKLY:
                    unitRes = StringResources3.unit_per_week;
                    break;
                case MONTHLY:
                    unitRes = StringResources3.unit_per_month;
                    break;
                case YEARLY:
                    unitRes = StringResources3.unit_per_year;
                    break;
                default:
                    UnreachableHandler.fail();
                    return;
            }
            String unit = q97.G(unitRes, composer);
            // Only YEARLY gets plan_badge_best; for the other plans, badge keeps its initial null
            // and PlanCard draws no badge.
            if (plan == SubscriptionPlan.YEARLY) {
                composer.b0(-1292790737);
                badge = q97.G(StringResources3.plan_badge_best, composer);
            } else {
                composer.b0(-1421762666);
            }
            composer.q(false);
            // Only four slots are forwarded. dirty >> 6 & 0xe moves selected from bits 7-9 to
            // PlanCard's bits 1-3, and 0x180000 fills the solidBadge slot so PlanCard skips its
            // check for the constant false. dirty << 9 & 0x1c00000 moves onClick from bits 13-15
            // to 22-24, and dirty << 15 & 0xe000000 moves modifier from bits 10-12 to 25-27. The
            // string slots stay zero, so PlanCard compares them itself.
            PlanCard(selected, title, subtitle, price, unit, badge, false, onClick, modifier, composer,
                    dirty >> 6 & 0xe | 0x180000 | dirty << 9 & 0x1c00000 | dirty << 15 & 0xe000000);
        } else {
            composer.V();
        }
        // The restart object stores the original arguments and changed, with 1 as the last
        // argument, unlike the early exit for a null plan.
        vh8 scope = composer.u();
        if (scope != null) {
            scope.d = new PlanOptionRestart(period, offerings, selected, modifier, onClick, changed, 1);
        }
    }

    /**
     * Draws a selectable card inside a box that carries the caller's modifier. It contains a radio
     * circle, a title and subtitle column, a price and unit column, and an optional badge.
     * FeatureItem-style plain text callers use it for the free and pass cards; PlanOption uses it
     * for the period plans.
     */
    public static final void PlanCard(boolean selected, String title, String subtitle, String price, String unit,
            String badge, boolean solidBadge, Function0 onClick, di6 modifier, z84 composer, int changed) {
        composer.d0(-288313134);
        int dirty;
        // Nine parameters fill nine three-bit slots at bits 1, 4, 7, ..., 25. A slot is computed
        // only when changed leaves it zero, which is how PlanOption and PaywallContent pre-fill
        // some slots.
        if ((changed & 6) == 0) {
            dirty = (composer.g(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(price) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(unit) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(badge) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(solidBadge) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 8388608 : 4194304;
        }
        int flags = (0x6000000 & changed) == 0 ? dirty | (composer.f(modifier) ? 67108864 : 33554432) : dirty;
        // 0x2492493 and 38347922 (0x2492492) test bit 0 and the low bit of all nine slots. A
        // single argument reported with its high code makes the flag true.
        if (composer.S(flags & 1, (flags & 0x2492493) != 38347922)) {
            // The 18.0F shape is reused for the pressable area, the fill and the border, so the
            // touch area and both outlines coincide.
            eu8 shape = fu8.a(18.0F);
            di6 outerModifier = androidx.compose.foundation.layout.b.d(modifier, 1.0F);
            k66 boxPolicy = x01.c(of6.e, false);
            int keyHash = Long.hashCode(composer.T);
            cl7 localMap = composer.l();
            di6 materialized = ci.p(composer, outerModifier);
            composer.f0();
            // The node setters and LayoutNode.U are kept in locals here. Every nested node below
            // reuses them, and the later nodes pass setKeyHash to s92.v instead of calling fra.K
            // and fra.E directly.
            boolean inserting = composer.S;
            i15 createNode = LayoutNode.U;
            if (inserting) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            y00 setPolicy = ii4.h;
            fra.K(composer, boxPolicy, setPolicy);
            y00 setLocalMap = ii4.g;
            fra.K(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            a02 setKeyHash = ii4.k;
            fra.K(composer, keyHashValue, setKeyHash);
            fra.E(composer);
            y00 setModifier = ii4.e;
            fra.K(composer, materialized, setModifier);
            bi6 base = bi6.a;
            // pressable wraps bi6.a filled through b.d(base, 1.0F), not the caller's modifier. The
            // caller's modifier already sits on the outer box, so click, fill and border live on
            // the inner content.
            di6 clickable = Button.pressable(androidx.compose.foundation.layout.b.d(base, 1.0F), onClick, false, shape, 3,
                    null, composer, 18);
            // selectedChanged is 1 only when the selected slot holds code 4. In that case, or when
            // the cached slot still holds h02.a, a new SelectedSemantics(selected, 8) is stored
            // with composer.l0; otherwise the cached object is reused.
            int selectedChanged = (flags & 0xe) == 4 ? 1 : 0;
            Object semantics = composer.P();
            if (selectedChanged != 0 || semantics == h02.a) {
                semantics = new SelectedSemantics(selected, 8);
                composer.l0(semantics);
            }
            di6 withSemantics = p89.a(clickable, false, (Function1) semantics);
            long background;
            // Both arms read Button2.colors(composer) inside their own b0 group, so the group keys
            // differ while the call counts match.
            if (selected) {
                composer.b0(674675966);
                background = Button2.colors(composer).selectedSurface;
            } else {
                composer.b0(674676671);
                background = Button2.colors(composer).surface;
            }
            composer.q(false);
            di6 filled = td2.c(withSemantics, background, shape);
            di6 border;
            // A selected card gets a 2.0F border from Brushes.accent(); an unselected one gets
            // 1.0F in the theme border color. In the selected arm, the group closes before the
            // brush is built.
            if (selected) {
                composer.b0(674678651);
                composer.q(false);
                border = mo.m(base, 2.0F, Brushes.accent(), shape);
            } else {
                composer.b0(674680251);
                border = mo.l(base, 1.0F, Button2.colors(composer).border, shape);
                composer.q(false);
            }
            // The 16.0F and 14.0F padding wraps the combined fill and border chain, so the content
            // sits inside both.
            di6 padded = vu8.w(filled.j(border), 16.0F, 14.0F);
            hv0 centerVertically = of6.o;
            qu8 rowPolicy = pu8.a(nu1.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            cl7 rowLocalMap = composer.l();
            di6 rowModifier = ci.p(composer, padded);
            composer.f0();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            fra.K(composer, rowPolicy, setPolicy);
            fra.K(composer, rowLocalMap, setLocalMap);
            s92.v(rowKeyHash, composer, setKeyHash, composer);
            fra.K(composer, rowModifier, setModifier);
            eu8 circle;
            // Selected: a 22.0F circle filled with the accent brush, with a 10.0F circle in the
            // surface color inside its own node. Unselected: only a 2.0F ring around 22.0F, in
            // textSecondary passed through go1.b with 0.6F.
            if (selected) {
                composer.b0(1648669747);
                di6 radioSize = androidx.compose.foundation.layout.b.l(base, 22.0F);
                qp5 accent = Brushes.accent();
                circle = fu8.a;
                di6 radio = td2.b(radioSize, accent, circle, 4);
                k66 dotPolicy = x01.c(of6.i, false);
                int dotKeyHash = Long.hashCode(composer.T);
                cl7 dotLocalMap = composer.l();
                di6 dotModifier = ci.p(composer, radio);
                composer.f0();
                if (composer.S) {
                    composer.k(createNode);
                } else {
                    composer.o0();
                }
                fra.K(composer, dotPolicy, setPolicy);
                fra.K(composer, dotLocalMap, setLocalMap);
                s92.v(dotKeyHash, composer, setKeyHash, composer);
                fra.K(composer, dotModifier, setModifier);
                x01.a(td2.c(androidx.compose.foundation.layout.b.l(base, 10.0F), Button2.colors(composer).surface, circle),
                        composer, 0);
                // The selected arm opened a node, so it calls composer.q(true) for that node and
                // then q(false) for its b0 group. The unselected arm opens no node and needs only
                // q(false).
                composer.q(true);
                composer.q(false);
            } else {
                composer.b0(1648912911);
                di6 radioSize = androidx.compose.foundation.layout.b.l(base, 22.0F);
                long ringColor = go1.b(0.6F, Button2.colors(composer).textSecondary);
                circle = fu8.a;
                x01.a(mo.l(radioSize, 2.0F, ringColor, circle), composer, 0);
                composer.q(false);
            }
            // A 14.0F gap separates the radio from the text column.
            xs4.a(composer, androidx.compose.foundation.layout.b.p(base, 14.0F));
            // The text column's modifier is this ui5(1.0F, true) alone, and its children are
            // spaced 3.0F apart with of6.q alignment.
            ui5 weight = new ui5(1.0F, true);
            eq1 textPolicy = cq1.a(new ub0(3.0F, true, new pg(11)), of6.q, composer, 6);
            int textKeyHash = Long.hashCode(composer.T);
            cl7 textLocalMap = composer.l();
            di6 textModifier = ci.p(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            fra.K(composer, textPolicy, setPolicy);
            fra.K(composer, textLocalMap, setLocalMap);
            s92.v(textKeyHash, composer, setKeyHash, composer);
            fra.K(composer, textModifier, setModifier);
            ua3 typographyLocal = hsa.a;
            afa titleStyle = ((csa) composer.j(typographyLocal)).h;
            // flags >> 3 & 0xe hands cea.b the title slot. The subtitle call below uses flags >> 6
            // for bits 7-9, so each text compares with its own change code.
            cea.b(title, null, Button2.colors(composer).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    flags >> 3 & 0xe, 0, 131066);
            afa subtitleStyle = afa.a(((csa) composer.j(typographyLocal)).l, 0L, iu1.o(12.5), null, null, 0L, 0, 0L, null,
                    null, 16777213);
            cea.b(subtitle, null, Button2.colors(composer).textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle,
                    composer, flags >> 6 & 0xe, 0, 131066);
            com.moloco.sdk.internal.services.i.f(composer, true, base, 8.0F, composer);
            gv0 end = of6.s;
            // Price and unit stack in a column with 2.0F spacing, aligned with of6.s, named end.
            eq1 pricePolicy = cq1.a(new ub0(2.0F, true, new pg(11)), end, composer, 54);
            int priceKeyHash = Long.hashCode(composer.T);
            cl7 priceLocalMap = composer.l();
            di6 priceModifier = ci.p(composer, base);
            composer.f0();
            if (composer.S) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            fra.K(composer, pricePolicy, setPolicy);
            fra.K(composer, priceLocalMap, setLocalMap);
            s92.v(priceKeyHash, composer, setKeyHash, composer);
            fra.K(composer, priceModifier, setModifier);
            // A null price, from PlanOption while offerings are still loading, draws a 16.0F f38.a
            // in textSecondary instead of text.
            if (price != null) {
                composer.b0(-1668361861);
                afa priceStyle = ((csa) composer.j(typographyLocal)).h;
                // flags >> 9 & 0xe carries the price slot, bits 10-12.
                cea.b(price, null, Button2.colors(composer).textPrimary, 0L, 0L, null, 0L, 0, false, 1, 0, priceStyle,
                        composer, flags >> 9 & 0xe, 24576, 114682);
                composer.q(false);
            } else {
                composer.b0(-1668222702);
                long progressColor = Button2.colors(composer).textSecondary;
                f38.a(androidx.compose.foundation.layout.b.l(base, 16.0F), progressColor, 2.0F, 0L, 0, 0.0F, composer, 390,
                        56);
                composer.q(false);
            }
            // The unit uses the l style at iu1.p(11), with iu1.p(14) as a second size argument and
            // a different copy mask from the other styles.
            afa unitStyle = afa.a(((csa) composer.j(typographyLocal)).l, 0L, iu1.p(11), null, null, 0L, 0, iu1.p(14), null,
                    null, 16646141);
            // flags >> 12 & 0xe carries the unit slot, bits 13-15.
            cea.b(unit, null, Button2.colors(composer).textSecondary, 0L, 0L, null, 0L, 0, false, 1, 0, unitStyle, composer,
                    flags >> 12 & 0xe, 24576, 114682);
            composer.q(true);
            composer.q(true);
            // The badge style is built directly rather than copied from the typography: size 10,
            // iu1.p(12) and iu1.o(0.4), with ThemeColorsLocal.badgeFont at weight k04.j. The text
            // is drawn in onAccent.
            if (badge != null) {
                composer.b0(-558117446);
                ez3 badgeFont = ThemeColorsLocal.badgeFont;
                k04 badgeWeight = k04.j;
                long fontSize = iu1.p(10);
                long lineHeight = iu1.p(12);
                long letterSpacing = iu1.o(0.4);
                afa badgeStyle = new afa(0L, fontSize, badgeWeight, badgeFont, letterSpacing, 0, lineHeight, 16645977);
                long badgeColor = Button2.colors(composer).onAccent;
                iv0 topEnd = of6.g;
                // The badge is aligned to of6.g, shifted by -14.0F and -9.0F, and padded 8.0F by
                // 3.0F. solidBadge picks a fill from Brushes.accentColor over Brushes.badge(); the
                // free and pass cards pass true, while PlanOption passes false.
                cea.b(badge,
                        vu8.w(yz7.A(m11.a.a(base, topEnd), -14.0F, -9.0F)
                        .j(solidBadge ? td2.c(base, Brushes.accentColor, circle) : td2.b(base, Brushes.badge(), circle, 4)),
                        8.0F, 3.0F), badgeColor, 0L, 0L, null, 0L, 0,
                        false, 1, 0, badgeStyle, composer, flags >> 15 & 0xe, 24576, 114680);
                composer.q(false);
            } else {
                composer.b0(-557507862);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.V();
        }
        // As in the other composables, the restart object stores the raw changed value alongside
        // all ten arguments.
        vh8 scope = composer.u();
        if (scope != null) {
            scope.d = new PlanCardRestart(selected, title, subtitle, price, unit, badge, solidBadge, onClick, modifier,
                    changed);
        }
    }

    /**
     * Draws a SectionTitle above a caption in textSecondary, spaced 4.0F apart, in a column filled
     * through b.d(modifier, 1.0F).
     */
    public static final void SectionHeader(int changed, int defaults, z84 composer, di6 modifier, String title,
            String caption) {
        composer.d0(1949799942);
        // The title slot gets 4 or 2 and the caption slot 32 or 16 unconditionally; only the
        // modifier slot honours a preset in changed.
        int dirty = (composer.f(title) ? 4 : 2) | changed | (composer.f(caption) ? 32 : 16);
        // Bit 4 of defaults makes the modifier default to bi6.a and marks its slot with 0x180. For
        // example, PaywallContent's call with (0, 4, ..., null) ignores the null modifier, while
        // its call with changed 384 (0x180) presets the slot and supplies a padded modifier.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        di6 usedModifier;
        // 0x93 and 146 (0x92) test bit 0 and the low bit of the three slots.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                usedModifier = bi6.a;
            } else {
                usedModifier = modifier;
            }
            di6 fillWidth = androidx.compose.foundation.layout.b.d(usedModifier, 1.0F);
            eq1 columnPolicy = cq1.a(new ub0(4.0F, true, new pg(11)), of6.q, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            cl7 localMap = composer.l();
            di6 materialized = ci.p(composer, fillWidth);
            composer.f0();
            if (composer.S) {
                composer.k(LayoutNode.U);
            } else {
                composer.o0();
            }
            fra.K(composer, columnPolicy, ii4.h);
            fra.K(composer, localMap, ii4.g);
            fra.K(composer, keyHash, ii4.k);
            fra.E(composer);
            fra.K(composer, materialized, ii4.e);
            // dirty & 0xe passes the title slot to SectionTitle, and the caption below uses dirty
            // >> 3 & 0xe for bits 4-6.
            Button.SectionTitle(title, null, composer, dirty & 0xe, 2);
            afa captionStyle = ((csa) composer.j(hsa.a)).l;
            cea.b(caption, null, ((AppColors) composer.j(ThemeColorsLocal.LocalAppColors)).textSecondary, 0L, 0L, null, 0L,
                    0, false, 0, 0, captionStyle, composer, dirty >> 3 & 0xe, 0, 131066);
            composer.q(true);
        } else {
            composer.V();
            // When the body is skipped, the modifier is passed through as given, null included.
            // SectionHeaderRestart also receives defaults, so bit 4 is still available to it.
            usedModifier = modifier;
        }
        vh8 scope = composer.u();
        if (scope != null) {
            scope.d = new SectionHeaderRestart(title, caption, usedModifier, changed, defaults);
        }
    }

    /**
     * Builds the whole paywall screen. It resolves the view model, derives visibility flags from
     * store, account and pass state, and remembers seven state holders plus several click objects
     * keyed on their inputs. It starts one effect and lays out either a non-compact screen with
     * everything scrolling or a compact one with the call-to-action pinned under a gradient. The
     * error dialog, document dialog and language sheet are drawn last, each only when its state is
     * set.
     */
    public static final void PaywallContent(boolean isUpgrade, boolean freeFirst, Function0 onClose,
            Function0 onHaveAccount, Function0 onContinue, Function0 onFinish, PaywallViewModel viewModel, z84 composer,
            int changed) {
        // These arrangement, alignment and setter constants are hoisted so every nested node in
        // the method reuses the same instances.
        u99 footerArrangement = nu1.c;
        gv0 centerHorizontally = of6.r;
        sb0 topArrangement = nu1.b;
        y00 setModifier = ii4.e;
        a02 setKeyHash = ii4.k;
        y00 setLocalMap = ii4.g;
        y00 setPolicy = ii4.h;
        hv0 rowAlignment = of6.n;
        composer.d0(391330885);
        // lambdaFlags, 6, is the flags argument given to both ctaSection and footer in each
        // layout.
        Integer lambdaFlags = 6;
        // Seven slots: isUpgrade 4/2, freeFirst 32/16, onClose 256/128, onHaveAccount 2048/1024,
        // onContinue 16384/8192 and onFinish 131072/65536. The viewModel slot always gets its low
        // code 0x80000, whatever was passed.
        int dirty = changed | (composer.g(isUpgrade) ? 4 : 2) | (composer.g(freeFirst) ? 32 : 16)
                | (composer.h(onClose) ? 256 : 128)
                | (composer.h(onHaveAccount) ? 2048 : 1024) | (composer.h(onContinue) ? 16384 : 8192)
                | (composer.h(onFinish) ? 131072 : 65536) | 0x80000;
        PaywallViewModel restartViewModel;
        // 0x92493 and 599186 (0x92492) test bit 0 and the low bit of all seven slots. Because
        // 0x80000 is always set, the viewModel slot on its own never turns the flag true.
        if (composer.S(dirty & 1, (dirty & 0x92493) != 599186)) {
            composer.X();
            PaywallViewModel model;
            int flags;
            // With bit 0 of changed set and composer.B() false, the passed viewModel is used as
            // is. Otherwise one is obtained through jv5.a's owner, mu1 extras and factory, and
            // ju1.x for PaywallViewModel.class.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                flags = dirty & ~0x380000;
                model = viewModel;
            } else {
                hcb owner = jv5.a(composer);
                // Without an owner, jec.e is called and the method returns before any layout or
                // restart scope is set up.
                if (owner == null) {
                    jec.e("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ecb extras = yd2.o(mu1.n(owner), composer);
                pd2 factory = mu1.m(owner);
                model = (PaywallViewModel) ju1.x(uj8.a(PaywallViewModel.class), owner, extras, factory, composer);
                // The viewModel slot is cleared in flags on both paths, so later slot tests on
                // flags see only the six callback and flag parameters.
                flags = dirty & ~0x380000;
            }
            composer.r();
            // The three tq6 holders wrap model.offerings, model.accountState and model.freeState;
            // every later read goes through getValue().
            tq6 offeringsState = yz7.n(model.offerings, composer, 0);
            tq6 accountState = yz7.n(model.accountState, composer, 0);
            tq6 passState = yz7.n(model.freeState, composer, 0);
            Context context = (Context) composer.j(no.b);
            yg4 haptics = (yg4) composer.j(u12.l);
            boolean storeAvailable = model.isStoreAvailable();
            boolean freeVisible;
            // The free card needs a signed-out account and model.freePlanEnabled, while the pass
            // card needs a signed-in account. So for one sign-in value the two cards never show
            // together.
            if (!((PortState) accountState.getValue()).isSignedIn() && model.freePlanEnabled) {
                freeVisible = true;
            } else {
                freeVisible = false;
            }
            boolean passVisible;
            // The pass card also needs the store to be available and the pass to be offered, so a
            // signed-in user without store access sees neither.
            if (storeAvailable && ((PortState) accountState.getValue()).isSignedIn()
                    && ((FreeState) passState.getValue()).isPassOffered()) {
                passVisible = true;
            } else {
                passVisible = false;
            }
            boolean compact = Button.isCompact(composer);
            boolean compactWithoutPrices;
            // compactWithoutPrices holds only on a compact screen with the store available and
            // offerings loaded but an empty plans map. For example, a non-compact screen in the
            // same state keeps it false and still lists the period options.
            if (compact && storeAvailable && getOfferings(offeringsState).isLoaded()
                    && getOfferings(offeringsState).getPlans().isEmpty()) {
                compactWithoutPrices = true;
            } else {
                compactWithoutPrices = false;
            }
            // The requester is created once with qu3.a() and kept in the composer's slot. The same
            // object is attached to whichever period option is selected and given to
            // PlansScrollEffect.
            Object requester = composer.P();
            zb3 empty = h02.a;
            if (requester == empty) {
                requester = qu3.a();
                composer.l0(requester);
            }
            u11 plansRequester = (u11) requester;
            Object[] planInputs = new Object[0];
            // The initial-plan factory is rebuilt when passVisible, passState, storeAvailable or
            // freeVisible compare as changed, or when the freeFirst slot holds code 32.
            boolean planChanged = composer.g(passVisible) | (flags & 0x70) == 32 | composer.f(passState)
                    | composer.g(storeAvailable) | composer.g(freeVisible);
            Object planFactory = composer.P();
            if (planChanged || planFactory == empty) {
                planFactory = new InitialPlanFactory(passVisible, freeFirst, storeAvailable, freeVisible, passState);
                composer.l0(planFactory);
            }
            // n31.t receives an empty inputs array plus the factory, so the selected BillingPeriod
            // comes from InitialPlanFactory only when n31.t calls it.
            tq6 selectedPlan = (tq6) n31.t(planInputs, (Function0) planFactory, composer, 0);
            // Seven holders are made the same way: busy, error message, notice, store error,
            // document dialog, sheet visibility and result. Each factory is created once, when the
            // slot still holds empty, and passed with flag 48.
            Object[] busyInputs = new Object[0];
            Object busyFactory = composer.P();
            if (busyFactory == empty) {
                busyFactory = new InitialValueFactory(8);
                composer.l0(busyFactory);
            }
            tq6 busyState = (tq6) n31.t(busyInputs, (Function0) busyFactory, composer, 48);
            Object[] errorInputs = new Object[0];
            Object errorFactory = composer.P();
            if (errorFactory == empty) {
                errorFactory = new InitialValueFactory(9);
                composer.l0(errorFactory);
            }
            tq6 errorMessageState = (tq6) n31.t(errorInputs, (Function0) errorFactory, composer, 48);
            Object[] noticeInputs = new Object[0];
            Object noticeFactory = composer.P();
            if (noticeFactory == empty) {
                noticeFactory = new InitialValueFactory(10);
                composer.l0(noticeFactory);
            }
            tq6 noticeState = (tq6) n31.t(noticeInputs, (Function0) noticeFactory, composer, 48);
            Object[] storeErrorInputs = new Object[0];
            Object storeErrorFactory = composer.P();
            if (storeErrorFactory == empty) {
                storeErrorFactory = new InitialValueFactory(11);
                composer.l0(storeErrorFactory);
            }
            tq6 storeErrorState = (tq6) n31.t(storeErrorInputs, (Function0) storeErrorFactory, composer, 48);
            Object[] dialogInputs = new Object[0];
            Object dialogFactory = composer.P();
            if (dialogFactory == empty) {
                dialogFactory = new InitialValueFactory(12);
                composer.l0(dialogFactory);
            }
            tq6 dialogState = (tq6) n31.t(dialogInputs, (Function0) dialogFactory, composer, 48);
            Object[] sheetInputs = new Object[0];
            Object sheetFactory = composer.P();
            if (sheetFactory == empty) {
                sheetFactory = new InitialValueFactory(13);
                composer.l0(sheetFactory);
            }
            tq6 sheetVisibleState = (tq6) n31.t(sheetInputs, (Function0) sheetFactory, composer, 48);
            Object[] resultInputs = new Object[0];
            Object resultFactory = composer.P();
            if (resultFactory == empty) {
                resultFactory = new InitialValueFactory(14);
                composer.l0(resultFactory);
            }
            tq6 resultState = (tq6) n31.t(resultInputs, (Function0) resultFactory, composer, 48);
            // The start effect is rebuilt when any captured object compares as changed or when the
            // onFinish slot holds 131072, the code composer.h(onFinish) gives when it returns
            // true.
            boolean effectChanged = composer.h(model) | composer.f(noticeState) | composer.h(context)
                    | composer.f(storeErrorState) | composer.h(haptics) | composer.f(resultState)
                    | composer.f(errorMessageState);
            int finishMask = flags & 0x70000;
            boolean effectKeysChanged = finishMask == 131072 | effectChanged | composer.f(busyState);
            Object effect = composer.P();
            if (effectKeysChanged || effect == empty) {
                effect = new PaywallStartEffect(model, haptics, context, onFinish, noticeState, resultState,
                        errorMessageState, busyState, storeErrorState, null);
                composer.l0(effect);
            }
            Function2 startEffect = (Function2) effect;
            // mo.e receives Unit.a as its key, so this effect object is the only thing that varies
            // between calls.
            mo.e(composer, Unit.a, startEffect);
            // storePlan is null for a period without a subscription plan or when the offerings
            // lack that plan. That null later steers the CTA away from the trial text.
            SubscriptionPlan plan = getSelectedPeriod(selectedPlan).getSubscriptionPlan();
            StorePlan storePlan;
            if (plan != null) {
                storePlan = (StorePlan) getOfferings(offeringsState).getPlans().get(plan);
            } else {
                storePlan = null;
            }
            BillingPeriod selected = getSelectedPeriod(selectedPlan);
            BillingPeriod pass = BillingPeriod.PASS;
            BillingPeriod free = BillingPeriod.FREE;
            String cta;
            // CTA precedence: FREE gives cta_start_free; PASS gives pass_buy with the pass price,
            // or action_continue when no price is known. A selected plan with a trial gives
            // cta_start_trial, and anything else gives action_continue.
            if (selected == free) {
                composer.b0(-1888006004);
                cta = q97.G(StringResources3.cta_start_free, composer);
                composer.t();
            } else if (getSelectedPeriod(selectedPlan) == pass) {
                composer.b0(1601434545);
                String passPrice = getOfferings(offeringsState).getPassPrice();
                if (passPrice == null) {
                    composer.b0(1601451439);
                    composer.t();
                    cta = null;
                } else {
                    Object[] priceArgs = {passPrice};
                    composer.b0(1601451440);
                    cta = q97.H(StringResources3.pass_buy, priceArgs, composer);
                    composer.t();
                }
                // A missing pass price is only known after the inner group closes, so the fallback
                // gets its own b0 group and two composer.t() calls close both levels.
                if (cta == null) {
                    composer.b0(-1888001363);
                    cta = q97.G(StringResources3.action_continue, composer);
                } else {
                    composer.b0(-1888003471);
                }
                composer.t();
                composer.t();
            } else if ((storePlan != null ? storePlan.getTrial() : null) != null) {
                composer.b0(-1887998803);
                cta = q97.G(StringResources3.cta_start_trial, composer);
                composer.t();
            } else {
                composer.b0(-1887996979);
                cta = q97.G(StringResources3.action_continue, composer);
                composer.t();
            }
            boolean subscriptionWithoutPrices;
            // subscriptionWithoutPrices narrows compactWithoutPrices to a selection with a
            // subscription plan; selecting a period whose getSubscriptionPlan() is null leaves it
            // false.
            if (compactWithoutPrices && getSelectedPeriod(selectedPlan).getSubscriptionPlan() != null) {
                subscriptionWithoutPrices = true;
            } else {
                subscriptionWithoutPrices = false;
            }
            // (flags & 0xe000) == 16384 is the onContinue slot showing the code
            // composer.h(onContinue) gives when true, so a new onContinue rebuilds PurchaseClick.
            boolean purchaseChanged = (flags & 0xe000) == 16384 | (composer.f(selectedPlan) | composer.h(context)
                    | composer.g(subscriptionWithoutPrices) | composer.h(model) | composer.g(freeVisible));
            Object purchase = composer.P();
            if (purchaseChanged || purchase == empty) {
                purchase = new PurchaseClick(context, subscriptionWithoutPrices, model, freeVisible, onContinue,
                        selectedPlan);
                composer.l0(purchase);
            }
            Function0 onPurchase = (Function0) purchase;
            boolean selectChanged = composer.f(selectedPlan) | composer.h(haptics) | composer.f(noticeState);
            Object select = composer.P();
            if (selectChanged || select == empty) {
                // PlanSelectHandler is the Function1 handed to the free, pass and period click
                // objects below, so changing selection logic here affects all three kinds of card.
                select = new PlanSelectHandler(haptics, selectedPlan, noticeState, 14);
                composer.l0(select);
            }
            Function1 onSelectPlan = (Function1) select;
            // The close handler is rebuilt when the isUpgrade slot holds 4, the onClose slot holds
            // 256 or the onFinish slot holds 131072, the true codes of their checks.
            int closeChanged = ((flags & 0xe) == 4 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0)
                    | (finishMask == 131072 ? 1 : 0);
            Object close = composer.P();
            if (closeChanged != 0 || close == empty) {
                close = new CloseClick(isUpgrade, onClose, onFinish, 7);
                composer.l0(close);
            }
            Function0 onCloseClick = (Function0) close;
            // Only the compact layout starts PlansScrollEffect. It is passed to mo.f with whether
            // any plan exists and the selected period, alongside the shared requester.
            if (compact) {
                composer.b0(1602538982);
                Boolean hasPlans = !getOfferings(offeringsState).getPlans().isEmpty();
                BillingPeriod currentPeriod = getSelectedPeriod(selectedPlan);
                boolean scrollChanged = composer.f(offeringsState) | composer.h(plansRequester);
                Object scroll = composer.P();
                if (scrollChanged || scroll == empty) {
                    scroll = new PlansScrollEffect(plansRequester, offeringsState, null, 12);
                    composer.l0(scroll);
                }
                mo.f(hasPlans, currentPeriod, (Function2) scroll, composer);
                composer.t();
            } else {
                composer.b0(1602684093);
                composer.t();
            }
            // Both sections are built on every run, but where they go depends on compact.
            // Non-compact places them inside the scrolling column; compact places ctaSection in
            // the bottom area and draws links in place of the footer.
            uy1 ctaSection = c95.B(53108938, new PaywallContentLambda(subscriptionWithoutPrices, freeVisible, storePlan,
                    cta, onPurchase, offeringsState, selectedPlan), composer);
            uy1 footer = c95.B(170250310, new PaywallFooterLambda(storeAvailable, subscriptionWithoutPrices, model,
                    onHaveAccount, accountState, dialogState), composer);
            restartViewModel = model;
            bi6 base = bi6.a;
            di6 fillMax = androidx.compose.foundation.layout.b.c(base);
            ua3 colorsLocal = ThemeColorsLocal.LocalAppColors;
            long background = ((AppColors) composer.j(colorsLocal)).background;
            // The whole screen fills its space, and BackgroundDrawer paints the theme background
            // behind everything, including the compact gradient area.
            di6 screenModifier = qd9.j(fillMax, new BackgroundDrawer(background, 2));
            k66 screenPolicy = x01.c(of6.e, false);
            // From here on the key hash comes from mo.t(composer) and the locals from
            // composer.z(), and composer.D() replaces the composer.S field, unlike the smaller
            // composables above.
            int screenKeyHash = Long.hashCode(mo.t(composer));
            cl7 screenLocalMap = composer.z();
            di6 screenMaterialized = ci.p(composer, screenModifier);
            composer.f0();
            boolean inserting = composer.D();
            i15 createNode = LayoutNode.U;
            if (inserting) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            fra.K(composer, screenPolicy, setPolicy);
            fra.K(composer, screenLocalMap, setLocalMap);
            s92.v(screenKeyHash, composer, setKeyHash, composer);
            fra.K(composer, screenMaterialized, setModifier);
            di6 columnModifier = androidx.compose.foundation.layout.b.c(base);
            gv0 start = of6.q;
            eq1 columnPolicy = cq1.a(topArrangement, start, composer, 0);
            int columnKeyHash = Long.hashCode(mo.t(composer));
            cl7 columnLocalMap = composer.z();
            di6 columnMaterialized = ci.p(composer, columnModifier);
            composer.f0();
            if (composer.D()) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            fra.K(composer, columnPolicy, setPolicy);
            fra.K(composer, columnLocalMap, setLocalMap);
            s92.v(columnKeyHash, composer, setKeyHash, composer);
            fra.K(composer, columnMaterialized, setModifier);
            // The content column uses ui5(1.0F, true) with 20.0F horizontal padding. The
            // non-compact layout adds zo6.r(base) to it, and the bottom padding is 8.0F when
            // compact against 28.0F otherwise, leaving less room above the pinned bottom area.
            di6 scrollModifier = vu8.z(vu8.x(zo6.w(nl5.H(new ui5(1.0F, true), nl5.x(composer)))
                    .j(compact ? base : zo6.r(base)), 20.0F, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, compact ? 8.0F : 28.0F, 7);
            eq1 scrollPolicy = cq1.a(topArrangement, start, composer, 0);
            int scrollKeyHash = Long.hashCode(mo.t(composer));
            cl7 scrollLocalMap = composer.z();
            di6 scrollMaterialized = ci.p(composer, scrollModifier);
            composer.f0();
            if (composer.D()) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            fra.K(composer, scrollPolicy, setPolicy);
            fra.K(composer, scrollLocalMap, setLocalMap);
            s92.v(scrollKeyHash, composer, setKeyHash, composer);
            fra.K(composer, scrollMaterialized, setModifier);
            // The header row has 4.0F top padding and centers its children vertically with of6.o.
            di6 headerModifier = vu8.z(androidx.compose.foundation.layout.b.e(base), 0.0F, 4.0F, 0.0F, 0.0F, 13);
            hv0 centerVertically = of6.o;
            qu8 headerPolicy = pu8.a(nu1.a, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(mo.t(composer));
            cl7 headerLocalMap = composer.z();
            di6 headerMaterialized = ci.p(composer, headerModifier);
            composer.f0();
            if (composer.D()) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            fra.K(composer, headerPolicy, setPolicy);
            fra.K(composer, headerLocalMap, setLocalMap);
            s92.v(headerKeyHash, composer, setKeyHash, composer);
            fra.K(composer, headerMaterialized, setModifier);
            // Only the upgrade variant shows the close link; the welcome variant keeps the empty
            // group so the call counts still balance.
            if (isUpgrade) {
                composer.b0(-737852275);
                // flags >> 3 & 0x70 moves the onClose slot from bits 7-9 to bits 4-6 for
                // TextLink's own parameter order.
                Button.TextLink(flags >> 3 & 0x70, 12, 0L, composer, null, q97.G(StringResources3.close, composer),
                        onClose);
            } else {
                composer.b0(-1398535993);
            }
            composer.t();
            ru8 rowScope = ru8.a;
            // The weighted spacer lies between the close link and the language button, so the
            // button stays at the far end whether or not the close link is drawn.
            xs4.a(composer, ru8.b(rowScope, base, 1.0F));
            di6 languageSize = androidx.compose.foundation.layout.b.l(base, 40.0F);
            // StateClick with tag 16 on sheetVisibleState opens the language sheet, and tag 21 on
            // the same holder closes it near the end of the method.
            boolean sheetChanged = composer.f(sheetVisibleState);
            Object showSheet = composer.P();
            if (sheetChanged || showSheet == empty) {
                showSheet = new StateClick(sheetVisibleState, 16);
                composer.l0(showSheet);
            }
            di6 languageButton = Button.pressable(languageSize, (Function0) showSheet, false, fu8.a, 0, null, composer,
                    26);
            k66 languagePolicy = x01.c(of6.i, false);
            int languageKeyHash = Long.hashCode(mo.t(composer));
            cl7 languageLocalMap = composer.z();
            di6 languageMaterialized = ci.p(composer, languageButton);
            composer.f0();
            if (composer.D()) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            fra.K(composer, languagePolicy, setPolicy);
            fra.K(composer, languageLocalMap, setLocalMap);
            s92.v(languageKeyHash, composer, setKeyHash, composer);
            fra.K(composer, languageMaterialized, setModifier);
            Button.IconImage(ResourceIds2.ic_nf_globe, q97.G(StringResources3.language, composer), null,
                    ((AppColors) composer.j(colorsLocal)).textSecondary, 20.0F, composer, 24576, 4);
            // These two composer.s() calls pair with the two composer.f0() calls for the language
            // box and the header row.
            composer.s();
            composer.s();
            // The hero top padding is 0.0F when compact, 8.0F for an upgrade and 24.0F otherwise;
            // for example, a non-compact welcome screen gets 24.0F and 22.0F spacing.
            di6 heroModifier = vu8.z(base, 0.0F, compact ? 0.0F : isUpgrade ? 8.0F : 24.0F, 0.0F, 0.0F, 13);
            float heroSpacing = compact ? 12.0F : 22.0F;
            eq1 heroPolicy = cq1.a(new ub0(heroSpacing, true, new pg(11)), start, composer, 0);
            int heroKeyHash = Long.hashCode(mo.t(composer));
            cl7 heroLocalMap = composer.z();
            di6 heroMaterialized = ci.p(composer, heroModifier);
            composer.f0();
            if (composer.D()) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            fra.K(composer, heroPolicy, setPolicy);
            fra.K(composer, heroLocalMap, setLocalMap);
            s92.v(heroKeyHash, composer, setKeyHash, composer);
            fra.K(composer, heroMaterialized, setModifier);
            di6 titleModifier = androidx.compose.foundation.layout.b.e(base);
            eq1 titlePolicy = cq1.a(topArrangement, centerHorizontally, composer, 48);
            int titleKeyHash = Long.hashCode(mo.t(composer));
            cl7 titleLocalMap = composer.z();
            di6 titleMaterialized = ci.p(composer, titleModifier);
            composer.f0();
            if (composer.D()) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            fra.K(composer, titlePolicy, setPolicy);
            fra.K(composer, titleLocalMap, setLocalMap);
            s92.v(titleKeyHash, composer, setKeyHash, composer);
            fra.K(composer, titleMaterialized, setModifier);
            // The icon is 56.0F when compact, 52.0F for an upgrade and 64.0F otherwise, with a
            // following gap of 6.0F or 14.0F.
            mm6.b(ju1.o(ResourceIds2.icon, 0, composer), null,
                    androidx.compose.foundation.layout.b.l(base, compact ? 56.0F : isUpgrade ? 52.0F : 64.0F), null, null,
                    0.0F, composer, 56, 120);
            xs4.a(composer, androidx.compose.foundation.layout.b.f(base, compact ? 6.0F : 14.0F));
            ua3 typographyLocal = hsa.a;
            // Both headline lines share this style at iu1.p(28) with iu1.p(33). Only the second
            // line also gets id.d() as its modifier.
            afa headlineStyle = afa.a(((csa) composer.j(typographyLocal)).d, 0L, iu1.p(28), null, null, 0L, 0, iu1.p(33),
                    null, null, 16646141);
            cea.b(q97.G(isUpgrade ? StringResources3.upgrade_title1 : StringResources3.welcome_title1, composer), null,
                    ((AppColors) composer.j(colorsLocal)).textPrimary, 0L, 0L, paa.a(), 0L,
                    0, false, 0, 0, headlineStyle, composer, 0, 0, 130042);
            String heroLine = q97.G(isUpgrade ? StringResources3.upgrade_title2 : StringResources3.welcome_hero2,
                    composer);
            long heroColor = ((AppColors) composer.j(colorsLocal)).textPrimary;
            cea.b(heroLine, id.d(), heroColor, 0L, 0L, paa.a(), 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0,
                    130040);
            xs4.a(composer, androidx.compose.foundation.layout.b.f(base, 14.0F));
            String welcomeSubtitle = q97.G(StringResources3.welcome_subtitle, composer);
            afa welcomeStyle = afa.a(((csa) composer.j(typographyLocal)).k, 0L, iu1.p(15), null, null, 0L, 0, 0L, null,
                    null, 16777213);
            cea.b(welcomeSubtitle, null, ((AppColors) composer.j(colorsLocal)).textSecondary, 0L, 0L, paa.a(), 0L, 0,
                    false, 0, 0, welcomeStyle, composer, 0, 0, 130042);
            composer.s();
            // The features row spaces its two tiles 10.0F apart and gives each the same
            // ru8.b(rowScope, base, 1.0F) modifier, so they share the width equally.
            qu8 featuresPolicy = pu8.a(new ub0(10.0F, true, new pg(11)), rowAlignment, composer, 6);
            int featuresKeyHash = Long.hashCode(mo.t(composer));
            cl7 featuresLocalMap = composer.z();
            di6 featuresMaterialized = ci.p(composer, base);
            composer.f0();
            if (composer.D()) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            fra.K(composer, featuresPolicy, setPolicy);
            fra.K(composer, featuresLocalMap, setLocalMap);
            s92.v(featuresKeyHash, composer, setKeyHash, composer);
            fra.K(composer, featuresMaterialized, setModifier);
            int globeIcon = ResourceIds2.ic_nf_globe;
            String countriesValue = q97.G(StringResources3.feature_countries_value, composer);
            String countries = q97.G(StringResources3.feature_countries, composer);
            // FeatureItem takes its changed argument second, and 0 here means every slot is
            // computed inside it.
            FeatureItem(globeIcon, 0, composer, ru8.b(rowScope, base, 1.0F), countriesValue, countries);
            int eyeOffIcon = ResourceIds2.ic_vs_eye_off;
            String noLogsValue = q97.G(StringResources3.feature_nologs_value, composer);
            String noLogs = q97.G(StringResources3.feature_nologs, composer);
            FeatureItem(eyeOffIcon, 0, composer, ru8.b(rowScope, base, 1.0F), noLogsValue, noLogs);
            composer.s();
            // The plans column holds the section heading, the free and pass cards, the period
            // options and the store banners, spaced 10.0F apart.
            eq1 plansPolicy = cq1.a(new ub0(10.0F, true, new pg(11)), start, composer, 6);
            int plansKeyHash = Long.hashCode(mo.t(composer));
            cl7 plansLocalMap = composer.z();
            di6 plansMaterialized = ci.p(composer, base);
            composer.f0();
            if (composer.D()) {
                composer.k(createNode);
            } else {
                composer.o0();
            }
            fra.K(composer, plansPolicy, setPolicy);
            fra.K(composer, plansLocalMap, setLocalMap);
            s92.v(plansKeyHash, composer, setKeyHash, composer);
            fra.K(composer, plansMaterialized, setModifier);
            // Heading choice: the pass header when the pass is visible, nothing when
            // compactWithoutPrices and no free card, and choose_plan in every other case.
            if (passVisible) {
                composer.b0(909944847);
                SectionHeader(0, 4, composer, null, q97.G(StringResources3.pass_section, composer),
                        q97.G(StringResources3.pass_section_caption, composer));
                composer.t();
            } else if (compactWithoutPrices && !freeVisible) {
                composer.b0(910227784);
                composer.t();
            } else {
                composer.b0(910130723);
                Button.SectionTitle(q97.G(StringResources3.choose_plan, composer), null, composer, 0, 2);
                composer.t();
            }
            // The free card is built from fixed strings only, so it draws without any store data.
            if (freeVisible) {
                composer.b0(910291334);
                boolean freeSelected = getSelectedPeriod(selectedPlan) == free;
                String freeTitle = q97.G(StringResources3.plan_free, composer);
                String freeSubtitle = q97.G(StringResources3.plan_free_sub, composer);
                String freePrice = q97.G(StringResources3.plan_free_price, composer);
                String freeSmall = q97.G(StringResources3.plan_free_small, composer);
                String freeBadge = q97.G(StringResources3.plan_free_badge, composer);
                boolean freeClickChanged = composer.f(onSelectPlan);
                Object freeClick = composer.P();
                if (freeClickChanged || freeClick == empty) {
                    freeClick = new FixedPlanClick(8, onSelectPlan);
                    composer.l0(freeClick);
                }
                // 102236160 is 0x6180000, which presets the modifier slot (bits 25-26) and the
                // solidBadge slot (bits 19-20). PlanCard still checks the remaining seven
                // arguments itself.
                PlanCard(freeSelected, freeTitle, freeSubtitle, freePrice, freeSmall, freeBadge, true,
                        (Function0) freeClick, vu8.z(base, 0.0F, 0.0F, 0.0F, 4.0F, 7), composer, 102236160);
                composer.t();
            } else {
                composer.b0(911031304);
                composer.t();
            }
            if (passVisible) {
                composer.b0(911102480);
                boolean passSelected = getSelectedPeriod(selectedPlan) == pass;
                String passTitle = q97.G(StringResources3.pass_title, composer);
                String passSubtitle;
                // An active pass shows pass_left with getPassRemaining() formatted by
                // TimeFormat.Companion; otherwise the fixed pass_sub text is shown.
                if (((FreeState) passState.getValue()).isPassActive()) {
                    composer.b0(911324502);
                    int passLeft = StringResources3.pass_left;
                    Object[] leftArgs = new Object[1];
                    long remaining = ((FreeState) passState.getValue()).getPassRemaining();
                    leftArgs[0] = TimeFormat.Companion.format(remaining);
                    passSubtitle = q97.H(passLeft, leftArgs, composer);
                    composer.t();
                } else {
                    composer.b0(911474015);
                    passSubtitle = q97.G(StringResources3.pass_sub, composer);
                    composer.t();
                }
                // Unlike PlanOption, the dash here depends on isLoaded() alone, ignoring
                // isLoading(); a null before loading makes PlanCard draw f38.a.
                String passPrice = getOfferings(offeringsState).getPassPrice();
                if (passPrice == null) {
                    if (getOfferings(offeringsState).isLoaded()) {
                        passPrice = "\u2014";
                    } else {
                        passPrice = null;
                    }
                }
                String passDetail = q97.G(StringResources3.pass_detail, composer);
                String passBadge = q97.G(StringResources3.pass_badge, composer);
                boolean passClickChanged = composer.f(onSelectPlan);
                Object passClick = composer.P();
                if (passClickChanged || passClick == empty) {
                    passClick = new FixedPlanClick(9, onSelectPlan);
                    composer.l0(passClick);
                }
                PlanCard(passSelected, passTitle, passSubtitle, passPrice, passDetail, passBadge, true,
                        (Function0) passClick, vu8.z(base, 0.0F, 0.0F, 0.0F, 4.0F, 7), composer, 102236160);
                composer.t();
            } else {
                composer.b0(912078856);
                composer.t();
            }
            ValueHolder2 info = ValueHolder2.INFO;
            // Without store access, the plans header, the period options and the prices banner are
            // all replaced by the single store_not_available banner.
            if (storeAvailable) {
                composer.b0(912157999);
                if (!compactWithoutPrices) {
                    composer.b0(912195695);
                    if (passVisible) {
                        composer.b0(912223936);
                        String plansTitle = q97.G(StringResources3.plans_section, composer);
                        String plansCaption = q97.G(StringResources3.plans_section_caption, composer);
                        // 384 is 0x180, which presets the modifier slot so SectionHeader does not
                        // compare the padded modifier.
                        SectionHeader(384, 0, composer, vu8.z(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), plansTitle,
                                plansCaption);
                        composer.t();
                    } else {
                        composer.b0(912569896);
                        composer.t();
                    }
                    BillingPeriod[] periods = new BillingPeriod[]{BillingPeriod.WEEKLY, BillingPeriod.MONTHLY,
                            BillingPeriod.YEARLY};
                    // The three periods are always drawn in weekly, monthly, yearly order.
                    // PlanOption draws nothing for one whose getSubscriptionPlan() is null.
                    for (BillingPeriod period : (List<BillingPeriod>) y0b.w(periods)) {
                        boolean periodSelected;
                        if (getSelectedPeriod(selectedPlan) == period) {
                            periodSelected = true;
                        } else {
                            periodSelected = false;
                        }
                        Offerings offerings = getOfferings(offeringsState);
                        // Only the selected option carries qu3.d with the shared requester, so the
                        // requester follows the selection as it changes.
                        di6 optionModifier = periodSelected ? qu3.d(base, plansRequester) : base;
                        // The click object is keyed on the period's ordinal as well as
                        // onSelectPlan, so each loop iteration keeps a PlanClick bound to its own
                        // period.
                        boolean periodClickChanged = composer.f(onSelectPlan) | composer.d(period.ordinal());
                        Object periodClick = composer.P();
                        if (periodClickChanged || periodClick == empty) {
                            periodClick = new PlanClick(9, onSelectPlan, period);
                            composer.l0(periodClick);
                        }
                        PlanOption(period, offerings, periodSelected, optionModifier, (Function0) periodClick, composer,
                                Offerings.$stable << 3);
                    }
                    composer.t();
                } else {
                    composer.b0(913173032);
                    composer.t();
                }
                // This check runs even when compactWithoutPrices hid the options, so an empty
                // loaded plan list always shows prices_unavailable.
                if (getOfferings(offeringsState).isLoaded() && getOfferings(offeringsState).getPlans().isEmpty()) {
                    composer.b0(913252733);
                    Button.Banner(q97.G(StringResources3.prices_unavailable, composer), null, info, null, composer, 384,
                            10);
                    composer.t();
                } else {
                    composer.b0(913386312);
                    composer.t();
                }
                composer.t();
            } else {
                composer.b0(913422148);
                Button.Banner(q97.G(StringResources3.store_not_available, composer), null, info, null, composer, 384,
                        10);
                composer.t();
            }
            composer.s();
            // A non-null notice shows as a banner of kind ERROR when the store-error holder is
            // true and INFO otherwise; isStoreError fails if that holder is null.
            String notice = getNoticeMessage(noticeState);
            if (notice == null) {
                composer.b0(1344501505);
            } else {
                composer.b0(1344501506);
                Button.Banner(notice, null, isStoreError(storeErrorState) ? ValueHolder2.ERROR : info, null, composer, 0,
                        10);
            }
            composer.t();
            // The non-compact layout ends the scroll content with ctaSection and footer. The
            // compact layout shows only terms and privacy links here, because its CTA is drawn in
            // the bottom area.
            if (!compact) {
                composer.b0(1344705052);
                ctaSection.invoke(composer, lambdaFlags);
                footer.invoke(composer, lambdaFlags);
                composer.t();
            } else {
                composer.b0(1344808933);
                di6 linksModifier = androidx.compose.foundation.layout.b.e(base);
                qu8 linksPolicy = pu8.a(footerArrangement, rowAlignment, composer, 6);
                int linksKeyHash = Long.hashCode(mo.t(composer));
                cl7 linksLocalMap = composer.z();
                di6 linksMaterialized = ci.p(composer, linksModifier);
                composer.f0();
                if (composer.D()) {
                    composer.k(createNode);
                } else {
                    composer.o0();
                }
                fra.K(composer, linksPolicy, setPolicy);
                fra.K(composer, linksLocalMap, setLocalMap);
                s92.v(linksKeyHash, composer, setKeyHash, composer);
                fra.K(composer, linksMaterialized, setModifier);
                String terms = q97.G(StringResources3.terms, composer);
                boolean termsChanged = composer.f(dialogState);
                Object termsClick = composer.P();
                if (termsChanged || termsClick == empty) {
                    termsClick = new StateClick(dialogState, 17);
                    composer.l0(termsClick);
                }
                Function0 onTerms = (Function0) termsClick;
                // The terms and privacy links set dialogState through StateClick tags 17 and 18,
                // which the DocumentDialog branch near the end then shows.
                pjcTextLink(composer, colorsLocal, terms, onTerms);
                String privacy = q97.G(StringResources3.privacy, composer);
                boolean privacyChanged = composer.f(dialogState);
                Object privacyClick = composer.P();
                if (privacyChanged || privacyClick == empty) {
                    privacyClick = new StateClick(dialogState, 18);
                    composer.l0(privacyClick);
                }
                Function0 onPrivacy = (Function0) privacyClick;
                pjcTextLink(composer, colorsLocal, privacy, onPrivacy);
                composer.s();
                composer.t();
            }
            composer.s();
            composer.s();
            // The compact bottom area gets a vertical gradient from go1.h to the theme background
            // and 20.0F by 10.0F padding, and sits below the weighted scroll column.
            if (compact) {
                composer.b0(-570343530);
                di6 bottomWidth = androidx.compose.foundation.layout.b.e(base);
                go1[] gradientColors = new go1[2];
                long transparent = go1.h;
                gradientColors[0] = new go1(transparent);
                long bottomColor = ((AppColors) composer.j(ThemeColorsLocal.LocalAppColors)).background;
                gradientColors[1] = new go1(bottomColor);
                di6 bottomModifier = vu8.w(zo6.r(td2.b(bottomWidth, e05.A(y0b.w(gradientColors)), null, 6)), 20.0F,
                        10.0F);
                eq1 bottomPolicy = cq1.a(topArrangement, centerHorizontally, composer, 48);
                int bottomKeyHash = Long.hashCode(mo.t(composer));
                cl7 bottomLocalMap = composer.z();
                di6 bottomMaterialized = ci.p(composer, bottomModifier);
                composer.f0();
                if (composer.D()) {
                    composer.k(createNode);
                } else {
                    composer.o0();
                }
                fra.K(composer, bottomPolicy, setPolicy);
                fra.K(composer, bottomLocalMap, setLocalMap);
                s92.v(bottomKeyHash, composer, setKeyHash, composer);
                fra.K(composer, bottomMaterialized, setModifier);
                ctaSection.invoke(composer, lambdaFlags);
                di6 bottomLinksModifier = androidx.compose.foundation.layout.b.e(base);
                qu8 bottomLinksPolicy = pu8.a(footerArrangement, rowAlignment, composer, 6);
                int bottomLinksKeyHash = Long.hashCode(mo.t(composer));
                cl7 bottomLinksLocalMap = composer.z();
                di6 bottomLinksMaterialized = ci.p(composer, bottomLinksModifier);
                composer.f0();
                if (composer.D()) {
                    composer.k(createNode);
                } else {
                    composer.o0();
                }
                fra.K(composer, bottomLinksPolicy, setPolicy);
                fra.K(composer, bottomLinksLocalMap, setLocalMap);
                s92.v(bottomLinksKeyHash, composer, setKeyHash, composer);
                fra.K(composer, bottomLinksMaterialized, setModifier);
                // Restore is offered only with store access and when the selection is not a
                // subscription shown without prices.
                if (storeAvailable && !subscriptionWithoutPrices) {
                    composer.b0(-2043511131);
                    String restore = q97.G(StringResources3.restore_purchases, composer);
                    boolean restoreChanged = composer.h(model);
                    Object restoreClick = composer.P();
                    if (restoreChanged || restoreClick == empty) {
                        restoreClick = new RestoreClick(model, 1);
                        composer.l0(restoreClick);
                    }
                    Button.TextLink(0, 12, 0L, composer, null, restore, (Function0) restoreClick);
                } else {
                    composer.b0(1075740300);
                }
                composer.t();
                if (!((PortState) accountState.getValue()).isSignedIn()) {
                    composer.b0(-2043507088);
                    // flags >> 6 & 0x70 moves the onHaveAccount slot from bits 10-12 to bits 4-6;
                    // the link is shown only to signed-out users.
                    Button.TextLink(flags >> 6 & 0x70, 12, 0L, composer, null,
                            q97.G(StringResources3.have_account, composer), onHaveAccount);
                } else {
                    composer.b0(1075845452);
                }
                composer.t();
                composer.s();
                composer.s();
                composer.t();
            } else {
                composer.b0(-569533407);
                composer.t();
            }
            composer.s();
            composer.s();
            // The error dialog appears whenever the error-message holder is non-null, on both
            // layouts.
            String errorMessage = getErrorMessage(errorMessageState);
            if (errorMessage == null) {
                composer.b0(1613755215);
                composer.t();
            } else {
                composer.b0(1613755216);
                // The confirm object is rebuilt when any of its holders or onCloseClick compare as
                // changed, or when the onFinish slot holds 131072.
                boolean confirmChanged = composer.f(errorMessageState) | composer.f(busyState) | composer.f(onCloseClick)
                        | composer.f(resultState) | composer.f(accountState) | finishMask == 131072;
                Object confirm = composer.P();
                if (confirmChanged || confirm == empty) {
                    DialogConfirm dialogConfirm = new DialogConfirm(onCloseClick, onFinish, errorMessageState, busyState,
                            resultState, accountState, 1);
                    composer.l0(dialogConfirm);
                    confirm = dialogConfirm;
                }
                Function0 onConfirm = (Function0) confirm;
                uy1 confirmButton = c95.B(668034191, new DialogButtonLambda(onConfirm), composer);
                uy1 dialogText = c95.B(-156463596, new DialogTextLambda(errorMessage, 4), composer);
                // The same onConfirm is passed as mo.a's first argument and inside
                // DialogButtonLambda, with the theme surface and textPrimary colors.
                mo.a(onConfirm, confirmButton, null, null, null, dialogText, null,
                        ((AppColors) composer.j(colorsLocal)).surface, 0L, 0L,
                        ((AppColors) composer.j(colorsLocal)).textPrimary, null, composer, 1572912, 14012);
                composer.t();
            }
            // A non-null value in dialogState opens DocumentDialog, and StateClick tag 20 on the
            // same holder is its dismiss action.
            SubscriptionPlanState document = getDialogState(dialogState);
            if (document == null) {
                composer.b0(1614334388);
                composer.t();
            } else {
                composer.b0(1614334389);
                boolean dismissChanged = composer.f(dialogState);
                Object dismiss = composer.P();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new StateClick(dialogState, 20);
                    composer.l0(dismiss);
                }
                Button2.DocumentDialog(document, (Function0) dismiss, composer, 0);
                composer.t();
            }
            // The sheet is drawn last, after the two dialogs, whenever sheetVisibleState holds
            // true.
            if (isSheetVisible(sheetVisibleState)) {
                composer.b0(-1887585300);
                boolean hideChanged = composer.f(sheetVisibleState);
                Object hideSheet = composer.P();
                if (hideChanged || hideSheet == empty) {
                    hideSheet = new StateClick(sheetVisibleState, 21);
                    composer.l0(hideSheet);
                }
                LanguagePicker.Sheet((Function0) hideSheet, composer, 0);
            } else {
                composer.b0(1614435325);
            }
            composer.t();
        } else {
            composer.V();
            // On a skipped run the restart keeps the caller's viewModel, which may be null; after
            // a full run it keeps the resolved model.
            restartViewModel = viewModel;
        }
        vh8 scope = composer.u();
        if (scope != null) {
            // Unlike the other composables, the restart is set through scope.e rather than the d
            // field. It carries changed, not the computed flags.
            scope.e(new PaywallContentLambda(isUpgrade, freeFirst, onClose, onHaveAccount, onContinue, onFinish,
                    restartViewModel, changed));
        }
    }

    // Footer link in the secondary text color
    private static void pjcTextLink(z84 composer, ua3 colorsLocal, String text, Function0 onClick) {
        // Only the compact layout's terms and privacy links use this, and both share the same
        // textSecondary color.
        Button.TextLink(0, 4, ((AppColors) composer.j(colorsLocal)).textSecondary, composer, null, text, onClick);
    }

    /**
     * getOfferings re-reads the holder on each call, so the many calls in PaywallContent always
     * see the current Offerings.
     */
    public static final Offerings getOfferings(tq6 state) {
        return (Offerings) state.getValue();
    }

    public static final String getErrorMessage(tq6 state) {
        return (String) state.getValue();
    }

    public static final String getNoticeMessage(tq6 state) {
        return (String) state.getValue();
    }

    /**
     * The cast unboxes the holder's Boolean, so a null value would throw a NullPointerException.
     */
    public static final boolean isStoreError(tq6 state) {
        return (Boolean) state.getValue();
    }

    public static final SubscriptionPlanState getDialogState(tq6 state) {
        return (SubscriptionPlanState) state.getValue();
    }

    /**
     * As with isStoreError, a null held value throws on unboxing instead of counting as false.
     */
    public static final boolean isSheetVisible(tq6 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Callers call getSubscriptionPlan() on the result straight away, so the selection holder must
     * never hold null.
     */
    public static final BillingPeriod getSelectedPeriod(tq6 state) {
        return (BillingPeriod) state.getValue();
    }

    /**
     * Any positive month count wins over days; otherwise the day count is used, even when it is 0.
     * For example, 0 months and 7 days gives trial_days with quantity 7 and argument 7.
     */
    public static final String getTrialText(TrialLength trial, z84 composer) {
        if (trial.getMonths() > 0) {
            composer.b0(981619718);
            // The month count is passed both as the plural quantity and as the single format
            // argument.
            String text = q97.B(PluralStrings.trial_months, trial.getMonths(), new Object[]{trial.getMonths()}, composer);
            composer.q(false);
            return text;
        }
        composer.b0(981712780);
        String text = q97.B(PluralStrings.trial_days, trial.getDays(), new Object[]{trial.getDays()}, composer);
        composer.q(false);
        return text;
    }
}
