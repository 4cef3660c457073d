/*
 * Builds a subscription purchase screen and its parts from state held by a DetailsStateHolder.
 * showSubscriptionScreen reads three of the holder's state fields, keeps the chosen plan and
 * several dialog states, and lays out a language header, three feature tiles from
 * showTitleWithSubtitle, optional pass and free rows, and yearly, monthly and weekly rows from
 * showPlanOption, then a purchase bar whose label and enabled flag follow the chosen plan.
 * showPlanOption turns one period's offer into a title, a price or trial subtitle, a savings badge
 * and a per-month price, and hands them to showRadioOption, which builds one selectable card. The
 * four show functions share one pattern on the po1 composer: a0 with a fixed key, a dirty bitmask
 * built from changed, then either the body or U, and at the end an object built from the same
 * arguments stored in the scope that t returns. getPlanState and getSelectedPlan only cast the
 * values held by bv2 states.
 */
package unnamed;

import android.content.Context;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Abstract holder of static functions only; nothing here creates an instance of it.
 */
public abstract class SubscriptionComposables {

    /**
     * Builds a tile with title over subtitle in a horizontally centered column, colored from
     * fields b, g, d and e of the ki5 read through p15.c. Only subtitle and modifier are tested
     * for change; title gets no test of its own, so its slot holds just what the caller put in
     * changed (showSubscriptionScreen passes 6 with literal titles).
     */
    public static final void showTitleWithSubtitle(String title, String subtitle, es2 modifier, po1 composer,
            int changed) {
        composer.a0(517143040);
        // dirty keeps bit 0 plus three bits per parameter slot: slot 0 is bits 1-3, slot 1 bits
        // 4-6, slot 2 bits 7-9. The composer checks pick 32 or 16 for subtitle in slot 1 and 256
        // or 128 for modifier in slot 2; the larger code marks a changed value.
        int dirty = changed | (composer.f(subtitle) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the lowest bit of each of the three slots, and 146 (0x92) is the
        // pattern with bit 0 clear and every slot at its low code (2, 16, 128). Example: changed 6
        // with both checks false gives dirty 6|16|128 = 150, and 150 & 0x93 = 146, so the second
        // argument is false; if the subtitle check is true, dirty is 166, 166 & 0x93 = 130, and it
        // becomes true.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            k51 colorsLocal = p15.c;
            es2 background = gu5.d(modifier, ((ki5) composer.j(colorsLocal)).b, s24.a(14.0F));
            es2 padded = o42.H(vz.h(1.0F, ((ki5) composer.j(colorsLocal)).g, background, s24.a(14.0F)), 4.0F, 10.0F);
            yw centerHorizontally = va.L;
            mb0 columnPolicy = kb0.a(it5.w, centerHorizontally, composer, 48);
            // The container setup runs in a fixed order that this file repeats for every
            // container: key, local map and materialized modifier are computed first, then c0, the
            // S branch, and the setters through my9.P with ht8.B, A and C, my9.N, and finally
            // ht8.z. A new container should copy the whole sequence, and each one opened here is
            // matched later by one p(true) or r(), closing in reverse order.
            int compositeKey = Long.hashCode(composer.T);
            sd3 localMap = composer.l();
            es2 materialized = s57.y(composer, padded);
            bh0.d.getClass();
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            my9.P(ht8.B, composer, columnPolicy);
            my9.P(ht8.A, composer, localMap);
            Integer keyValue = compositeKey;
            my9.P(ht8.C, composer, keyValue);
            my9.N(composer);
            my9.P(ht8.z, composer, materialized);
            k51 typographyLocal = c85.a;
            f15 titleStyle = ((a85) composer.j(typographyLocal)).g;
            l05.b(title, null, ((ki5) composer.j(colorsLocal)).d, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    6, 0, 131066);
            f15 subtitleStyle = ((a85) composer.j(typographyLocal)).l;
            // dirty >> 3 & 0xe moves subtitle's slot 1 bits down into slot 0 for this call, e.g. a
            // changed subtitle (32) arrives as 4. Color e and style l are the subtitle's
            // counterparts of the title's color d and style g.
            l05.b(subtitle, null, ((ki5) composer.j(colorsLocal)).e, 0L, 0L, new sx4(3), 0L, 0, false, 1, 0,
                    subtitleStyle, composer, dirty >> 3 & 0xe, 24576, 113658);
            composer.p(true);
        } else {
            composer.U();
        }
        // The scope is read after both branches, so an object is stored whether the body ran or U
        // was taken; a null scope stores nothing.
        uv3 scope = composer.t();
        if (scope != null) {
            // The stored ug carries the four arguments with the original changed, not the computed
            // dirty.
            scope.d = new ug(title, subtitle, modifier, changed);
        }
    }

