/*
 * Packs six composable bodies into one Function3: invoke switches on branch, casts capturedA to
 * capturedD back to that branch's types, and reads its three arguments as a scope or modifier, the
 * composer, and an int. Branch 0 sets up a layout over an item provider, with optional prefetch
 * scheduling. Branch 1 draws the config export screen, 2 a labeled item, 3 the server selection
 * options, and 4 the quick-server list. The default builds a modifier from text and selection
 * state. Each branch stores objects in the composer and creates them again only when one of its
 * key checks is true or the stored slot equals h02.a. Branches 0 to 4 return Unit.a; the default
 * returns the modifier.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import me.fentara.vpn.model.VpnServer;

public final class ComposableDispatcher implements Function3 {

    /**
     * The same four slots hold a different type in each branch, so a value built for one branch
     * and run under another fails with ClassCastException at the cast.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    /**
     * Values 0 to 4 select the matching case; every other value, negative ones included, falls to
     * the default case.
     */
    public final int branch;

    /**
     * Always sets branch to 2, and the parameter order matches the casts case 2 makes on capturedA
     * to capturedD.
     */
    public ComposableDispatcher(Function2 label, q92 style, Function3 trailing, Function0 onClick) {
        this.branch = 2;
        this.capturedA = label;
        this.capturedB = style;
        this.capturedC = trailing;
        this.capturedD = onClick;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.branch) {
            case 0: {
                // The rj5 and the o0a built on it are created only when the stored slot equals
                // h02.a, with no key check, so later changes to stateHolder or itemProvider do not
                // replace them.
                ak5 prefetchState = (ak5) this.capturedA;
                di6 modifier = (di6) this.capturedB;
                nk5 measurePolicy = (nk5) this.capturedC;
                tq6 itemProvider = (tq6) this.capturedD;
                qz8 stateHolder = (qz8) obj;
                z84 composer = (z84) obj2;
                ((Integer) obj3).getClass();
                zb3 empty = h02.a;
                Object rememberedFactory = composer.P();
                if (rememberedFactory == empty) {
                    rememberedFactory = new rj5(stateHolder, new ProviderLambda(itemProvider, 14));
                    composer.l0(rememberedFactory);
                }
                rj5 contentFactory = (rj5) rememberedFactory;
                Object rememberedLayoutState = composer.P();
                if (rememberedLayoutState == empty) {
                    rememberedLayoutState = new o0a(new r95(contentFactory));
                    composer.l0(rememberedLayoutState);
                }
                o0a layoutState = (o0a) rememberedLayoutState;
                // With a null prefetchState no scheduler or effect is set up, but the else path
                // still pairs b0(1744076749) with q(false), so every path through this block
                // leaves the same number of b0 and q calls.
                if (prefetchState != null) {
                    composer.b0(1743490539);
                    composer.b0(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    tz7 scheduler;
                    // Under Robolectric there is no real view to schedule prefetching on.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.b0(1345548711);
                        Object rememberedScheduler = composer.P();
                        if (rememberedScheduler == empty) {
                            rememberedScheduler = new uz7();
                            composer.l0(rememberedScheduler);
                        }
                        scheduler = (uz7) rememberedScheduler;
                        composer.q(false);
                    } else {
                        composer.b0(1345729441);
                        // Outside Robolectric the scheduler comes from the View read through
                        // composer.j(no.f), and it is looked up again when composer.f(view) is
                        // true or nothing is stored yet.
                        View view = (View) composer.j(no.f);
                        boolean viewChanged = composer.f(view);
                        Object rememberedScheduler = composer.P();
                        if (viewChanged || rememberedScheduler == empty) {
                            // One scheduler is shared per view through its tag.
                            Object tag = view.getTag(oc8.compose_prefetch_scheduler);
                            // A tag of any type other than tz7 counts as absent and is overwritten
                            // with a new ix, so later calls for the same view reuse that ix.
                            tz7 existing = tag instanceof tz7 ? (tz7) tag : null;
                            if (existing == null) {
                                ix created = new ix(view);
                                view.setTag(oc8.compose_prefetch_scheduler, created);
                                rememberedScheduler = created;
                            } else {
                                rememberedScheduler = existing;
                            }
                            composer.l0(rememberedScheduler);
                        }
                        scheduler = (tz7) rememberedScheduler;
                        composer.q(false);
                    }
                    composer.q(false);
                    // keys and keysChanged cover the same four values, prefetchState checked with
                    // f and the rest with h; the LambdaDispatcher2 effect is rebuilt when any
                    // check is true, and mo.d gets the array as well.
                    Object[] keys = {prefetchState, contentFactory, layoutState, scheduler};
                    boolean keysChanged = composer.f(prefetchState) | composer.h(contentFactory) | composer.h(layoutState) | composer.h(scheduler);
                    Object effect = composer.P();
                    if (keysChanged || effect == empty) {
                        effect = new LambdaDispatcher2(prefetchState, contentFactory, layoutState, scheduler, 6);
                        composer.l0(effect);
                    }
                    mo.d(keys, (Function1) effect, composer);
                    composer.q(false);
                } else {
                    composer.b0(1744076749);
                    composer.q(false);
                }
                int rememberKey = bk5.a;
                // modifier is replaced only when modifier.j returns non-null; with a null
                // prefetchState the incoming modifier is passed on unchanged.
                if (prefetchState != null) {
                    di6 withPrefetch = modifier.j(new gpa(prefetchState));
                    if (withPrefetch != null) {
                        modifier = withPrefetch;
                    }
                }
                // The TunnelCallback(21, ...) measure block is rebuilt when either the content
                // factory or the measure policy check is true, then handed to qd2.b with the
                // layout state and the literal 8.
                boolean policyChanged = composer.f(contentFactory) | composer.f(measurePolicy);
                Object measureBlock = composer.P();
                if (policyChanged || measureBlock == empty) {
                    measureBlock = new TunnelCallback(21, contentFactory, measurePolicy);
                    composer.l0(measureBlock);
                }
                qd2.b(layoutState, modifier, (Function2) measureBlock, composer, 8);
                return Unit.a;
            }
            case 1: {
                // Case 1 draws a header with onBack and a row with the tunnel icon and name. Below
                // them comes one of three bodies: a loading column, a status message when the
                // profile is null, or the config with its QR, share, copy and note texts.
                Function0 onBack = (Function0) this.capturedA;
                TunnelState tunnelState = (TunnelState) this.capturedB;
                Function0 onShare = (Function0) this.capturedC;
                Context context = (Context) this.capturedD;
                fq1 column = (fq1) obj;
                z84 composer = (z84) obj2;
                int changed = (Integer) obj3;
                column.getClass();
                // When bits 1 and 2 of changed are clear, 4 or 2 is ORed in from
                // composer.f(column). For example, changed 0 with f false becomes 2, and 2 & 0x13
                // is 2, not 18, so S gets true. With changed 18 those bits already hold 2, 18 &
                // 0x13 equals 18, S gets false, and a false result leads to composer.V() instead
                // of the content.
                if ((changed & 6) == 0) {
                    changed |= composer.f(column) ? 4 : 2;
                }
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    di6 modifier = bi6.a;
                    zb3 empty = h02.a;
                    CommonUi.Header(q97.G(StringIds.export_config, composer), onBack, null, composer, 0);
                    xs4.a(composer, androidx.compose.foundation.layout.b.f(modifier, 6.0f));
                    gv0 horizontalAlignment = of6.r;
                    di6 alignedModifier = column.a(modifier, horizontalAlignment);
                    hv0 verticalAlignment = of6.o;
                    qu8 rowPolicy = pu8.a(nu1.a, verticalAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.T);
                    cl7 locals = composer.l();
                    di6 rowModifier = ci.p(composer, alignedModifier);
                    b02.Z8.getClass();
                    // The row node follows a fixed sequence: f0, then k(nodeFactory) when
                    // composer.S is true or o0 otherwise, then fra.K for the policy, locals and
                    // hash, fra.E, and fra.K for the modifier. The sequence ends at the q(true)
                    // after the name text, and the loading column repeats it, using s92.v for the
                    // hash.
                    composer.f0();
                    boolean inserting = composer.S;
                    i15 nodeFactory = LayoutNode.U;
                    if (inserting) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    y00 setPolicy = ii4.h;
                    fra.K(composer, rowPolicy, setPolicy);
                    y00 setLocals = ii4.g;
                    fra.K(composer, locals, setLocals);
                    Integer hash = hashCode;
                    a02 setHash = ii4.k;
                    fra.K(composer, hash, setHash);
                    fra.E(composer);
                    y00 setModifier = ii4.e;
                    fra.K(composer, rowModifier, setModifier);
                    CommonUi.Icon(tunnelState.icon, null, 22.0f, composer, 384);
                    xs4.a(composer, androidx.compose.foundation.layout.b.p(modifier, 8.0f));
                    String name = tunnelState.name;
                    ua3 typographyLocal = TypographyLocal.typography;
                    afa titleStyle = ((AppTypography) composer.j(typographyLocal)).title;
                    ua3 colorsLocal = ThemeColorsLocal.colors;
                    cea.b(name, null, ((AppColors) composer.j(colorsLocal)).textSecondary, 0L, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960, 110586);
                    composer.q(true);
                    xs4.a(composer, androidx.compose.foundation.layout.b.f(modifier, 16.0f));
                    ProfileData profileData = tunnelState.profile;
                    // Loading takes priority: while tunnelState.loading is true, neither the
                    // profile nor the status is used.
                    if (tunnelState.loading) {
                        composer.b0(932793016);
                        di6 columnModifier = vu8.x(androidx.compose.foundation.layout.b.d(modifier, 1.0f), 0.0f, 40.0f, 1);
                        eq1 columnPolicy = cq1.a(nu1.b, horizontalAlignment, composer, 48);
                        int columnHash = Long.hashCode(composer.T);
                        cl7 columnLocals = composer.l();
                        di6 columnMaterialized = ci.p(composer, columnModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        fra.K(composer, columnPolicy, setPolicy);
                        fra.K(composer, columnLocals, setLocals);
                        s92.v(columnHash, composer, setHash, composer);
                        fra.K(composer, columnMaterialized, setModifier);
                        f38.a(null, ((AppColors) composer.j(colorsLocal)).accent, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
                        xs4.a(composer, androidx.compose.foundation.layout.b.f(modifier, 12.0f));
                        String loadingText = q97.G(StringIds.export_loading, composer);
                        afa bodyStyle = ((AppTypography) composer.j(typographyLocal)).body;
                        cea.b(loadingText, null, ((AppColors) composer.j(colorsLocal)).textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        if (profileData == null) {
                            composer.b0(-1147789441);
                            // A null status falls back to ProfileStatus.UNAVAILABLE before
                            // ExportWidgets.statusMessage turns it into text, shown in the theme's
                            // error color.
                            ProfileStatus status = tunnelState.status;
                            if (status == null) {
                                status = ProfileStatus.UNAVAILABLE;
                            }
                            String statusText = ExportWidgets.statusMessage(status, composer);
                            afa bodyStyle = ((AppTypography) composer.j(typographyLocal)).body;
                            long errorColor = ((AppColors) composer.j(colorsLocal)).error;
                            paa centered = new paa(3);
                            cea.b(statusText, vu8.x(androidx.compose.foundation.layout.b.d(modifier, 1.0f), 0.0f, 24.0f, 1), errorColor, 0L, 0L, centered, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040);
                        } else {
                            // config.length() is called directly, so a profile with a null config
                            // throws NullPointerException here.
                            String config = profileData.config;
                            composer.b0(-1147415271);
                            ProfileValidator.INSTANCE.getClass();
                            // An empty config skips the QR but still shows the hint, both buttons
                            // and the note, and it uses the same group key -1147243810 as the
                            // oversized case.
                            if (config.length() <= 0) {
                                composer.b0(-1147243810);
                                composer.q(false);
                            } else {
                                // The limit applies to the byte count from getBytes(yg1.a), which
                                // can differ from config.length() depending on the charset:
                                // exactly 2000 bytes still shows the QR, 2001 does not.
                                byte[] bytes = config.getBytes(yg1.a);
                                int length = bytes.length;
                                // Configs above 2000 bytes are not rendered inline.
                                if (length > 2000) {
                                    composer.b0(-1147243810);
                                    composer.q(false);
                                } else {
                                    composer.b0(-1147399492);
                                    ExportWidgets.QrCode(0, 4, composer, column.a(modifier, horizontalAlignment), config, null);
                                    xs4.a(composer, androidx.compose.foundation.layout.b.f(modifier, 14.0f));
                                    composer.q(false);
                                }
                            }
                            String hintText = q97.G(StringIds.export_import_hint, composer);
                            afa hintStyle = ((AppTypography) composer.j(typographyLocal)).body;
                            long hintColor = ((AppColors) composer.j(colorsLocal)).textPrimary;
                            paa hintAlign = new paa(3);
                            cea.b(hintText, androidx.compose.foundation.layout.b.d(modifier, 1.0f), hintColor, 0L, 0L, hintAlign, 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 130040);
                            xs4.a(composer, androidx.compose.foundation.layout.b.f(modifier, 16.0f));
                            CommonUi.PrimaryButton(q97.G(StringIds.export_share_conf, composer), onShare, null, false, false, DrawableIds.ic_vs_share, composer, 0, 28);
                            xs4.a(composer, androidx.compose.foundation.layout.b.f(modifier, 10.0f));
                            String copyText = q97.G(StringIds.export_copy, composer);
                            // The copy callback LambdaDispatcher(17, context, profileData) is
                            // rebuilt when the context or profileData check is true, while onShare
                            // is passed straight to the share button without caching.
                            boolean copyChanged = composer.h(context) | composer.h(profileData);
                            Object onCopy = composer.P();
                            if (copyChanged || onCopy == empty) {
                                onCopy = new LambdaDispatcher(17, context, profileData);
                                composer.l0(onCopy);
                            }
                            CommonUi.SecondaryButton(copyText, (Function0) onCopy, null, false, DrawableIds.ic_vs_copy, 0L, composer, 0, 44);
                            xs4.a(composer, androidx.compose.foundation.layout.b.f(modifier, 12.0f));
                            String noteText = q97.G(StringIds.export_private_note, composer);
                            afa noteStyle = ((AppTypography) composer.j(typographyLocal)).caption;
                            long noteColor = ((AppColors) composer.j(colorsLocal)).textSecondary;
                            paa noteAlign = new paa(3);
                            cea.b(noteText, androidx.compose.foundation.layout.b.d(modifier, 1.0f), noteColor, 0L, 0L, noteAlign, 0L, 0, false, 0, 0, noteStyle, composer, 48, 0, 130040);
                        }
                        // Ends the group opened by either b0(-1147789441) or b0(-1147415271), so
                        // both the status path and the config path rely on this single q(false).
                        composer.q(false);
                    }
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 2: {
                // Case 2 gets the label text by invoking label with the composer and 0, then
                // passes it to ol6.c together with bi6.a, Boolean.TRUE, the scope, trailing and
                // onClick.
                Function2 label = (Function2) this.capturedA;
                q92 style = (q92) this.capturedB;
                Function3 trailing = (Function3) this.capturedC;
                Function0 onClick = (Function0) this.capturedD;
                p92 scope = (p92) obj;
                z84 composer = (z84) obj2;
                int changed = (Integer) obj3;
                if ((changed & 6) == 0) {
                    changed |= composer.f(scope) ? 4 : 2;
                }
                if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                    String labelText = (String) label.invoke(composer, 0);
                    // When iz9.w0 holds for labelText, q35.c is called with the message; execution
                    // reaches ol6.c only if that call returns.
                    if (iz9.w0(labelText)) {
                        q35.c("Label must not be blank");
                    }
                    // style is only checked through getClass(), so a null style throws
                    // NullPointerException, and none of its fields are read.
                    style.getClass();
                    uy1 content = ol6.c;
                    Boolean enabled = Boolean.TRUE;
                    // Moves bits 1 to 3 of changed to bits 10 to 12. For example, changed 4 gives
                    // 4 << 9 = 0x800, which survives the 0x1c00 mask, and changed 2 gives 0x400.
                    Integer flags = changed << 9 & 0x1c00;
                    content.invoke(bi6.a, labelText, enabled, scope, trailing, onClick, composer, flags);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 3: {
                // Case 3 draws four option rows (smart, last used, country and quick server), each
                // marked selected when state.selectionMode equals its mode, with an OptionDivider
                // between neighbours.
                ConnectSettingsState state = (ConnectSettingsState) this.capturedA;
                Function1 onSelectMode = (Function1) this.capturedB;
                Function0 onSelectCountry = (Function0) this.capturedC;
                Function0 onSelectServer = (Function0) this.capturedD;
                fq1 column = (fq1) obj;
                z84 composer = (z84) obj2;
                int changed = (Integer) obj3;
                column.getClass();
                // Unlike cases 1 and 2, changed is not updated from the column first, so only bits
                // 0 and 4 decide: changed 16 gives 16 & 0x11 == 16, and S gets false.
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    zb3 empty = h02.a;
                    String smartTitle = q97.G(StringIds.smart_connect, composer);
                    String smartSubtitle = q97.G(StringIds.smart_connect_sub, composer);
                    ServerSelectionMode selectionMode = state.selectionMode;
                    boolean smartSelected = selectionMode == ServerSelectionMode.SMART;
                    // The smart and last-used callbacks wrap onSelectMode in SelectionLambda with
                    // tags 3 and 4 and are rebuilt only when the onSelectMode check is true. The
                    // country and server rows receive onSelectCountry and onSelectServer directly.
                    boolean smartChanged = composer.f(onSelectMode);
                    Object onSmart = composer.P();
                    if (smartChanged || onSmart == empty) {
                        onSmart = new SelectionLambda(3, onSelectMode);
                        composer.l0(onSmart);
                    }
                    ComposeHelpers.OptionRow(smartTitle, smartSubtitle, smartSelected, (Function0) onSmart, null, null, composer, 0, 48);
                    ComposeHelpers.OptionDivider(0, composer);
                    String lastUsedTitle = q97.G(StringIds.last_used_server, composer);
                    String lastUsedSubtitle = q97.G(StringIds.last_used_sub, composer);
                    boolean lastUsedSelected = selectionMode == ServerSelectionMode.LAST_USED;
                    boolean lastUsedChanged = composer.f(onSelectMode);
                    Object onLastUsed = composer.P();
                    if (lastUsedChanged || onLastUsed == empty) {
                        onLastUsed = new SelectionLambda(4, onSelectMode);
                        composer.l0(onLastUsed);
                    }
                    ComposeHelpers.OptionRow(lastUsedTitle, lastUsedSubtitle, lastUsedSelected, (Function0) onLastUsed, null, null, composer, 0, 48);
                    ComposeHelpers.OptionDivider(0, composer);
                    String countryCode = state.countryCode;
                    String countryName;
                    if (countryCode == null) {
                        composer.b0(209415810);
                        composer.q(false);
                        countryName = null;
                    } else {
                        composer.b0(209415811);
                        CountryNames countryNames = CountryNames.INSTANCE;
                        Locale locale = CommonUi.currentLocale(composer);
                        countryNames.getClass();
                        countryName = CountryNames.displayName(countryCode, locale);
                        // When displayName has no result, the code is upper-cased with
                        // Locale.ROOT, so "de" becomes "DE" whatever the device locale.
                        if (countryName == null) {
                            countryName = countryCode.toUpperCase(Locale.ROOT);
                        }
                        composer.q(false);
                    }
                    String countryTitle = q97.G(StringIds.fastest_in_country, composer);
                    // The resolved country name is shown only in COUNTRY mode; in any other mode,
                    // or with no country code, the subtitle becomes fastest_country_sub.
                    if (selectionMode == ServerSelectionMode.COUNTRY && countryName != null) {
                        composer.b0(-1794352185);
                    } else {
                        composer.b0(-1794351732);
                        countryName = q97.G(StringIds.fastest_country_sub, composer);
                    }
                    composer.q(false);
                    ComposeHelpers.OptionRow(countryTitle, countryName, selectionMode == ServerSelectionMode.COUNTRY, onSelectCountry, null, null, composer, 0, 48);
                    ComposeHelpers.OptionDivider(0, composer);
                    String serverTitle = q97.G(StringIds.quick_server, composer);
                    VpnServer quickServer = state.quickServer;
                    // The server subtitle comes from CountryNames.serverName only in SERVER mode
                    // with a non-null quickServer, and a null result from serverName also falls
                    // back to quick_server_sub.
                    if (quickServer == null || selectionMode != ServerSelectionMode.SERVER) {
                        quickServer = null;
                    }
                    String serverSubtitle = null;
                    if (quickServer == null) {
                        composer.b0(210069073);
                    } else {
                        composer.b0(210069074);
                        CountryNames countryNames = CountryNames.INSTANCE;
                        Locale locale = CommonUi.currentLocale(composer);
                        countryNames.getClass();
                        serverSubtitle = CountryNames.serverName(quickServer, locale);
                    }
                    composer.q(false);
                    if (serverSubtitle == null) {
                        composer.b0(-1794337239);
                        serverSubtitle = q97.G(StringIds.quick_server_sub, composer);
                    } else {
                        composer.b0(-1794341982);
                    }
                    composer.q(false);
                    ComposeHelpers.OptionRow(serverTitle, serverSubtitle, selectionMode == ServerSelectionMode.SERVER, onSelectServer, null, null, composer, 0, 48);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            case 4: {
                // Case 4 shows a header with onBack and a caption, then a list of servers put in
                // order by psb.b over two selectors and handed to ov3.a.
                Function0 onBack = (Function0) this.capturedA;
                List servers = (List) this.capturedB;
                VpnServer selectedServer = (VpnServer) this.capturedC;
                Function1 onSelectServer = (Function1) this.capturedD;
                fq1 column = (fq1) obj;
                z84 composer = (z84) obj2;
                int changed = (Integer) obj3;
                column.getClass();
                if (composer.S(changed & 1, (changed & 0x11) != 16)) {
                    di6 modifier = bi6.a;
                    zb3 empty = h02.a;
                    CommonUi.Header(q97.G(StringIds.quick_server, composer), onBack, null, composer, 0);
                    xs4.a(composer, androidx.compose.foundation.layout.b.f(modifier, 4.0f));
                    String subtitle = q97.G(StringIds.quick_server_sub, composer);
                    afa captionStyle = ((AppTypography) composer.j(TypographyLocal.typography)).caption;
                    long subtitleColor = ((AppColors) composer.j(ThemeColorsLocal.colors)).textSecondary;
                    paa centered = new paa(3);
                    cea.b(subtitle, androidx.compose.foundation.layout.b.d(modifier, 1.0f), subtitleColor, 0L, 0L, centered, 0L, 0, false, 0, 0, captionStyle, composer, 48, 0, 130040);
                    xs4.a(composer, androidx.compose.foundation.layout.b.f(modifier, 12.0f));
                    Locale locale = CommonUi.currentLocale(composer);
                    Iterable iterable = (Iterable) servers;
                    boolean localeChanged = composer.f(locale);
                    Object primaryKey = composer.P();
                    // The primary selector LocaleSortLambda(locale, 3) is rebuilt when the locale
                    // check is true, while the secondary SortKeyLambda(10) is created once and
                    // then kept.
                    if (localeChanged || primaryKey == empty) {
                        primaryKey = new LocaleSortLambda(locale, 3);
                        composer.l0(primaryKey);
                    }
                    Function1 primarySelector = (Function1) primaryKey;
                    Object secondaryKey = composer.P();
                    if (secondaryKey == empty) {
                        secondaryKey = new SortKeyLambda(10);
                        composer.l0(secondaryKey);
                    }
                    // sortedServers is computed by ao1.L0 on every pass, without caching, and then
                    // serves as one of the keys for listContent.
                    List sortedServers = ao1.L0(psb.b(primarySelector, (Function1) secondaryKey), iterable);
                    di6 listModifier = androidx.compose.foundation.layout.b.h(0.0f, 1, modifier);
                    boolean listChanged = composer.h(selectedServer) | composer.f(onSelectServer) | composer.h(sortedServers) | composer.f(locale);
                    Object listContent = composer.P();
                    if (listChanged || listContent == empty) {
                        // The list content lambda captures the ordered list, locale,
                        // onSelectServer and selectedServer, and is rebuilt when any of those four
                        // checks is true.
                        listContent = new LambdaDispatcher2(sortedServers, locale, onSelectServer, selectedServer);
                        composer.l0(listContent);
                    }
                    ov3.a(6, 510, null, null, null, null, composer, null, listModifier, null, (Function1) listContent, false);
                } else {
                    composer.V();
                }
                return Unit.a;
            }
            default: {
                // The default case returns a modifier, not Unit: qd9.l(inputModifier, block) when
                // all four conditions below hold, otherwise bi6.a, in which case inputModifier is
                // not part of the result.
                vp9 colorSpec = (vp9) this.capturedA;
                qm5 selectionManager = (qm5) this.capturedB;
                ida textValue = (ida) this.capturedC;
                long selection = textValue.b;
                m57 layoutSpec = (m57) this.capturedD;
                di6 inputModifier = (di6) obj;
                z84 composer = (z84) obj2;
                ((Integer) obj3).getClass();
                zb3 empty = h02.a;
                di6 result = bi6.a;
                composer.b0(-84507373);
                // holder wraps the Boolean read from composer.j(u12.y) and is rebuilt when
                // composer.g(flag) is true or nothing is stored yet.
                boolean flag = (Boolean) composer.j(u12.y);
                boolean flagChanged = composer.g(flag);
                Object rememberedHolder = composer.P();
                if (flagChanged || rememberedHolder == empty) {
                    rememberedHolder = new ag2(flag);
                    composer.l0(rememberedHolder);
                }
                ag2 holder = (ag2) rememberedHolder;
                // colorSpec.a equal to 16L makes specified 0, which on its own blocks the branch
                // below; any other value gives 1.
                int specified = colorSpec.a == 16L ? 0 : 1;
                // Every condition must be true: the il5 read from u12.u, selectionManager.b(),
                // pea.c on the selection long from textValue.b, and specified. Evaluation stops at
                // the first false.
                if (((il5) (bob) composer.j(u12.u)).a() && selectionManager.b() && pea.c(selection) && specified != 0) {
                    composer.b0(-707487962);
                    n40 text = textValue.a;
                    pea range = new pea(selection);
                    boolean holderChanged = composer.h(holder);
                    Object effect = composer.P();
                    if (holderChanged || effect == empty) {
                        effect = new MultiStateCoroutine(holder, null, 6);
                        composer.l0(effect);
                    }
                    // The effect receives the text and the selection range as its keys; its
                    // MultiStateCoroutine is rebuilt only when the holder check is true.
                    mo.f(text, range, (Function2) effect, composer);
                    boolean changed = composer.h(holder) | composer.h(layoutSpec) | composer.f(textValue) | composer.h(selectionManager) | composer.f(colorSpec);
                    Object block = composer.P();
                    if (changed || block == empty) {
                        // The SwitchLambda block captures all five values it is keyed on, so a
                        // change to any of them replaces the block.
                        block = new SwitchLambda(holder, layoutSpec, textValue, selectionManager, colorSpec, 7);
                        composer.l0(block);
                    }
                    result = qd9.l(inputModifier, (Function1) block);
                    composer.q(false);
                } else {
                    composer.b0(-705473241);
                    composer.q(false);
                }
                // Ends the group opened by b0(-84507373) on both paths, after the inner group has
                // already been ended.
                composer.q(false);
                return result;
            }
        }
    }

    /**
     * Accepts any branch; with branch 2 the four values must follow the same label, style,
     * trailing, onClick order as the four-argument constructor.
     */
    public ComposableDispatcher(Object capturedA, Object capturedB, Object capturedC, Object capturedD, int branch) {
        this.branch = branch;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
    }

}