    /**
     * Builds a clickable header showing an icon, a 6.0F spacer and the current language's name;
     * onClick goes to it5.T, and the same shape s24.a is used for the click area, the background
     * and the 1.0F edge.
     */
    public static final void showLanguageHeader(en1 onClick, po1 composer, int changed) {
        composer.a0(737973935);
        // One tested slot: 4 when composer.h(onClick) is true, else 2. (dirty & 3) != 2 is false
        // only when bit 0 is clear and the slot holds 2.
        int dirty = changed | (composer.h(onClick) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            String appLanguage = yb2.c();
            // Falls back to the system language when no app language is set
            String language = appLanguage.length() == 0 ? Locale.getDefault().getLanguage() : appLanguage;
            r24 shape = s24.a;
            cs2 base = cs2.a;
            es2 clickable = it5.T(base, onClick, false, shape, null, composer, 26);
            k51 colorsLocal = p15.c;
            es2 background = gu5.d(clickable, ((ki5) composer.j(colorsLocal)).b, shape);
            es2 padded = o42.H(vz.h(1.0F, ((ki5) composer.j(colorsLocal)).g, background, shape), 12.0F, 7.0F);
            zw centerVertically = va.I;
            c34 rowPolicy = b34.a(it5.v, centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            sd3 localMap = composer.l();
            es2 materialized = s57.y(composer, padded);
            bh0.d.getClass();
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            my9.P(ht8.B, composer, rowPolicy);
            my9.P(ht8.A, composer, localMap);
            Integer keyValue = compositeKey;
            my9.P(ht8.C, composer, keyValue);
            my9.N(composer);
            my9.P(ht8.z, composer, materialized);
            it5.A(2131230986, xr4.N(2131820813, composer), null, ((ki5) composer.j(colorsLocal)).e, 16.0F, composer,
                    24576, 4);
            hj9.I(composer, oh4.n(base, 6.0F));
            // The shown label is field w of yb2.e(yb2.b(language)), cast to String; language is
            // the app language or, when that is empty, the locale's language code chosen above.
            String languageName = (String) yb2.e(yb2.b(language)).w;
            f15 labelStyle = ((a85) composer.j(c85.a)).n;
            l05.b(languageName, null, ((ki5) composer.j(colorsLocal)).e, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 0, 0, 131066);
            composer.p(true);
        } else {
            composer.U();
        }
        uv3 scope = composer.t();
        if (scope != null) {
            scope.d = new o3(onClick, changed, 4);
        }
    }

    /**
     * Builds one billing-period row: the period comes from option.a(), the offer is looked up by
     * that period in planState.e(), and title, subtitle, price label, per-month text and savings
     * badge are passed to showRadioOption. A row without an offer is still built, with the dash as
     * price and enabled passed as false.
     */
    public static final void showPlanOption(ve3 option, sx planState, boolean selected, en1 onSelect, po1 composer,
            int changed) {
        composer.a0(1077808172);
        int dirty;
        // Here each slot is tested only when the caller left its bits zero, so a caller can mark a
        // slot as already known and skip the test. option is tested through its ordinal, so only
        // its position in ve3 matters to this check.
        if ((changed & 6) == 0) {
            dirty = (composer.d(option.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed chooses h over f for planState. showSubscriptionScreen passes
            // sx.$stable << 3 | 6, so whatever sx.$stable holds decides whether and how this slot
            // is tested.
            dirty |= ((changed & 0x40) == 0 ? composer.f(planState) : composer.h(planState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSelect) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of slots 0-3; 1170 = 0x492 = 2+16+128+1024, the
        // pattern where all four slots hold their low code and bit 0 is clear.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            we3 period = option.a();
            // An option with a null period stores a tj5 with last argument 0 and returns before
            // any row is built; the normal end of the function stores the same arguments with 1.
            // The screen calls this function only with YEARLY, MONTHLY and WEEKLY.
            if (period == null) {
                uv3 scope = composer.t();
                if (scope != null) {
                    scope.d = new tj5(option, planState, selected, onSelect, changed, 0);
                    return;
                }
                return;
            }
            // offer is null when e() has no entry for this period; every later use checks for
            // that.
            gp4 offer = (gp4) planState.e().get(period);
            int titleRes;
            // Two switches map the same period to a title id and a price-format id. The monthly
            // price-format id is reused for the yearly per-month text further down, so both share
            // one format.
            switch (period) {
                case MONTHLY:
                    titleRes = 2131820950;
                    break;
                case WEEKLY:
                    titleRes = 2131820952;
                    break;
                case YEARLY:
                    titleRes = 2131820953;
                    break;
                default:
                    uz0.c();
                    return;
            }
            String title = xr4.N(titleRes, composer);
            int priceRes;
            switch (period) {
                case MONTHLY:
                    priceRes = 2131820941;
                    break;
                case WEEKLY:
                    priceRes = 2131820942;
                    break;
                case YEARLY:
                    priceRes = 2131820943;
                    break;
                default:
                    uz0.c();
                    return;
            }
            String subtitle;
            // Without an offer, the subtitle id depends on planState: c() false together with b()
            // true picks one id, and every other combination picks the other.
            if (offer == null) {
                composer.Z(-191616040);
                subtitle = xr4.N(!planState.c() && planState.b() ? 2131820951 : 2131820955, composer);
                composer.p(false);
            } else {
                composer.Z(-191483918);
                // With an offer, a non-null trial puts a trial text and the formatted price
                // offer.b() into one combined format; without a trial the subtitle is just the
                // formatted price.
                r65 trial = offer.d();
                if (trial != null) {
                    composer.Z(686561571);
                    String priceText = xr4.O(priceRes, new Object[]{offer.b()}, composer);
                    String trialText;
                    // trial.c() wins when positive; otherwise trial.b() is used even if it is
                    // zero. Each count is passed twice, as the second argument of xr4.F and inside
                    // its argument array, e.g. c() = 7 goes in as 7 in both places.
                    if (trial.c() > 0) {
                        composer.Z(1908984019);
                        trialText = xr4.F(2131689475, trial.c(), new Object[]{trial.c()}, composer);
                        composer.p(false);
                    } else {
                        composer.Z(1909077081);
                        trialText = xr4.F(2131689474, trial.b(), new Object[]{trial.b()}, composer);
                        composer.p(false);
                    }
                    subtitle = xr4.O(2131821084, new Object[]{trialText, priceText}, composer);
                } else {
                    composer.Z(686563505);
                    subtitle = xr4.O(priceRes, new Object[]{offer.b()}, composer);
                }
                // These two p(false) calls close the inner group (trial or no trial) and then the
                // outer offer group; every Z in this function is closed on each path, and a new
                // branch needs its own Z key and closing call.
                composer.p(false);
                composer.p(false);
            }
            // The monthly offer is looked up whatever period this row has, but it is used only for
            // the yearly savings badge.
            gp4 monthlyOffer = (gp4) planState.e().get(we3.MONTHLY);
            we3 yearly = we3.YEARLY;
            String savingsLabel;
            if (period == yearly && offer != null && monthlyOffer != null) {
                composer.Z(-191157829);
                // Savings of the yearly plan against twelve monthly payments, shown only between 5 and 90 percent
                Number discount;
                // Both offers' a() values, the currency codes also given to Currency.getInstance
                // below, must pass i6.g, and the monthly price in micros must be positive, which
                // also keeps the divisor below above zero.
                if (i6.g(offer.a(), monthlyOffer.a()) && monthlyOffer.c() > 0L) {
                    // Multiplying by 12.0 makes the division floating point, so long micros do not
                    // truncate. Example: yearly 59,990,000 and monthly 9,990,000 micros give 1 −
                    // 59.99/119.88 ≈ 0.4996, so po2.H receives about 49.96; a yearly price equal
                    // to or above twelve monthly payments gives 0 or a negative number and no
                    // badge.
                    int percent = po2.H((1.0 - offer.c() / (monthlyOffer.c() * 12.0)) * 100.0);
                    discount = percent;
                    if (5 > percent || percent >= 91) {
                        discount = null;
                    }
                } else {
                    discount = null;
                }
                if (discount == null) {
                    composer.Z(-191157830);
                    composer.p(false);
                    savingsLabel = null;
                } else {
                    composer.Z(-191157829);
                    savingsLabel = xr4.O(2131820614, new Object[]{discount.intValue()}, composer);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.Z(-191095055);
                composer.p(false);
                savingsLabel = null;
            }
            String perMonthText;
            // Only the yearly row with an offer gets per-month text; every other row passes null,
            // and showRadioOption then adds no note line.
            if (period == yearly && offer != null) {
                composer.Z(-191009432);
                String formatted = null;
                try {
                    // The device locale decides symbol placement and separators while setCurrency
                    // fixes the currency from the offer. Example: 59,990,000 micros in USD gives
                    // 59,990,000 / 12 / 1,000,000 ≈ 4.9992, which an en-US currency format shows
                    // as $5.00.
                    NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.getDefault());
                    currencyInstance.setCurrency(Currency.getInstance(offer.a()));
                    // Price is in micros; spread over twelve months
                    formatted = currencyInstance.format(offer.c() / 12.0 / 1E06);
                } catch (Exception e) {
                    // Unknown currency code: no per-month price is shown
                }
                // formatted stays null only when something in the try block threw.
                if (formatted == null) {
                    composer.Z(-191009433);
                    composer.p(false);
                    perMonthText = null;
                } else {
                    composer.Z(-191009432);
                    perMonthText = xr4.O(2131820941, new Object[]{formatted}, composer);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.Z(-190959151);
                composer.p(false);
                perMonthText = null;
            }
            hj9.I(composer, oh4.f(cs2.a, 4.0F));
            String priceLabel;
            // The assignment inside the condition sets priceLabel to offer.b() whenever an offer
            // exists; a missing offer or a null b() falls back to the dash.
            if (offer == null || (priceLabel = offer.b()) == null) {
                priceLabel = "\u2014";
            }
            // The flags remap slots for showRadioOption: dirty >> 6 & 0xe moves selected from slot
            // 2 to slot 0, dirty << 12 & 0x1c00000 moves onSelect from slot 3 (bits 10-12) to slot
            // 7 (bits 22-24), and 0x180000 fills slot 6 so its test is skipped. Title, subtitle,
            // price, note, badge and enabled are left zero, so showRadioOption tests them itself.
            showRadioOption(selected, title, subtitle, priceLabel, perMonthText, savingsLabel, onSelect, offer != null,
                    composer, dirty >> 6 & 0xe | 0x180000 | dirty << 12 & 0x1c00000, 0);
        } else {
            composer.U();
        }
        uv3 scope = composer.t();
        if (scope != null) {
            scope.d = new tj5(option, planState, selected, onSelect, changed, 1);
        }
    }

    /**
     * Builds one selectable card: an outer box with the card row inside and, when badge is
     * non-null, the badge added to the box after the row. Slot 6 belongs to no parameter and tests
     * the literal false, so onClick sits in slot 7 and enabled in slot 8 even though they are the
     * seventh and eighth parameters.
     */
    public static final void showRadioOption(boolean selected, String title, String subtitle, String price,
            String note, String badge, en1 onClick, boolean enabled, po1 composer, int changed, int defaults) {
        composer.a0(-1806287171);
        int dirty;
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
            dirty |= composer.f(note) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(badge) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(false) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 8388608 : 4194304;
        }
        // Bit 0x100 of defaults means enabled takes its default: slot 8 is filled with 0x6000000
        // so no test runs, and the body replaces the argument with true. Example: the free row
        // passes false with defaults 256 and ends up enabled.
        int enabledDefault = defaults & 0x100;
        if (enabledDefault != 0) {
            dirty |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirty |= composer.g(enabled) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps bit 0 and the low bit of slots 0-8; 38347922 = 0x2492492 is the pattern
        // with every slot at its low code and bit 0 clear.
        if (composer.R(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            enabled = enabledDefault != 0 ? true : enabled;
            r24 shape = s24.a(18.0F);
            long ringTarget;
            // The ring target is g00.b when selected and color f of the ki5 from p15.c otherwise;
            // og4.a gets it with the label "radio", and ringColor's value is read as a z90 when
            // the circle is built.
            if (selected) {
                composer.Z(-675173503);
                composer.p(false);
                ringTarget = g00.b;
            } else {
                composer.Z(-675172864);
                ringTarget = ((ki5) composer.j(p15.c)).f;
                composer.p(false);
            }
            qm4 ringColor = og4.a(ringTarget, null, "radio", composer, 384, 10);
            cs2 base = cs2.a;
            es2 outerModifier = o42.K(oh4.d(base, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            wo2 boxPolicy = d00.c(va.y, false);
            int boxKey = Long.hashCode(composer.T);
            sd3 boxLocals = composer.l();
            es2 boxMaterialized = s57.y(composer, outerModifier);
            bh0.d.getClass();
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            wb0 setMeasurePolicy = ht8.B;
            my9.P(setMeasurePolicy, composer, boxPolicy);
            wb0 setLocalMap = ht8.A;
            my9.P(setLocalMap, composer, boxLocals);
            Integer boxKeyValue = boxKey;
            wb0 setCompositeKey = ht8.C;
            my9.P(setCompositeKey, composer, boxKeyValue);
            my9.N(composer);
            wb0 setModifier = ht8.z;
            my9.P(setModifier, composer, boxMaterialized);
            // enabled, after the default has been applied, goes with onClick to it5.T, so the rows
            // below pass enabled as false for plans without an offer and for the pass row without
            // a price.
            es2 clickable = it5.T(oh4.d(base, 1.0F), onClick, enabled, shape, null, composer, 24);
            long cardColor;
            // The card's fill comes from the fa8.p palette: field c when selected, b otherwise.
            // The edge is a 1.5F nz using the g00.a() brush when selected, and a 1.0F vz.h edge in
            // palette color g otherwise.
            if (selected) {
                composer.Z(941285021);
                cardColor = fa8.p(composer).c;
            } else {
                composer.Z(941285726);
                cardColor = fa8.p(composer).b;
            }
            composer.p(false);
            es2 cardBackground = gu5.d(clickable, cardColor, shape);
            es2 border;
            if (selected) {
                composer.Z(941287708);
                composer.p(false);
                lh2 borderBrush = g00.a();
                border = new nz(1.5F, borderBrush, shape);
            } else {
                composer.Z(941289370);
                border = vz.h(1.0F, fa8.p(composer).g, base, shape);
                composer.p(false);
            }
            es2 cardModifier = o42.H(cardBackground.d(border), 14.0F, 14.0F);
            zw centerVertically = va.I;
            mn rowArrangement = it5.v;
            c34 rowPolicy = b34.a(rowArrangement, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            sd3 rowLocals = composer.l();
            es2 rowMaterialized = s57.y(composer, cardModifier);
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            my9.P(setMeasurePolicy, composer, rowPolicy);
            my9.P(setLocalMap, composer, rowLocals);
            // mo0.s takes the key and setCompositeKey here, where the outer box used the Integer,
            // my9.P and my9.N steps; all nested containers in this file use it.
            mo0.s(rowKey, composer, setCompositeKey, composer);
            my9.P(setModifier, composer, rowMaterialized);
            es2 radioSize = oh4.j(base, 22.0F);
            // Radio circle: a thicker ring marks the selected option
            d00.a(vz.h(selected ? 7.0F : 2.0F, ((z90) ringColor.getValue()).a, radioSize, s24.a), composer, 0);
            hj9.I(composer, oh4.n(base, 12.0F));
            // The text column is materialized from md2(1.0F, true) instead of base, unlike the
            // price column, which uses base.
            md2 weight = new md2(1.0F, true);
            nn columnArrangement = it5.w;
            mb0 textColumnPolicy = kb0.a(columnArrangement, va.K, composer, 0);
            int textColumnKey = Long.hashCode(composer.T);
            sd3 textColumnLocals = composer.l();
            es2 textColumnMaterialized = s57.y(composer, weight);
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            my9.P(setMeasurePolicy, composer, textColumnPolicy);
            my9.P(setLocalMap, composer, textColumnLocals);
            mo0.s(textColumnKey, composer, setCompositeKey, composer);
            my9.P(setModifier, composer, textColumnMaterialized);
            c34 titleRowPolicy = b34.a(rowArrangement, centerVertically, composer, 48);
            int titleRowKey = Long.hashCode(composer.T);
            sd3 titleRowLocals = composer.l();
            es2 titleRowMaterialized = s57.y(composer, base);
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            my9.P(setMeasurePolicy, composer, titleRowPolicy);
            my9.P(setLocalMap, composer, titleRowLocals);
            mo0.s(titleRowKey, composer, setCompositeKey, composer);
            my9.P(setModifier, composer, titleRowMaterialized);
            k51 typographyLocal = c85.a;
            f15 titleStyle = ((a85) composer.j(typographyLocal)).h;
            long titleColor;
            // The title uses palette color d when enabled and f when not, so a row without an
            // offer or without a pass price gets a different title color; the price keeps color d
            // in both cases.
            if (enabled) {
                composer.Z(1675850908);
                titleColor = fa8.p(composer).d;
            } else {
                composer.Z(1675851516);
                titleColor = fa8.p(composer).f;
            }
            composer.p(false);
            // dirty >> 3 & 0xe moves title's slot 1 into slot 0 for the text call; subtitle,
            // price, note and badge use shifts of 6, 9, 12 and 15 below in the same way.
            l05.b(title, null, titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty >> 3 & 0xe, 0,
                    131066);
            composer.Z(411949065);
            composer.p(false);
            composer.p(true);
            f15 subtitleStyle = ((a85) composer.j(typographyLocal)).l;
            l05.b(subtitle, null, fa8.p(composer).e, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer,
                    dirty >> 6 & 0xe, 0, 131066);
            composer.p(true);
            hj9.I(composer, oh4.n(base, 8.0F));
            mb0 priceColumnPolicy = kb0.a(columnArrangement, va.M, composer, 48);
            int priceColumnKey = Long.hashCode(composer.T);
            sd3 priceColumnLocals = composer.l();
            es2 priceColumnMaterialized = s57.y(composer, base);
            composer.c0();
            if (composer.S) {
                composer.k();
            } else {
                composer.l0();
            }
            my9.P(setMeasurePolicy, composer, priceColumnPolicy);
            my9.P(setLocalMap, composer, priceColumnLocals);
            mo0.s(priceColumnKey, composer, setCompositeKey, composer);
            my9.P(setModifier, composer, priceColumnMaterialized);
            f15 priceStyle = ((a85) composer.j(typographyLocal)).h;
            l05.b(price, null, fa8.p(composer).d, 0L, 0L, null, 0L, 0, false, 0, 0, priceStyle, composer,
                    dirty >> 9 & 0xe, 0, 131066);
            // A null note adds no line to the price column; among the plan rows only the yearly
            // row with a formatted per-month price passes a note.
            if (note != null) {
                composer.Z(-2029111587);
                f15 noteStyle = ((a85) composer.j(typographyLocal)).n;
                composer.Z(1597116368);
                long noteColor = fa8.p(composer).j;
                composer.p(false);
                l05.b(note, null, noteColor, 0L, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, dirty >> 12 & 0xe,
                        0, 131066);
                composer.p(false);
            } else {
                composer.Z(-2028971684);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
            // The badge is placed inside the outer box after the card row has closed, not inside
            // the row, and is positioned by ht8.f with va.A, a 14.0F end padding and an a23
            // modifier.
            if (badge != null) {
                composer.Z(-883437995);
                it5.k(badge, o42.K(ht8.f(base, va.A), 0.0F, 0.0F, 14.0F, 0.0F, 11).d(new a23()), composer,
                        dirty >> 15 & 0xe);
                composer.p(false);
            } else {
                composer.Z(-883324597);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        uv3 scope = composer.t();
        if (scope != null) {
            // The uj5 carries every argument, including the enabled value as resolved above,
            // together with the original changed and defaults.
            scope.d = new uj5(selected, title, subtitle, price, note, badge, onClick, enabled, changed, defaults);
        }
    }

    /**
     * Builds the whole screen. selectionHint feeds only the sj5 that picks the starting plan;
     * onPurchased goes to the cv1 purchase handler; onFinished to the w52 effect, the l11 close
     * handler and the error dismiss handler; onSecondaryAction to the link shown to non-pro users.
     * The holder argument is replaced by one looked up from the ViewModelStoreOwner unless changed
     * allows keeping it.
     */
    public static final void showSubscriptionScreen(boolean showClose, boolean selectionHint, en1 onClose,
            en1 onSecondaryAction, en1 onPurchased, en1 onFinished, DetailsStateHolder viewModel, po1 composer,
            int changed) {
        composer.a0(391330885);
        // All six explicit parameters are tested on every call. 0x80000 is bit 19, the low code of
        // slot 6 (bits 19-21), so the holder's slot never reports a change and never makes the
        // body run by itself.
        int dirty = changed | (composer.g(showClose) ? 4 : 2) | (composer.g(selectionHint) ? 32 : 16)
                | (composer.h(onClose) ? 256 : 128) | (composer.h(onSecondaryAction) ? 2048 : 1024)
                | (composer.h(onPurchased) ? 16384 : 8192) | (composer.h(onFinished) ? 131072 : 65536) | 0x80000;
        // 0x92493 keeps bit 0 and the low bit of slots 0-6; 599186 = 0x92492 is the pattern with
        // all of them at their low code.
        boolean shouldExecute = (0x92493 & dirty) != 599186;
        DetailsStateHolder currentViewModel;
        if (composer.R(dirty & 1, shouldExecute)) {
            composer.W();
            int dirtyResolved;
            // The argument is kept only when bit 0 of changed is set and A() is false; otherwise
            // the holder is looked up again. Both paths clear slot 6 (0x380000) from
            // dirtyResolved, so later checks ignore the holder's bits.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                dirtyResolved = dirty & ~0x380000;
                currentViewModel = viewModel;
            } else {
                uf5 owner = lj2.a(composer);
                if (owner == null) {
                    // Without an owner from lj2.a, c.m is called with the message and the function
                    // returns before any UI is built or any scope object is stored.
                    c.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                rf5 factory = o10.w(gu5.t(owner), composer);
                dq0 extras = gu5.s(owner);
                currentViewModel = (DetailsStateHolder) it5.a0(uw3.a(DetailsStateHolder.class), owner, factory, extras,
                        composer);
                dirtyResolved = dirty & ~0x380000;
            }
            composer.q();
            // Three holder fields become states through dd.p: c holds the plan state cast to sx, e
            // the pro status cast to hc4, f the pass state cast to vm1.
            bv2 planStateValue = dd.p(currentViewModel.c, composer);
            qm4 proStatus = dd.p(currentViewModel.e, composer);
            bv2 passState = dd.p(currentViewModel.f, composer);
            Context context = (Context) composer.j(ed.b);
            wt1 activityHost = (wt1) composer.j(bi0.l);
            // subscriptionsAvailable decides whether the plan rows and the store action appear
            // and, together with pro status and pass state, whether the pass row appears.
            boolean subscriptionsAvailable = currentViewModel.b.d();
            boolean isPro = ((hc4) proStatus.getValue()).b();
            boolean showFreeOption = !isPro;
            boolean showPassOption;
            // The pass row needs availability, pro status and g() on the pass state, while the
            // free row needs non-pro status, so at most one of the two rows is shown.
            if (subscriptionsAvailable && ((hc4) proStatus.getValue()).b() && ((vm1) passState.getValue()).g()) {
                showPassOption = true;
            } else {
                showPassOption = false;
            }
            Object[] selectionInputs = new Object[0];
            // (dirtyResolved & 0x70) == 32 tests selectionHint's slot for the changed code. When
            // any check is true, a new sj5 is built from the current inputs that choose the
            // starting plan; selectionInputs stays an empty array, so only this initializer object
            // changes.
            boolean selectionKeysChanged = composer.g(showPassOption) | (dirtyResolved & 0x70) == 32
                    | composer.f(passState) | composer.g(subscriptionsAvailable) | composer.g(showFreeOption);
            // The value from O() is replaced, and the new one passed to i0, when it equals gh0.a
            // or a key check came back true. Every handler below follows this pattern, so any
            // value a handler captures must also appear in its key checks, or it keeps the old
            // value.
            Object initialSelection = composer.O();
            te9 empty = gh0.a;
            if (selectionKeysChanged || initialSelection == empty) {
                initialSelection = new sj5(showPassOption, selectionHint, subscriptionsAvailable, showFreeOption,
                        passState);
                composer.i0(initialSelection);
            }
            bv2 selectedPlan = (bv2) yt9.e0(selectionInputs, (en1) initialSelection, composer, 0);
            Object[] pendingCloseInputs = new Object[0];
            Object pendingCloseInit = composer.O();
            // The d95 initializers 22 to 26 are created only when O() returns gh0.a and have no
            // key checks. Their states hold, in order, the pending-close value, the error message
            // (read as a String), the dialog (read as an xf2), the language dialog flag (read as a
            // Boolean) and the pending purchase.
            if (pendingCloseInit == empty) {
                pendingCloseInit = new d95(22);
                composer.i0(pendingCloseInit);
            }
            bv2 pendingCloseState = (bv2) yt9.e0(pendingCloseInputs, (en1) pendingCloseInit, composer, 48);
            Object[] errorMessageInputs = new Object[0];
            Object errorMessageInit = composer.O();
            if (errorMessageInit == empty) {
                errorMessageInit = new d95(23);
                composer.i0(errorMessageInit);
            }
            bv2 errorMessageState = (bv2) yt9.e0(errorMessageInputs, (en1) errorMessageInit, composer, 48);
            Object[] dialogInputs = new Object[0];
            Object dialogInit = composer.O();
            if (dialogInit == empty) {
                dialogInit = new d95(24);
                composer.i0(dialogInit);
            }
            bv2 dialogState = (bv2) yt9.e0(dialogInputs, (en1) dialogInit, composer, 48);
            Object[] languageDialogInputs = new Object[0];
            Object languageDialogInit = composer.O();
            if (languageDialogInit == empty) {
                languageDialogInit = new d95(25);
                composer.i0(languageDialogInit);
            }
            bv2 languageDialogVisible = (bv2) yt9.e0(languageDialogInputs, (en1) languageDialogInit, composer, 48);
            Object[] pendingPurchaseInputs = new Object[0];
            Object pendingPurchaseInit = composer.O();
            if (pendingPurchaseInit == empty) {
                pendingPurchaseInit = new d95(26);
                composer.i0(pendingPurchaseInit);
            }
            bv2 pendingPurchaseState = (bv2) yt9.e0(pendingPurchaseInputs, (en1) pendingPurchaseInit, composer, 48);
            // The w52 effect captures the holder, the activity host, the context, onFinished and
            // three of the states above. onFinishedBits == 131072 tests slot 5 (mask 0x70000) for
            // the changed code, so a new onFinished also replaces the effect before it is passed
            // to dl8.e.
            boolean effectKeysChanged = composer.h(currentViewModel) | composer.h(activityHost)
                    | composer.f(pendingPurchaseState) | composer.f(errorMessageState) | composer.h(context);
            int onFinishedBits = dirtyResolved & 0x70000;
            boolean effectChanged = onFinishedBits == 131072 | effectKeysChanged | composer.f(pendingCloseState);
            Object effect = composer.O();
            if (effectChanged || effect == empty) {
                effect = new w52(currentViewModel, activityHost, context, onFinished, pendingPurchaseState,
                        errorMessageState, pendingCloseState, null);
                composer.i0(effect);
            }
            dl8.e((un1) effect, composer, ta5.a);
            // selectedOffer is null when the chosen option has no period or when e() has no entry
            // for it; both the purchase label and the enabled flag below depend on it.
            we3 period = getSelectedPlan(selectedPlan).a();
            gp4 selectedOffer;
            if (period != null) {
                selectedOffer = (gp4) getPlanState(planStateValue).e().get(period);
            } else {
                selectedOffer = null;
            }
            ve3 currentOption = getSelectedPlan(selectedPlan);
            ve3 passOption = ve3.PASS;
            ve3 freeOption = ve3.FREE;
            String ctaText;
            // Label order: the free option gets a fixed id; the pass option gets the pass price
            // put into a format, or the generic id when d() is null; a period offer carrying a
            // trial gets a trial id; everything else gets the same generic id as the pass
            // fallback.
            if (currentOption == freeOption) {
                composer.Z(-1888035124);
                ctaText = xr4.N(2131820686, composer);
                composer.s();
            } else if (getSelectedPlan(selectedPlan) == passOption) {
                composer.Z(1600531825);
                String passPrice = getPlanState(planStateValue).d();
                if (passPrice == null) {
                    composer.Z(1600548719);
                    composer.s();
                    ctaText = null;
                } else {
                    composer.Z(1600548720);
                    ctaText = xr4.O(2131820934, new Object[]{passPrice}, composer);
                    composer.s();
                }
                if (ctaText == null) {
                    composer.Z(-1888030483);
                    ctaText = xr4.N(2131820578, composer);
                } else {
                    composer.Z(-1888032591);
                }
                composer.s();
                composer.s();
            } else if ((selectedOffer != null ? selectedOffer.d() : null) != null) {
                composer.Z(-1888027923);
                ctaText = xr4.N(2131820687, composer);
                composer.s();
            } else {
                composer.Z(-1888026099);
                ctaText = xr4.N(2131820578, composer);
                composer.s();
            }
            // (0xe000 & dirtyResolved) == 16384 tests onPurchased's slot 4 for the changed code;
            // the cv1 handler also depends on selectedPlan, context, showFreeOption and the
            // holder, so a change in any of them replaces it.
            boolean purchaseKeysChanged = composer.f(selectedPlan) | composer.h(context) | composer.g(showFreeOption)
                    | (0xe000 & dirtyResolved) == 16384 | composer.h(currentViewModel);
            Object purchaseHandler = composer.O();
            if (purchaseKeysChanged || purchaseHandler == empty) {
                cv1 handler = new cv1(context, showFreeOption, onPurchased, currentViewModel, selectedPlan);
                composer.i0(handler);
                purchaseHandler = handler;
            }
            en1 onPurchaseClick = (en1) purchaseHandler;
            // onCloseBits is onClose's slot 2 and is passed as-is to it5.m, whose onClose argument
            // is also in slot 2.
            int onCloseBits = dirtyResolved & 0x380;
            // The l11 close handler is keyed on the changed codes of showClose (4 in slot 0),
            // onClose (256 in slot 2) and onFinished (131072 in slot 5), the three values it
            // captures.
            boolean closeKeysChanged = (dirtyResolved & 0xe) == 4 | onCloseBits == 256 | onFinishedBits == 131072;
            Object closeHandler = composer.O();
            if (closeKeysChanged || closeHandler == empty) {
                closeHandler = new l11(showClose, onClose, onFinished, 6);
                composer.i0(closeHandler);
            }
            en1 onCloseClick = (en1) closeHandler;
            cs2 base = cs2.a;
            es2 fill = oh4.c(base);
            es2 screenBackground = gu5.e(fa8.p(composer).a, fill);
            wo2 boxPolicy = d00.c(va.y, false);
            int boxKey = Long.hashCode(dx5.j(composer));
            sd3 boxLocals = composer.y();
            es2 boxMaterialized = s57.y(composer, screenBackground);
            bh0.d.getClass();
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.l0();
            }
            wb0 setMeasurePolicy = ht8.B;
            my9.P(setMeasurePolicy, composer, boxPolicy);
            wb0 setLocalMap = ht8.A;
            my9.P(setLocalMap, composer, boxLocals);
            Integer boxKeyValue = boxKey;
            wb0 setCompositeKey = ht8.C;
            my9.P(setCompositeKey, composer, boxKeyValue);
            my9.N(composer);
            wb0 setModifier = ht8.z;
            my9.P(setModifier, composer, boxMaterialized);
            it5.h(null, composer, 0);
            es2 columnFill = oh4.c(base);
            nn columnArrangement = it5.w;
            yw startAlignment = va.K;
            mb0 rootColumnPolicy = kb0.a(columnArrangement, startAlignment, composer, 0);
            int rootColumnKey = Long.hashCode(dx5.j(composer));
            sd3 rootColumnLocals = composer.y();
            es2 rootColumnMaterialized = s57.y(composer, columnFill);
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.l0();
            }
            my9.P(setMeasurePolicy, composer, rootColumnPolicy);
            my9.P(setLocalMap, composer, rootColumnLocals);
            mo0.s(rootColumnKey, composer, setCompositeKey, composer);
            my9.P(setModifier, composer, rootColumnMaterialized);
            // Scrollable content above the purchase bar
            es2 scrollModifier = o42.I(yt9.p0(p89.u(new md2(1.0F, true), p89.t(composer), true)), 18.0F, 0.0F, 2);
            mb0 scrollColumnPolicy = kb0.a(columnArrangement, startAlignment, composer, 0);
            int scrollColumnKey = Long.hashCode(dx5.j(composer));
            sd3 scrollColumnLocals = composer.y();
            es2 scrollColumnMaterialized = s57.y(composer, scrollModifier);
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.l0();
            }
            my9.P(setMeasurePolicy, composer, scrollColumnPolicy);
            my9.P(setLocalMap, composer, scrollColumnLocals);
            mo0.s(scrollColumnKey, composer, setCompositeKey, composer);
            my9.P(setModifier, composer, scrollColumnMaterialized);
            es2 topBarModifier = o42.K(oh4.e(base), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            zw centerVertically = va.I;
            c34 topBarPolicy = b34.a(it5.v, centerVertically, composer, 48);
            int topBarKey = Long.hashCode(dx5.j(composer));
            sd3 topBarLocals = composer.y();
            es2 topBarMaterialized = s57.y(composer, topBarModifier);
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.l0();
            }
            my9.P(setMeasurePolicy, composer, topBarPolicy);
            my9.P(setLocalMap, composer, topBarLocals);
            mo0.s(topBarKey, composer, setCompositeKey, composer);
            my9.P(setModifier, composer, topBarMaterialized);
            // The close icon receives onClose directly; onCloseClick (the l11 handler) is used
            // only by the error dialog's dismiss handler.
            if (showClose) {
                composer.Z(-737852245);
                String closeLabel = xr4.N(2131820637, composer);
                it5.m(2131230983, closeLabel, onClose, null, 0L, composer, onCloseBits, 24);
            } else {
                composer.Z(-1398506233);
            }
            composer.s();
            hj9.I(composer, d34.a(base));
            boolean languageDialogChanged = composer.f(languageDialogVisible);
            Object openLanguageDialog = composer.O();
            if (languageDialogChanged || openLanguageDialog == empty) {
                openLanguageDialog = new p45(languageDialogVisible, 11);
                composer.i0(openLanguageDialog);
            }
            // changed 0 leaves the header's slot empty, so showLanguageHeader tests the p45
            // handler itself.
            showLanguageHeader((en1) openLanguageDialog, composer, 0);
            composer.r();
            es2 headerModifier = o42.K(oh4.e(base), 0.0F, 8.0F, 0.0F, 18.0F, 5);
            yw centerHorizontally = va.L;
            mb0 headerPolicy = kb0.a(columnArrangement, centerHorizontally, composer, 48);
            int headerKey = Long.hashCode(dx5.j(composer));
            sd3 headerLocals = composer.y();
            es2 headerMaterialized = s57.y(composer, headerModifier);
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.l0();
            }
            my9.P(setMeasurePolicy, composer, headerPolicy);
            my9.P(setLocalMap, composer, headerLocals);
            mo0.s(headerKey, composer, setCompositeKey, composer);
            my9.P(setModifier, composer, headerMaterialized);
            gu5.b(o42.L(2131230996, 0, composer), null, oh4.j(base, 76.0F), null, null, 0.0F, composer, 440, 120);
            String headline = mo0.j(base, 12.0F, composer, 2131821093, composer);
            k51 typographyLocal = c85.a;
            f15 headlineStyle = ((a85) composer.j(typographyLocal)).d;
            l05.b(headline, null, fa8.p(composer).d, 0L, 0L, sx4.a(), 0L, 0, false, 0, 0, headlineStyle, composer, 0,
                    0, 130042);
            String highlight = xr4.N(2131821094, composer);
            f15 highlightStyle = ((a85) composer.j(typographyLocal)).d;
            long highlightColor = fa8.p(composer).d;
            l05.b(highlight, fa8.m(yt0.z(base, new i64(10)), new i64(11)), highlightColor, 0L, 0L, sx4.a(), 0L, 0,
                    false, 0, 0, highlightStyle, composer, 0, 0, 130040);
            String description = mo0.j(base, 8.0F, composer, 2131821092, composer);
            f15 descriptionStyle = ((a85) composer.j(typographyLocal)).k;
            l05.b(description, null, fa8.p(composer).e, 0L, 0L, sx4.a(), 0L, 0, false, 0, 0, descriptionStyle,
                    composer, 0, 0, 130042);
            composer.r();
            pn featureSpacing = new pn(8.0F, new c(2));
            zw topAlignment = va.H;
            c34 featureRowPolicy = b34.a(featureSpacing, topAlignment, composer, 6);
            int featureRowKey = Long.hashCode(dx5.j(composer));
            sd3 featureRowLocals = composer.y();
            es2 featureRowMaterialized = s57.y(composer, base);
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.l0();
            }
            my9.P(setMeasurePolicy, composer, featureRowPolicy);
            my9.P(setLocalMap, composer, featureRowLocals);
            mo0.s(featureRowKey, composer, setCompositeKey, composer);
            my9.P(setModifier, composer, featureRowMaterialized);
            // The 6 in slot 0 sets bit 1, the bit the tile's skip test reads for title, so the
            // literal titles never make a tile's body run by themselves.
            showTitleWithSubtitle("25+", xr4.N(2131820738, composer), d34.a(base), composer, 6);
            showTitleWithSubtitle("0", xr4.N(2131820739, composer), d34.a(base), composer, 6);
            showTitleWithSubtitle("\u221e", xr4.N(2131820737, composer), d34.a(base), composer, 6);
            composer.r();
            it5.t(mo0.j(base, 10.0F, composer, 2131820635, composer), null, composer, 0, 2);
            if (showPassOption) {
                composer.Z(-1469591713);
                boolean passSelected = getSelectedPlan(selectedPlan) == passOption;
                String passTitle = xr4.N(2131820938, composer);
                String passSubtitle;
                // When m() is true, the remaining value n() passes through xm1.b.a into the
                // format; otherwise a fixed subtitle id is used.
                if (((vm1) passState.getValue()).m()) {
                    composer.Z(-1469416439);
                    Object[] remainingArgs = new Object[1];
                    long remaining = ((vm1) passState.getValue()).n();
                    remainingArgs[0] = xm1.b.a(remaining);
                    passSubtitle = xr4.O(2131820935, remainingArgs, composer);
                    composer.s();
                } else {
                    composer.Z(-1469282798);
                    passSubtitle = xr4.N(2131820937, composer);
                    composer.s();
                }
                String passPrice = getPlanState(planStateValue).d();
                if (passPrice == null) {
                    passPrice = "\u2014";
                }
                String passBadge = xr4.N(2131820766, composer);
                // enabled is passed as false while the pass price is unknown, which also gives the
                // title color f; the shown price is then the dash.
                boolean passPriceKnown = getPlanState(planStateValue).d() != null;
                boolean selectionChanged = composer.f(selectedPlan);
                Object selectPass = composer.O();
                if (selectionChanged || selectPass == empty) {
                    selectPass = new p45(selectedPlan, 12);
                    composer.i0(selectPass);
                }
                // 1597440 = 0x180000 | 0x6000 fills slot 6 and slot 4 (the literal null note), so
                // showRadioOption tests the other slots itself.
                showRadioOption(passSelected, passTitle, passSubtitle, passPrice, null, passBadge, (en1) selectPass,
                        passPriceKnown, composer, 1597440, 0);
                composer.s();
            } else {
                composer.Z(-1468824277);
                composer.s();
            }
            if (!isPro) {
                composer.Z(-1468773654);
                boolean freeSelected = getSelectedPlan(selectedPlan) == freeOption;
                String freeTitle = xr4.N(2131820944, composer);
                String freeSubtitle = xr4.N(2131820778, composer);
                String freePrice = xr4.N(2131820946, composer);
                String freeNote = xr4.N(2131820947, composer);
                String freeBadge = xr4.N(2131820945, composer);
                boolean selectionChanged = composer.f(selectedPlan);
                Object selectFree = composer.O();
                if (selectionChanged || selectFree == empty) {
                    selectFree = new p45(selectedPlan, 10);
                    composer.i0(selectFree);
                }
                // 1572864 fills only slot 6, and defaults 256 makes showRadioOption ignore the
                // false passed for enabled and use true.
                showRadioOption(freeSelected, freeTitle, freeSubtitle, freePrice, freeNote, freeBadge,
                        (en1) selectFree, false, composer, 1572864, 256);
                composer.s();
            } else {
                composer.Z(-1468188405);
                composer.s();
            }
            if (subscriptionsAvailable) {
                composer.Z(-1468130466);
                hj9.I(composer, oh4.f(base, 6.0F));
                sx yearlyPlanState = getPlanState(planStateValue);
                ve3 yearlyCurrent = getSelectedPlan(selectedPlan);
                ve3 yearlyOption = ve3.YEARLY;
                boolean yearlySelected = yearlyCurrent == yearlyOption;
                boolean yearlySelectionChanged = composer.f(selectedPlan);
                Object selectYearly = composer.O();
                if (yearlySelectionChanged || selectYearly == empty) {
                    selectYearly = new p45(selectedPlan, 13);
                    composer.i0(selectYearly);
                }
                en1 onSelectYearly = (en1) selectYearly;
                // 6 fills slot 0, so showPlanOption skips testing option, which is a constant in
                // each of the three calls; sx.$stable shifted by 3 lands in slot 1 and decides
                // whether and how planState is tested.
                int planOptionChanged = sx.$stable << 3 | 6;
                showPlanOption(yearlyOption, yearlyPlanState, yearlySelected, onSelectYearly, composer,
                        planOptionChanged);
                sx monthlyPlanState = getPlanState(planStateValue);
                ve3 monthlyCurrent = getSelectedPlan(selectedPlan);
                ve3 monthlyOption = ve3.MONTHLY;
                boolean monthlySelected = monthlyCurrent == monthlyOption;
                boolean monthlySelectionChanged = composer.f(selectedPlan);
                Object selectMonthly = composer.O();
                if (monthlySelectionChanged || selectMonthly == empty) {
                    selectMonthly = new p45(selectedPlan, 14);
                    composer.i0(selectMonthly);
                }
                showPlanOption(monthlyOption, monthlyPlanState, monthlySelected, (en1) selectMonthly, composer,
                        planOptionChanged);
                sx weeklyPlanState = getPlanState(planStateValue);
                ve3 weeklyCurrent = getSelectedPlan(selectedPlan);
                ve3 weeklyOption = ve3.WEEKLY;
                boolean weeklySelected = weeklyCurrent == weeklyOption;
                boolean weeklySelectionChanged = composer.f(selectedPlan);
                Object selectWeekly = composer.O();
                if (weeklySelectionChanged || selectWeekly == empty) {
                    selectWeekly = new p45(selectedPlan, 15);
                    composer.i0(selectWeekly);
                }
                showPlanOption(weeklyOption, weeklyPlanState, weeklySelected, (en1) selectWeekly, composer,
                        planOptionChanged);
                // The no-offers text appears only when planState.b() is true and the offer map is
                // empty; rows for missing periods are still built, with the dash price.
                if (getPlanState(planStateValue).b() && getPlanState(planStateValue).e().isEmpty()) {
                    composer.Z(-1467640635);
                    String noOffersText = xr4.N(2131820956, composer);
                    f15 noOffersStyle = ((a85) composer.j(typographyLocal)).l;
                    long noOffersColor = fa8.p(composer).l;
                    l05.b(noOffersText, o42.G(base, 4.0F), noOffersColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                            noOffersStyle, composer, 48, 0, 131064);
                    composer.s();
                } else {
                    composer.Z(-1467336277);
                    composer.s();
                }
                composer.s();
            } else {
                composer.Z(-1467282182);
                String unavailableText = xr4.N(2131821037, composer);
                f15 unavailableStyle = ((a85) composer.j(typographyLocal)).l;
                long unavailableColor = fa8.p(composer).e;
                l05.b(unavailableText, o42.G(base, 4.0F), unavailableColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        unavailableStyle, composer, 48, 0, 131064);
                composer.s();
            }
            hj9.I(composer, oh4.f(base, 8.0F));
            es2 linksModifier = oh4.e(base);
            te9 centeredArrangement = it5.x;
            c34 linksPolicy = b34.a(centeredArrangement, topAlignment, composer, 6);
            int linksKey = Long.hashCode(dx5.j(composer));
            sd3 linksLocals = composer.y();
            es2 linksMaterialized = s57.y(composer, linksModifier);
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.l0();
            }
            my9.P(setMeasurePolicy, composer, linksPolicy);
            my9.P(setLocalMap, composer, linksLocals);
            mo0.s(linksKey, composer, setCompositeKey, composer);
            my9.P(setModifier, composer, linksMaterialized);
            // Both link handlers are p45 objects over the same dialogState (variants 16 and 17); a
            // non-null xf2 in that state is later passed to vz.d with a p45 variant 8 as its
            // second argument.
            String leftLinkLabel = xr4.N(2131821074, composer);
            boolean leftDialogChanged = composer.f(dialogState);
            Object openLeftLink = composer.O();
            if (leftDialogChanged || openLeftLink == empty) {
                openLeftLink = new p45(dialogState, 16);
                composer.i0(openLeftLink);
            }
            it5.x(leftLinkLabel, (en1) openLeftLink, null, fa8.p(composer).f, composer, 0, 4);
            String rightLinkLabel = xr4.N(2131820957, composer);
            boolean rightDialogChanged = composer.f(dialogState);
            Object openRightLink = composer.O();
            if (rightDialogChanged || openRightLink == empty) {
                openRightLink = new p45(dialogState, 17);
                composer.i0(openRightLink);
            }
            it5.x(rightLinkLabel, (en1) openRightLink, null, fa8.p(composer).f, composer, 0, 4);
            composer.r();
            hj9.I(composer, oh4.f(base, 8.0F));
            composer.r();
            // Purchase bar with a gradient fading into the screen background
            es2 bottomFill = oh4.e(base);
            // The gradient runs from z90.f to the screen background color fa8.p(composer).a, the
            // same color the root box is filled with.
            z90[] gradientColors = new z90[2];
            long transparent = z90.f;
            gradientColors[0] = new z90(transparent);
            long backgroundColor = fa8.p(composer).a;
            gradientColors[1] = new z90(backgroundColor);
            es2 bottomModifier = o42.H(yt9.b0(gu5.c(bottomFill, qe9.h(yt0.H(gradientColors)), null, 6)), 18.0F,
                    10.0F);
            mb0 bottomPolicy = kb0.a(columnArrangement, centerHorizontally, composer, 48);
            int bottomKey = Long.hashCode(dx5.j(composer));
            sd3 bottomLocals = composer.y();
            es2 bottomMaterialized = s57.y(composer, bottomModifier);
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.l0();
            }
            my9.P(setMeasurePolicy, composer, bottomPolicy);
            my9.P(setLocalMap, composer, bottomLocals);
            mo0.s(bottomKey, composer, setCompositeKey, composer);
            my9.P(setModifier, composer, bottomMaterialized);
            boolean loading = getPlanState(planStateValue).f();
            // The purchase call is enabled for the free option only when not pro, for the pass
            // only when its price is known, and for a period only when an offer exists. Example:
            // YEARLY chosen while e() has no yearly entry gives false, and ctaText is then the
            // generic label.
            it5.j(ctaText, onPurchaseClick, null,
                    getSelectedPlan(selectedPlan) == freeOption && !isPro
                            || getSelectedPlan(selectedPlan) == passOption && getPlanState(planStateValue).d() != null
                            || selectedOffer != null,
                    loading, null, composer, 0, 36);
            hj9.I(composer, oh4.f(base, 6.0F));
            // Ordinals 0 and 1 get their own footnote ids and every other ordinal shares a third,
            // so reordering ve3's constants changes which footnote a plan gets.
            int selectedOrdinal = getSelectedPlan(selectedPlan).ordinal();
            String footnote = xr4.N(
                    selectedOrdinal != 0 ? selectedOrdinal != 1 ? 2131820743 : 2131820742 : 2131820741, composer);
            f15 footnoteStyle = ((a85) composer.j(typographyLocal)).l;
            long footnoteColor = fa8.p(composer).f;
            sx4 centeredText = sx4.a();
            l05.b(footnote, null, footnoteColor, 0L, 0L, centeredText, 0L, 0, false, 0, 0, footnoteStyle, composer, 0,
                    0, 130042);
            es2 actionsModifier = oh4.e(base);
            c34 actionsPolicy = b34.a(centeredArrangement, topAlignment, composer, 6);
            int actionsKey = Long.hashCode(dx5.j(composer));
            sd3 actionsLocals = composer.y();
            es2 actionsMaterialized = s57.y(composer, actionsModifier);
            composer.c0();
            if (composer.C()) {
                composer.k();
            } else {
                composer.l0();
            }
            my9.P(setMeasurePolicy, composer, actionsPolicy);
            my9.P(setLocalMap, composer, actionsLocals);
            mo0.s(actionsKey, composer, setCompositeKey, composer);
            my9.P(setModifier, composer, actionsMaterialized);
            // The store action is built from br4 with the holder, keyed only on the holder, and is
            // shown only when subscriptions are available.
            if (subscriptionsAvailable) {
                composer.Z(826545121);
                String storeActionLabel = xr4.N(2131820980, composer);
                boolean viewModelChanged = composer.h(currentViewModel);
                Object storeAction = composer.O();
                if (viewModelChanged || storeAction == empty) {
                    storeAction = new br4(12, currentViewModel);
                    composer.i0(storeAction);
                }
                it5.x(storeActionLabel, (en1) storeAction, null, 0L, composer, 0, 12);
            } else {
                composer.Z(-146829104);
            }
            composer.s();
            // dirtyResolved >> 6 & 0x70 moves onSecondaryAction's slot 3 (bits 10-12) to slot 1
            // (bits 4-6), its place as the second argument of it5.x.
            if (!((hc4) proStatus.getValue()).b()) {
                composer.Z(826549036);
                it5.x(xr4.N(2131820774, composer), onSecondaryAction, null, 0L, composer, dirtyResolved >> 6 & 0x70,
                        12);
            } else {
                composer.Z(-146727920);
            }
            composer.s();
            // These four r() calls close, in order, the actions row, the bottom column, the root
            // column and the outer box.
            composer.r();
            composer.r();
            composer.r();
            composer.r();
            String errorMessage = (String) errorMessageState.getValue();
            if (errorMessage == null) {
                composer.Z(1608425199);
                composer.s();
            } else {
                composer.Z(1608425200);
                // The yx3 dismiss handler captures onCloseClick, onFinished, the error,
                // pending-close and pending-purchase states, and proStatus, and is keyed on each
                // of them. The same handler is passed to xr4.b as its first argument and inside
                // the o3 content.
                boolean dismissKeysChanged = composer.f(errorMessageState) | composer.f(pendingCloseState)
                        | composer.f(onCloseClick) | composer.f(pendingPurchaseState) | composer.f(proStatus)
                        | onFinishedBits == 131072;
                Object dismissHandler = composer.O();
                if (dismissKeysChanged || dismissHandler == empty) {
                    yx3 handler = new yx3(onCloseClick, onFinished, errorMessageState, pendingCloseState,
                            pendingPurchaseState, proStatus, 1);
                    composer.i0(handler);
                    dismissHandler = handler;
                }
                en1 onDismiss = (en1) dismissHandler;
                xr4.b(onDismiss, gu5.x(668034191, new o3(onDismiss, 5), composer), null, null, null,
                        gu5.x(-156463596, new g3(errorMessage, 4, (byte) 0), composer), null, fa8.p(composer).b, 0L,
                        0L, fa8.p(composer).d, null, composer, 1572912, 14012);
                composer.s();
            }
            xf2 dialog = (xf2) dialogState.getValue();
            if (dialog == null) {
                composer.Z(1609004372);
            } else {
                composer.Z(1609004373);
                boolean dialogChanged = composer.f(dialogState);
                Object closeDialog = composer.O();
                if (dialogChanged || closeDialog == empty) {
                    closeDialog = new p45(dialogState, 8);
                    composer.i0(closeDialog);
                }
                vz.d(dialog, (en1) closeDialog, composer, 0);
            }
            composer.s();
            // The value is unboxed, so languageDialogVisible must never hold null.
            if ((Boolean) languageDialogVisible.getValue()) {
                composer.Z(-1887757236);
                boolean languageVisibilityChanged = composer.f(languageDialogVisible);
                Object closeLanguageDialog = composer.O();
                if (languageVisibilityChanged || closeLanguageDialog == empty) {
                    closeLanguageDialog = new p45(languageDialogVisible, 9);
                    composer.i0(closeLanguageDialog);
                }
                yb2.a((en1) closeLanguageDialog, composer, 0);
            } else {
                composer.Z(1609105309);
            }
            composer.s();
        } else {
            composer.U();
            currentViewModel = viewModel;
        }
        uv3 scope = composer.t();
        if (scope != null) {
            // mm1 gets currentViewModel, which is the looked-up holder when the body ran and the
            // argument when it was skipped, along with the original changed.
            scope.d = new mm1(showClose, selectionHint, onClose, onSecondaryAction, onPurchased, onFinished,
                    currentViewModel, changed);
        }
    }

    /**
     * Unchecked cast of the state's value; a value of another type throws ClassCastException here,
     * and a null passes through to the caller.
     */
    public static final sx getPlanState(bv2 state) {
        return (sx) state.getValue();
    }

    /**
     * A null value passes the cast, and calls such as ordinal() or a() on the result then throw
     * NullPointerException.
     */
    public static final ve3 getSelectedPlan(bv2 state) {
        return (ve3) state.getValue();
    }
}
