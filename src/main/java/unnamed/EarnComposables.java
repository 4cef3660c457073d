/*
 * Builds the Compose UI for earning rewards: reward tiles, an invite-code entry section, sheets
 * that host invite, card and subscription content, and an ad screen with a loading or fallback
 * state, plus clipboard and URL helpers. Each composable folds its arguments into a dirty bitmask,
 * skips its body when that mask says nothing changed, and on exit registers a restart block that
 * calls it again with the same arguments. EarnTiles and AdsTelegramTile draw through RewardTile.
 * InviteSheet, VpnCard and AdSection get a CodeRedeemViewModel from the current
 * ViewModelStoreOwner when the caller's default is in effect, then read its flows as state, and
 * InviteCodeSection turns redeem results into text through inviteErrorMessage.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.ui.node.LayoutNode;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds only static composables and helpers; it declares no fields, and nothing here creates an
 * instance.
 */
public abstract class EarnComposables {
  /**
   * Draws a column of reward tiles chosen from uiState: an email tile when the email bonus is
   * available or pending, one of two Telegram tiles or none, and an invite tile that is always
   * shown. Each of the four callbacks becomes a tile's onClick, so its change bits are shifted
   * into RewardTile's onClick slot instead of being checked again there.
   */
  public static final void EarnTiles(FreeState uiState, Function0 onEmailClick, Function0 onTelegramClick, Function0 onJoinedClick, Function0 onInviteClick, Composer composer, int changed) {
    composer.startRestartGroup(1795399829);
    int dirty;
    // Each parameter owns a 3-bit slot in changed and dirty, starting at bit 1, with bit 0 kept
    // apart. For uiState's slot, (changed & 6) == 0 means the caller gave no verdict, so the
    // composer is asked and the slot gets 4 (different) or 2 (same). The 8 bit chooses an identity
    // comparison (changedInstance) over an equality one (changed).
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    // The same test repeats one slot higher for each callback, with masks 48, 384, 3072 and 24576,
    // and the different/same values grow eightfold per step: 32/16 for onEmailClick up to
    // 16384/8192 for onInviteClick.
    if ((changed & 48) == 0) {
      dirty |= composer.changedInstance(onEmailClick) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= composer.changedInstance(onTelegramClick) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= composer.changedInstance(onJoinedClick) ? 2048 : 1024;
    }
    if ((changed & 24576) == 0) {
      dirty |= composer.changedInstance(onInviteClick) ? 16384 : 8192;
    }
    // 9363 is bit 0 plus the low state bit of all five slots (1 + 2 + 16 + 128 + 1024 + 8192). The
    // masked value equals 9362 only when every slot has that bit set (same, or both state bits)
    // and bit 0 is clear. Any argument reported as different therefore makes the second argument
    // true, while the else branch calls skipToGroupEnd and keeps the earlier output.
    if (composer.S(dirty & 1, (dirty & 9363) != 9362)) {
      ColumnMeasurePolicy columnPolicy = SpecDefaults.rememberSpec(new BorderModifierSpec(10.0F, true, new EventCallback3(11)), Alignment.START, composer, 6);
      int keyHash = Long.hashCode(composer.T);
      CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
      Modifier columnModifier = ComposeLayouts.materializeModifier(composer, ModifierCompanion.INSTANCE);
      ComposeRuntime.COMPANION.getClass();
      // Node emission must follow this order: start a reusable node, create it on first insertion
      // or reuse the existing one, then set the measure policy, composition locals, key hash and
      // modifier. The composer.end(true) after the last tile closes this node, so start and end
      // stay paired.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(LayoutNode.U);
      } else {
        composer.useNode();
      }
      ComposeNodeHelpers.set(composer, columnPolicy, ComposeNodeSetters.SET_MEASURE_POLICY);
      ComposeNodeHelpers.set(composer, localMap, ComposeNodeSetters.SET_LOCALS);
      ComposeNodeHelpers.set(composer, Integer.valueOf(keyHash), ComposeNodeSetters.SET_KEY_HASH);
      ComposeNodeHelpers.applyKeyHash(composer);
      ComposeNodeHelpers.set(composer, columnModifier, ComposeNodeSetters.SET_MODIFIER);
      // With neither an email bonus nor a pending one, only an empty replace group is opened and
      // closed. Each branch has its own key, so switching branches replaces one group with the
      // other.
      if (!uiState.hasEmailBonus() && !uiState.isEmailBonusPending()) {
        composer.startReplaceGroup(-1796567625);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1796968672);
        // (dirty << 9) & 57344 moves onEmailClick's slot from bits 4–6 to bits 13–15, RewardTile's
        // onClick slot. Defaults 416 = 32 + 128 + 256 keep highlighted, tag and joined at their
        // defaults, so the false, null and false passed here are ignored. Only enabled is taken
        // from here: hasEmailBonus(), so a tile shown only because a bonus is pending is disabled.
        // While pending, the subtitle switches to email_sent_detail.
        RewardTile(ResourceIds2.ic_nf_mail, StringResources2.stringResource(StringResources3.earn_email, composer), StringResources2.stringResource(uiState.isEmailBonusPending() ? StringResources3.email_sent_detail : StringResources3.earn_email_detail, composer), StringResources2.stringResource(StringResources3.telegram_card_reward, composer), onEmailClick, false, uiState.hasEmailBonus(), null, false, composer, (dirty << 9) & 57344, 416);
        composer.end(false);
      }
      // At most one Telegram variant is shown. A bonus wins over needsTelegramLink, and with
      // neither the branch emits only an empty group.
      if (uiState.hasTelegramBonus()) {
        composer.startReplaceGroup(-1796520505);
        RewardTile(ResourceIds2.ic_nf_send, StringResources2.stringResource(StringResources3.earn_telegram, composer), StringResources2.stringResource(StringResources3.earn_telegram_once, composer), StringResources2.stringResource(StringResources3.telegram_card_reward, composer), onTelegramClick, false, false, null, false, composer, (dirty << 6) & 57344, 480);
        composer.end(false);
      } else if (uiState.needsTelegramLink()) {
        composer.startReplaceGroup(-1796153000);
        // The joined variant puts a check mark before the reward label and passes a bulk-invite
        // tag and joined = true. Defaults 96 (32 + 64) default only highlighted and enabled.
        // 100663296 sets both state bits of the joined slot, so RewardTile does not ask the
        // composer about that constant. onJoinedClick sits in slot 3, hence the shift by 3.
        RewardTile(ResourceIds2.ic_nf_send, StringResources2.stringResource(StringResources3.earn_telegram_joined, composer), StringResources2.stringResource(StringResources3.earn_telegram_bulk_detail, composer), Strings.concat("\u2713 ", StringResources2.stringResource(StringResources3.earn_joined, composer)), onJoinedClick, false, false, StringResources2.stringResource(StringResources3.tag_bulk_invite, composer), true, composer, (dirty << 3) & 57344 | 100663296, 96);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1795723433);
        composer.end(false);
      }
      // onInviteClick already sits in slot 4, so dirty & 57344 is passed unshifted. Defaults 480
      // (32 + 64 + 128 + 256) give highlighted false, enabled true, tag null and joined false, the
      // same as the bonus Telegram tile.
      RewardTile(ResourceIds2.ic_vs_people, StringResources2.stringResource(StringResources3.invite_tile, composer), StringResources2.stringResource(StringResources3.free_invite_detail, composer), StringResources2.stringResource(StringResources3.invite_reward_short, composer), onInviteClick, false, false, null, false, composer, dirty & 57344, 480);
      // Ends the column node opened above; every tile emitted in between is one of its children.
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    // endRestartGroup returns a scope when this group can be asked to recompose, and null
    // otherwise. The block stored there calls EarnTiles again with the same arguments and the
    // changed value it was called with.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new FreeStateActionsLambda(uiState, onEmailClick, onTelegramClick, onJoinedClick, onInviteClick, changed, 2);
    }
  }

  /**
   * Draws one clickable card: a round icon badge, a text column with title, optional tag pill and
   * optional subtitle, then a reward pill, or a chevron when reward is null. highlighted, enabled,
   * tag and joined are optional, marked by bits 32, 64, 128 and 256 of defaults, and their
   * defaults are false, true, null and false. Callers pass their own callback's change bits
   * shifted into slot 4 for onClick.
   */
  public static final void RewardTile(int iconRes, String title, String subtitle, String reward, Function0 onClick, boolean highlighted, boolean enabled, String tag, boolean joined, Composer composer, int changed, int defaults) {
    composer.startRestartGroup(-2040985117);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (composer.changed(iconRes) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= composer.changed(title) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= composer.changed(subtitle) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= composer.changed(reward) ? 2048 : 1024;
    }
    if ((changed & 24576) == 0) {
      dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
    }
    // When a default bit is set, its slot is given both state bits (196608 here) without asking
    // the composer, because the value passed in is replaced inside the body anyway.
    int highlightedDefault = defaults & 32;
    if (highlightedDefault != 0) {
      dirty |= 196608;
    } else if ((196608 & changed) == 0) {
      dirty |= composer.changed(highlighted) ? 131072 : 65536;
    }
    int enabledDefault = defaults & 64;
    if (enabledDefault != 0) {
      dirty |= 1572864;
    } else if ((1572864 & changed) == 0) {
      dirty |= composer.changed(enabled) ? 1048576 : 524288;
    }
    int tagDefault = defaults & 128;
    String tagText;
    if (tagDefault != 0) {
      // tagText carries tag on every path. It is set to null below when the tag default is in
      // effect, and that resolved value is what the restart block receives.
      dirty |= 12582912;
      tagText = tag;
    } else if ((12582912 & changed) == 0) {
      tagText = tag;
      dirty |= composer.changed(tag) ? 8388608 : 4194304;
    } else {
      tagText = tag;
    }
    int joinedDefault = defaults & 256;
    if (joinedDefault != 0) {
      dirty |= 100663296;
    } else if ((changed & 100663296) == 0) {
      dirty |= composer.changed(joined) ? 67108864 : 33554432;
    }
    // 38347923 is bit 0 plus the low state bit of all nine slots (1, 2, 16, 128, 1024, 8192,
    // 65536, 524288, 4194304, 33554432). The body is skipped only when the masked value is
    // 38347922, meaning every slot reads same and bit 0 is clear.
    if (composer.S(dirty & 1, (dirty & 38347923) != 38347922)) {
      // Defaults are applied only inside the body, after the change check, so a placeholder
      // argument whose default bit is set is neither compared nor drawn.
      if (highlightedDefault != 0) {
        highlighted = false;
      }
      if (enabledDefault != 0) {
        enabled = true;
      }
      tagText = tagDefault != 0 ? null : tagText;
      if (joinedDefault != 0) {
        joined = false;
      }
      RoundedShape shape = ShapeHolder.rounded(16.0F);
      long rewardColor;
      // The highlight color is used only when highlighted and not joined. AdsTelegramTile
      // (highlighted, not joined) gets it, while the joined Telegram tile gets accent. Each branch
      // opens its own replace group, and the single end(false) after the if closes whichever was
      // opened.
      if (highlighted && !joined) {
        composer.startReplaceGroup(1413371946);
        rewardColor = DpValues.colors(composer).highlight;
      } else {
        composer.startReplaceGroup(1413372682);
        rewardColor = DpValues.colors(composer).accent;
      }
      composer.end(false);
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      Modifier fillWidth = androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0F);
      // 3670016 masks the enabled slot (bits 19–21). Equality with 1048576 means enabled was
      // reported as different, and only then, or when the slot is still empty, is the semantics
      // lambda rebuilt and stored. Recompositions with the same enabled value reuse the cached
      // instance.
      boolean enabledChanged = (dirty & 3670016) == 1048576;
      Object semanticsBlock = composer.rememberedValue();
      if (enabledChanged || semanticsBlock == EmptySlot.EMPTY) {
        semanticsBlock = new TileSemanticsLambda(enabled, 0);
        composer.updateRememberedValue(semanticsBlock);
      }
      Modifier semanticsModifier = GraphicsUtils.semantics(fillWidth, (Function1) semanticsBlock);
      // Shifting by 9 brings the reward slot (bits 10–12) down to bits 1–3, so rewardFlags & 14
      // gives the reward text its change bits in the first slot.
      int rewardFlags = dirty >> 9;
      // The modifier is built by nesting. clickableCard wraps semanticsModifier with onClick,
      // enabled and the rounded shape, then a background takes the surface color in that shape,
      // then a border of width 1 in the outline color, and padding of 12 is the outermost call.
      Modifier rowModifier = FlowBuilders.padding(ModifierEffects.border(BackgroundModifiers.background(Button.clickableCard(semanticsModifier, onClick, enabled, shape, 0, null, composer, 24), DpValues.colors(composer).surface, shape), 1.0F, DpValues.colors(composer).outline, shape), 12.0F);
      VerticalBiasAlignment centerVertically = Alignment.CENTER_VERTICALLY;
      BoxMeasurePolicy rowPolicy = BoxMeasurePolicyFactory.rowPolicy(AppUtils2.START, centerVertically, composer, 48);
      int rowKeyHash = Long.hashCode(composer.T);
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Modifier rowContent = ComposeLayouts.materializeModifier(composer, rowModifier);
      ComposeRuntime.COMPANION.getClass();
      composer.startReusableNode();
      // On first insertion a new node comes from the factory; on later passes the existing node is
      // reused and the setters below update it. The same factory and setters serve the icon box
      // and text column nested inside this row.
      boolean inserting = composer.inserting;
      NodeFactory nodeFactory = LayoutNode.U;
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
      ComposeNodeHelpers.set(composer, rowPolicy, setMeasurePolicy);
      NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
      ComposeNodeHelpers.set(composer, rowLocals, setLocals);
      Integer rowKeyHashValue = rowKeyHash;
      KeyHashSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
      ComposeNodeHelpers.set(composer, rowKeyHashValue, setKeyHash);
      ComposeNodeHelpers.applyKeyHash(composer);
      NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
      ComposeNodeHelpers.set(composer, rowContent, setModifier);
      Modifier iconSize = androidx.compose.foundation.layout.b.l(modifierCompanion, 40.0F);
      long iconBackground = DpValues.colors(composer).surfaceVariant;
      RoundedShape circle = ShapeHolder.CIRCLE;
      Modifier iconModifier = BackgroundModifiers.background(iconSize, iconBackground, circle);
      BoxPolicy iconPolicy = ColumnLayout.boxPolicy(Alignment.CENTER, false);
      int iconKeyHash = Long.hashCode(composer.T);
      CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
      Modifier iconContent = ComposeLayouts.materializeModifier(composer, iconModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeNodeHelpers.set(composer, iconPolicy, setMeasurePolicy);
      ComposeNodeHelpers.set(composer, iconLocals, setLocals);
      BundleFactory.setKeyHash(iconKeyHash, composer, setKeyHash, composer);
      ComposeNodeHelpers.set(composer, iconContent, setModifier);
      // dirty & 14 is iconRes's own slot, already in bits 1–3, so the badge receives the icon's
      // change bits without a second check.
      Button.badgeIcon(iconRes, null, 20.0F, null, composer, dirty & 14 | 384, 10);
      composer.end(true);
      PointerChecks.spacer(composer, androidx.compose.foundation.layout.b.p(modifierCompanion, 12.0F));
      BorderSpec weight = new BorderSpec(1.0F, true);
      ColumnMeasurePolicy textPolicy = SpecDefaults.rememberSpec(new BorderModifierSpec(2.0F, true, new EventCallback3(11)), Alignment.START, composer, 6);
      int textKeyHash = Long.hashCode(composer.T);
      CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
      Modifier textContent = ComposeLayouts.materializeModifier(composer, weight);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeNodeHelpers.set(composer, textPolicy, setMeasurePolicy);
      ComposeNodeHelpers.set(composer, textLocals, setLocals);
      BundleFactory.setKeyHash(textKeyHash, composer, setKeyHash, composer);
      ComposeNodeHelpers.set(composer, textContent, setModifier);
      ThemeColorsKey typographyKey = TypographyLocal.LOCAL;
      // The typography local is consumed again for each style. titleStyle is a copy of titleMedium
      // with an sp(15) value in place of one field.
      TextStyleCompat titleStyle = TextStyleCompat.copy(((Typography) composer.consume(typographyKey)).titleMedium, 0L, TextUnits.sp(15), null, null, 0L, 0, 0L, null, null, 16777213);
      // (dirty >> 3) & 14 moves the title slot from bits 4–6 down to bits 1–3 for the text call.
      TextComposables.text(title, null, DpValues.colors(composer).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, (dirty >> 3) & 14, 0, 131066);
      // The tag pill is drawn only when the resolved tagText is non-null. Its background is the
      // tag color at 0.14 alpha in a circle shape, and (dirty >> 21) & 14 forwards the tag slot
      // from bits 22–24.
      if (tagText != null) {
        composer.startReplaceGroup(484912519);
        TextStyleCompat tagStyle = TextStyleCompat.copy(((Typography) composer.consume(typographyKey)).labelMedium, 0L, 0L, FlagSet2.EMPHASIS, null, 0L, 0, 0L, null, null, 16777211);
        long tagColor = DpValues.colors(composer).tag;
        TextComposables.text(tagText, FlowBuilders.paddingSymmetric(BackgroundModifiers.background(FlowBuilders.paddingWithDefaults(modifierCompanion, 0.0F, 2.0F, 1), TransparentColor.withAlpha(0.14F, DpValues.colors(composer).tag), circle), 8.0F, 3.0F), tagColor, 0L, 0L, null, 0L, 0, false, 0, 0, tagStyle, composer, (dirty >> 21) & 14, 0, 131064);
        composer.end(false);
      } else {
        composer.startReplaceGroup(485355013);
        composer.end(false);
      }
      // A null subtitle emits only an empty group. When a subtitle is present, (dirty >> 6) & 14
      // forwards its slot from bits 7–9.
      if (subtitle != null) {
        composer.startReplaceGroup(485390260);
        TextStyleCompat subtitleStyle = ((Typography) composer.consume(typographyKey)).bodySmall;
        TextComposables.text(subtitle, null, DpValues.colors(composer).textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, (dirty >> 6) & 14, 0, 131066);
        composer.end(false);
      } else {
        composer.startReplaceGroup(485468101);
        composer.end(false);
      }
      com.moloco.sdk.internal.services.i.f(composer, true, modifierCompanion, 8.0F, composer);
      // A null reward draws a chevron icon in the reward position. Otherwise the reward text sits
      // in a pill tinted with rewardColor at 0.14 alpha and is drawn in rewardColor itself.
      if (reward == null) {
        composer.startReplaceGroup(-1490103657);
        Button.icon(ResourceIds2.ic_nf_chevron, null, null, DpValues.colors(composer).textSecondary, 14.0F, composer, 24624, 4);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1489974542);
        TextStyleCompat rewardStyle = TextStyleCompat.copy(((Typography) composer.consume(typographyKey)).labelMedium, 0L, 0L, FlagSet2.EMPHASIS, null, 0L, 0, 0L, null, null, 16777211);
        TextComposables.text(reward, FlowBuilders.paddingSymmetric(BackgroundModifiers.background(modifierCompanion, TransparentColor.withAlpha(0.14F, rewardColor), circle), 8.0F, 3.0F), rewardColor, 0L, 0L, null, 0L, 0, false, 1, 0, rewardStyle, composer, rewardFlags & 14, 27648, 106488);
        composer.end(false);
      }
      // Closes the row node opened above, so every node and group started for this tile is now
      // ended.
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart block receives the resolved highlighted, enabled, tagText and joined together
      // with the unchanged defaults mask, so a restart applies the same defaults again.
      scope.block = new RewardTileRestart(iconRes, title, subtitle, reward, onClick, highlighted, enabled, tagText, joined, changed, defaults);
    }
  }

  /**
   * Shows a sheet that hosts invite content. It resolves a CodeRedeemViewModel, reads
   * referralState and referralStatus as state, and keeps two saveable states, one for input and
   * one for paste. onDismiss is wrapped in a cached DismissAction, which serves both as the
   * sheet's dismiss callback and inside the content.
   */
  public static final void InviteSheet(Function0 onDismiss, CodeRedeemViewModel redeemViewModel, Composer composer, int changed) {
    // getClass() on a null onDismiss throws NullPointerException, so a null callback fails here
    // before any group is started.
    onDismiss.getClass();
    composer.startRestartGroup(-94238115);
    // The view model's slot is set to 16 (same) without asking, so only onDismiss is checked.
    // (dirty & 19) != 18 is then true when onDismiss is reported as different or bit 0 is set.
    int dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed | 16;
    CodeRedeemViewModel resolvedViewModel;
    if (composer.S(dirty & 1, (dirty & 19) != 18)) {
      composer.startDefaults();
      int dirtyAfterDefaults;
      // When bit 0 of changed is set and the composer reports its defaults as still valid, the
      // default block is skipped and the passed view model is kept. Otherwise the view model is
      // obtained through the ViewModelStoreOwner. Both paths clear the view model slot with ~112
      // (bits 4–6).
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        dirtyAfterDefaults = dirty & ~112;
        resolvedViewModel = redeemViewModel;
      } else {
        ViewModelStoreOwner owner = LocalHolder.currentLocal(composer);
        // Without a ViewModelStoreOwner, CoroutineErrors.error is called with a message and the
        // sheet is never composed.
        if (owner == null) {
          CoroutineErrors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }
        MutableCreationExtras extras = TimeoutUtil.rememberExtras(MutableStateFactory.creationExtrasOf(owner), composer);
        ModelFactory factory = MutableStateFactory.factoryOf(owner);
        resolvedViewModel = (CodeRedeemViewModel) LifecycleRepeater.viewModel(Reflection.factory.getOrCreateKotlinClass(CodeRedeemViewModel.class), owner, extras, factory, composer);
        dirtyAfterDefaults = dirty & ~112;
      }
      composer.endDefaults();
      // Both flows are read as state holders, and those holders, not their current values, go into
      // the sheet content.
      ValueHolder3 referralState = VpnUiHelpers.collectAsState(resolvedViewModel.referralState, composer, 0);
      ValueHolder3 referralStatus = VpnUiHelpers.collectAsState(resolvedViewModel.referralStatus, composer, 0);
      Object[] inputKeys = new Object[0];
      Object inputInit = composer.rememberedValue();
      ZeroValue empty = EmptySlot.EMPTY;
      // rememberedValue() returns EmptySlot.EMPTY while this slot is unfilled, so the initializer
      // is created once and stored. Later passes hand the same instance to rememberSaveable, which
      // is called with an empty key array.
      if (inputInit == empty) {
        inputInit = new DefaultValueProvider(13);
        composer.updateRememberedValue(inputInit);
      }
      ValueHolder3 inputState = (ValueHolder3) SaveableState.rememberSaveable(inputKeys, (Function0) inputInit, composer, 48);
      Object[] pasteKeys = new Object[0];
      Object pasteInit = composer.rememberedValue();
      if (pasteInit == empty) {
        pasteInit = new DefaultValueProvider(14);
        composer.updateRememberedValue(pasteInit);
      }
      ValueHolder3 pasteState = (ValueHolder3) SaveableState.rememberSaveable(pasteKeys, (Function0) pasteInit, composer, 48);
      // The dismiss wrapper is rebuilt when the view model instance changes or when onDismiss's
      // slot reads 4 (different) after defaults. Otherwise the cached DismissAction is reused.
      boolean dismissChanged = composer.changedInstance(resolvedViewModel) | ((dirtyAfterDefaults & 14) == 4);
      Object dismissAction = composer.rememberedValue();
      if (dismissChanged || dismissAction == empty) {
        dismissAction = new DismissAction(resolvedViewModel, onDismiss, 0);
        composer.updateRememberedValue(dismissAction);
      }
      Function0 onSheetDismiss = (Function0) dismissAction;
      // The same onSheetDismiss is passed as the sheet's dismiss callback and captured by
      // InviteSheetContent, together with both saveable states and both collected state holders.
      ComposeUtilsKt.sheet(onSheetDismiss, true, AppSupport.rememberStateHolder(-1830277673, new InviteSheetContent(onSheetDismiss, inputState, resolvedViewModel, pasteState, referralStatus, referralState), composer), composer, 432, 0);
    } else {
      composer.skipToGroupEnd();
      resolvedViewModel = redeemViewModel;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart block gets resolvedViewModel: either the one resolved on this pass or, on a
      // skipped pass, the one passed in.
      scope.block = new ViewModelScreenRestart(onDismiss, resolvedViewModel, changed, 0);
    }
  }

  /**
   * Shows the code-entry section: a text field bound to saveable code state, an error or success
   * banner, and a row with an optional paste button and a redeem button. The redeeming state, last
   * result, context and feedback local feed callbacks that stay cached until their inputs change.
   * A launched effect keyed on the current result responds to each new result.
   */
  public static final void InviteCodeSection(CodeRedeemViewModel codeRedeemViewModel, Composer composer, int changed) {
    composer.startRestartGroup(-1643038994);
    // changed is always OR-ed with a fresh verdict on the view model, the only slot. (dirty & 3)
    // != 2 skips the body only when that slot reads same and bit 0 is clear.
    int dirty = changed | (composer.changedInstance(codeRedeemViewModel) ? 4 : 2);
    if (composer.S(dirty & 1, (dirty & 3) != 2)) {
      DerivedStateRecordHolder redeeming = VpnUiHelpers.collectAsState(codeRedeemViewModel.redeeming, composer, 0);
      ValueHolder3 redeemResult = VpnUiHelpers.collectAsState(codeRedeemViewModel.redeemResult, composer, 0);
      Context context = (Context) composer.consume(ContextLocals.LOCAL_CONTEXT);
      UiFeedback feedback = (UiFeedback) composer.consume(UiLocals.LOCAL_FEEDBACK);
      Object[] codeKeys = new Object[0];
      Object codeInit = composer.rememberedValue();
      ZeroValue empty = EmptySlot.EMPTY;
      if (codeInit == empty) {
        codeInit = new DefaultValueProvider(11);
        composer.updateRememberedValue(codeInit);
      }
      // code holds the typed text through rememberSaveable. clipboardEmpty below is a second
      // saveable Boolean that switches the error banner to the paste-none message.
      ValueHolder3 code = (ValueHolder3) SaveableState.rememberSaveable(codeKeys, (Function0) codeInit, composer, 48);
      Object[] clipboardEmptyKeys = new Object[0];
      Object clipboardEmptyInit = composer.rememberedValue();
      if (clipboardEmptyInit == empty) {
        clipboardEmptyInit = new DefaultValueProvider(12);
        composer.updateRememberedValue(clipboardEmptyInit);
      }
      DerivedStateRecordHolder clipboardEmpty = (ValueHolder3) SaveableState.rememberSaveable(clipboardEmptyKeys, (Function0) clipboardEmptyInit, composer, 48);
      Object[] clipboardKeys = new Object[0];
      boolean contextChanged = composer.changedInstance(context);
      Object clipboardCheck = composer.rememberedValue();
      if (contextChanged || clipboardCheck == empty) {
        clipboardCheck = new ContextLambda(context, 4);
        composer.updateRememberedValue(clipboardCheck);
      }
      // hasClipboard is a Boolean read through rememberSaveable with no keys, from a context
      // lambda that is rebuilt only when the context instance changes. The paste button below
      // exists only when it is true.
      boolean hasClipboard = (Boolean) SaveableState.rememberSaveable(clipboardKeys, (Function0) clipboardCheck, composer, 0);
      InviteResult result = (InviteResult) redeemResult.getValue();
      // The result effect is rebuilt when the result holder, the feedback instance or the code
      // state changes. launchedEffect is keyed on the current InviteResult value, so a new result
      // value gives the effect a new key.
      boolean resultEffectChanged = composer.changed(redeemResult) | composer.changedInstance(feedback) | composer.changed(code);
      Object resultEffect = composer.rememberedValue();
      if (resultEffectChanged || resultEffect == empty) {
        resultEffect = new RedeemResultEffect(feedback, redeemResult, code, null, 0);
        composer.updateRememberedValue(resultEffect);
      }
      ModifierEffects.launchedEffect(composer, result, (Function2) resultEffect);
      ColumnMeasurePolicy columnPolicy = SpecDefaults.rememberSpec(new BorderModifierSpec(10.0F, true, new EventCallback3(11)), Alignment.START, composer, 6);
      int columnKeyHash = Long.hashCode(composer.T);
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      Modifier columnContent = ComposeLayouts.materializeModifier(composer, modifierCompanion);
      ComposeRuntime.COMPANION.getClass();
      composer.startReusableNode();
      boolean inserting = composer.inserting;
      NodeFactory nodeFactory = LayoutNode.U;
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
      ComposeNodeHelpers.set(composer, columnPolicy, setMeasurePolicy);
      NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
      ComposeNodeHelpers.set(composer, columnLocals, setLocals);
      Integer columnKeyHashValue = columnKeyHash;
      KeyHashSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
      ComposeNodeHelpers.set(composer, columnKeyHashValue, setKeyHash);
      ComposeNodeHelpers.applyKeyHash(composer);
      NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
      ComposeNodeHelpers.set(composer, columnContent, setModifier);
      Button.sectionTitle(StringResources2.stringResource(StringResources3.invite_have_code, composer), null, composer, 0, 2);
      String codeText = (String) code.getValue();
      // onCodeChange captures the view model, code and clipboardEmpty, and is rebuilt when any of
      // the three is reported as changed.
      boolean codeChangeChanged = composer.changed(code) | composer.changed(clipboardEmpty) | composer.changedInstance(codeRedeemViewModel);
      Object codeChange = composer.rememberedValue();
      if (codeChangeChanged || codeChange == empty) {
        codeChange = new SwitchedLambda2(codeRedeemViewModel, code, clipboardEmpty, 19);
        composer.updateRememberedValue(codeChange);
      }
      Function1 onCodeChange = (Function1) codeChange;
      String hint = StringResources2.stringResource(StringResources3.invite_code_hint, composer);
      boolean submitChanged = composer.changedInstance(codeRedeemViewModel) | composer.changed(code);
      Object submit = composer.rememberedValue();
      if (submitChanged || submit == empty) {
        submit = new RedeemCodeAction(codeRedeemViewModel, code, 0);
        composer.updateRememberedValue(submit);
      }
      Function0 onSubmit = (Function0) submit;
      AdContainer.textField(codeText, onCodeChange, hint, null, false, false, 0, 2, 7, onSubmit, composer, 905969664, 248);
      String errorMessage;
      // A saved clipboard-empty flag takes priority: it shows invite_paste_none in place of any
      // redeem error. In that case inviteErrorMessage is not called, so its groups are not
      // emitted.
      if ((Boolean) clipboardEmpty.getValue()) {
        composer.startReplaceGroup(1602167118);
        errorMessage = StringResources2.stringResource(StringResources3.invite_paste_none, composer);
      } else {
        composer.startReplaceGroup(1602168631);
        errorMessage = inviteErrorMessage((InviteResult) redeemResult.getValue(), composer);
      }
      composer.end(false);
      // The error banner and the success banner are decided separately, each with its own replace
      // group. An empty group is opened on the no-banner path so that the end(false) after the if
      // always has a group to close.
      if (errorMessage != null) {
        composer.startReplaceGroup(1602170154);
        Button.banner(errorMessage, null, MessageKind.ERROR, null, composer, 384, 10);
      } else {
        composer.startReplaceGroup(-1872296258);
      }
      composer.end(false);
      // Only InviteResult.CREDITED shows the success banner, and it can appear together with an
      // error banner if both conditions hold.
      if ((InviteResult) redeemResult.getValue() == InviteResult.CREDITED) {
        composer.startReplaceGroup(1602172911);
        Button.banner(StringResources2.stringResource(StringResources3.invite_credited, composer), null, MessageKind.SUCCESS, null, composer, 384, 10);
      } else {
        composer.startReplaceGroup(-1872175234);
      }
      composer.end(false);
      BoxMeasurePolicy rowPolicy = BoxMeasurePolicyFactory.rowPolicy(new BorderModifierSpec(10.0F, true, new EventCallback3(11)), Alignment.CENTER_VERTICALLY, composer, 54);
      int rowKeyHash = Long.hashCode(composer.T);
      CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
      Modifier rowContent = ComposeLayouts.materializeModifier(composer, modifierCompanion);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeNodeHelpers.set(composer, rowPolicy, setMeasurePolicy);
      ComposeNodeHelpers.set(composer, rowLocals, setLocals);
      BundleFactory.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
      ComposeNodeHelpers.set(composer, rowContent, setModifier);
      ActionHandler2 rowScope = ActionHandler2.INSTANCE;
      if (hasClipboard) {
        composer.startReplaceGroup(-1960469488);
        String pasteLabel = StringResources2.stringResource(StringResources3.invite_paste, composer);
        // Pasting is disabled while a redeem is running. The paste action is rebuilt when any of
        // its five captured inputs is reported as changed.
        boolean pasteEnabled = !(Boolean) redeeming.getValue();
        int clipboardIcon = ResourceIds2.ic_nf_clipboard;
        Modifier pasteModifier = ActionHandler2.weight(rowScope, modifierCompanion, 1.0F);
        boolean pasteChanged = composer.changedInstance(codeRedeemViewModel) | composer.changedInstance(context) | composer.changed(clipboardEmpty) | composer.changedInstance(feedback) | composer.changed(code);
        Object paste = composer.rememberedValue();
        if (pasteChanged || paste == empty) {
          paste = new PasteCodeAction(codeRedeemViewModel, context, feedback, clipboardEmpty, code, 1);
          composer.updateRememberedValue(paste);
        }
        Button.secondaryButton(pasteLabel, (Function0) paste, pasteModifier, pasteEnabled, clipboardIcon, 0L, composer, 0, 32);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1959677190);
        composer.end(false);
      }
      String redeemLabel = StringResources2.stringResource(StringResources3.invite_redeem, composer);
      boolean redeemingNow = (Boolean) redeeming.getValue();
      boolean redeemEnabled;
      // Redeem is enabled only when nothing is redeeming and CodeValidator.parseCode accepts the
      // current text. While redeeming is true the button is disabled and redeemingNow is passed
      // along with it. With redeeming false, text for which parseCode returns null also disables
      // it.
      if (!(Boolean) redeeming.getValue()) {
        CodeValidator validator = CodeValidator.INSTANCE;
        String currentCode = (String) code.getValue();
        validator.getClass();
        if (CodeValidator.parseCode(currentCode) != null) {
          redeemEnabled = true;
        } else {
          redeemEnabled = false;
        }
      } else {
        redeemEnabled = false;
      }
      Modifier redeemModifier = ActionHandler2.weight(rowScope, modifierCompanion, 1.0F);
      boolean redeemChanged = composer.changed(clipboardEmpty) | composer.changedInstance(codeRedeemViewModel) | composer.changed(code);
      Object redeem = composer.rememberedValue();
      if (redeemChanged || redeem == empty) {
        redeem = new SwitchedLambda3(codeRedeemViewModel, clipboardEmpty, code, 9);
        composer.updateRememberedValue(redeem);
      }
      Button.primaryButton(redeemLabel, (Function0) redeem, redeemModifier, redeemEnabled, redeemingNow, null, composer, 0, 32);
      // The first end(true) closes the button row and the second closes the outer column, matching
      // the two startReusableNode calls.
      composer.end(true);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart block carries only the view model and the changed value this call received.
      scope.block = new RunnableAdapter(codeRedeemViewModel, changed, 13);
    }
  }

  /**
   * Resolves the view model and wraps onDismiss the same way as InviteSheet. The sheet content
   * here gets the invite link, a display form of the invite code, a share flag, the context and
   * feedback locals, and saveable states for a copied flag and QR sheet visibility. freeState is
   * read on each pass, so link and code follow the view model's flow.
   */
  public static final void VpnCard(Function0 onDismiss, CodeRedeemViewModel redeemViewModel, Composer composer, int changed) {
    onDismiss.getClass();
    composer.startRestartGroup(-1273285932);
    int dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed | 16;
    CodeRedeemViewModel resolvedViewModel;
    if (composer.S(dirty & 1, (dirty & 19) != 18)) {
      composer.startDefaults();
      int dirtyAfterDefaults;
      CodeRedeemViewModel currentViewModel;
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        dirtyAfterDefaults = dirty & ~112;
        currentViewModel = redeemViewModel;
      } else {
        ViewModelStoreOwner owner = LocalHolder.currentLocal(composer);
        if (owner == null) {
          CoroutineErrors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }
        MutableCreationExtras extras = TimeoutUtil.rememberExtras(MutableStateFactory.creationExtrasOf(owner), composer);
        ModelFactory factory = MutableStateFactory.factoryOf(owner);
        currentViewModel = (CodeRedeemViewModel) LifecycleRepeater.viewModel(Reflection.factory.getOrCreateKotlinClass(CodeRedeemViewModel.class), owner, extras, factory, composer);
        dirtyAfterDefaults = dirty & ~112;
      }
      composer.endDefaults();
      ValueHolder3 freeState = VpnUiHelpers.collectAsState(currentViewModel.freeState, composer, 0);
      Context context = (Context) composer.consume(ContextLocals.LOCAL_CONTEXT);
      UiFeedback feedback = (UiFeedback) composer.consume(UiLocals.LOCAL_FEEDBACK);
      String inviteLink = ((FreeState) freeState.getValue()).inviteLink();
      CodeValidator validator = CodeValidator.INSTANCE;
      String inviteCode = ((FreeState) freeState.getValue()).inviteCode();
      validator.getClass();
      // getClass() on a null inviteCode throws NullPointerException, so a null code fails here and
      // never reaches the length check.
      inviteCode.getClass();
      // An empty code stays empty rather than becoming a bare prefix. For example, "AB12" becomes
      // "VPNS-AB12".
      String displayCode = inviteCode.length() == 0 ? "" : "VPNS-".concat(inviteCode);
      // Sharing needs both a non-empty link and a non-empty code. With a link but an empty code,
      // canShare is false.
      boolean canShare = inviteLink.length() > 0 && ((FreeState) freeState.getValue()).inviteCode().length() > 0;
      Object[] copiedKeys = new Object[0];
      Object copiedInit = composer.rememberedValue();
      ZeroValue empty = EmptySlot.EMPTY;
      if (copiedInit == empty) {
        copiedInit = new DefaultValueProvider(15);
        composer.updateRememberedValue(copiedInit);
      }
      ValueHolder3 copiedState = (ValueHolder3) SaveableState.rememberSaveable(copiedKeys, (Function0) copiedInit, composer, 48);
      Object[] qrKeys = new Object[0];
      Object qrInit = composer.rememberedValue();
      if (qrInit == empty) {
        qrInit = new DefaultValueProvider(16);
        composer.updateRememberedValue(qrInit);
      }
      ValueHolder3 qrSheetVisible = (ValueHolder3) SaveableState.rememberSaveable(qrKeys, (Function0) qrInit, composer, 48);
      // As in InviteSheet, the wrapper is rebuilt when the view model instance changes or
      // onDismiss's slot reads 4 after defaults.
      boolean dismissChanged = composer.changedInstance(currentViewModel) | ((dirtyAfterDefaults & 14) == 4);
      Object dismissAction = composer.rememberedValue();
      if (dismissChanged || dismissAction == empty) {
        dismissAction = new DismissAction(currentViewModel, onDismiss, 1);
        composer.updateRememberedValue(dismissAction);
      }
      Function0 onSheetDismiss = (Function0) dismissAction;
      // resolvedViewModel is assigned before the content lambda is built, so the same reference
      // reaches both the content and the restart block.
      resolvedViewModel = currentViewModel;
      ComposeUtilsKt.sheet(onSheetDismiss, true, AppSupport.rememberStateHolder(-488496306, new VpnCardContent(onSheetDismiss, canShare, inviteLink, displayCode, feedback, context, resolvedViewModel, copiedState, qrSheetVisible, freeState), composer), composer, 432, 0);
    } else {
      composer.skipToGroupEnd();
      resolvedViewModel = redeemViewModel;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new ViewModelScreenRestart(onDismiss, resolvedViewModel, changed, 1);
    }
  }

  /**
   * Shows a sheet whose content receives whether the offer is visible, the state, the darkLocal
   * flag, the message and the callbacks fun1 to fun9. fun1 also serves as the sheet's dismiss
   * callback.
   */
  public static final void SubscriptionBanner(FreeState uiState, boolean forceOffer, boolean darkLocal, String message, Function0 fun1, boolean extraOption, Function0 fun2, Function0 fun3, Function0 fun4, Function0 fun5, Function0 fun6, Function0 fun7, Function0 fun8, Function0 fun9, Composer composer, int changed) {
    // uiState and every function parameter are checked through getClass(), which throws
    // NullPointerException on null. message is not checked here.
    uiState.getClass();
    fun1.getClass();
    fun2.getClass();
    fun3.getClass();
    fun4.getClass();
    fun5.getClass();
    fun6.getClass();
    fun7.getClass();
    fun8.getClass();
    fun9.getClass();
    composer.startRestartGroup(1814185384);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 48) == 0) {
      dirty |= composer.changed(forceOffer) ? 32 : 16;
    }
    if ((changed & 384) == 0) {
      dirty |= composer.changed(darkLocal) ? 256 : 128;
    }
    if ((changed & 3072) == 0) {
      dirty |= composer.changed(message) ? 2048 : 1024;
    }
    if ((changed & 24576) == 0) {
      dirty |= composer.changedInstance(fun1) ? 16384 : 8192;
    }
    if ((changed & 1572864) == 0) {
      dirty |= composer.changedInstance(fun2) ? 1048576 : 524288;
    }
    if ((changed & 12582912) == 0) {
      dirty |= composer.changedInstance(fun3) ? 8388608 : 4194304;
    }
    if ((changed & 100663296) == 0) {
      dirty |= composer.changedInstance(fun4) ? 67108864 : 33554432;
    }
    // fun5 occupies slot 9 (bits 28–30, mask 805306368). That is the last slot that fits in one
    // int, so fun6 to fun9 need a second word.
    int dirty0 = (changed & 805306368) == 0 ? dirty | (composer.changedInstance(fun5) ? 536870912 : 268435456) : dirty;
    // dirty1 is built only from fresh composer checks, slots 0–3 for fun6 to fun9, because no
    // second changed word is passed in.
    int dirty1 = (composer.changedInstance(fun6) ? 4 : 2) | (composer.changedInstance(fun7) ? 32 : 16) | (composer.changedInstance(fun8) ? 256 : 128) | (composer.changedInstance(fun9) ? 2048 : 1024);
    // The body runs if bit 0 of dirty0 is set or any checked slot in either word is not same.
    // 306717843 covers bit 0 and slots 0–4 and 6–9 of the first word, and 1171 covers bit 0 and
    // slots 0–3 of the second.
    if (composer.S(dirty0 & 1, (dirty0 & 306717843) != 306717842 || (dirty1 & 1171) != 1170)) {
      // The offer shows when the caller forces it or the state reports no balance left. For
      // example, forceOffer false with isOutOfBalance() true still shows it.
      boolean offerVisible = forceOffer || uiState.isOutOfBalance();
      // (dirty0 >> 12) & 14 brings fun1's slot down from bits 13–15 to bits 1–3, because fun1 is
      // the sheet's first argument.
      ComposeUtilsKt.sheet(fun1, true, AppSupport.rememberStateHolder(1059496098, new SubscriptionBannerContent(fun1, offerVisible, uiState, darkLocal, fun2, fun3, fun4, fun5, fun6, fun7, message, fun8, fun9), composer), composer, (dirty0 >> 12) & 14 | 432, 0);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new SubscriptionBannerRestart(uiState, forceOffer, darkLocal, message, fun1, extraOption, fun2, fun3, fun4, fun5, fun6, fun7, fun8, fun9, changed);
    }
  }

  /**
   * A sheet wrapper whose dismiss callback is fun2. Both callbacks are captured by the content
   * lambda, and the sheet's second argument is false here, whereas the invite and card sheets pass
   * true.
   */
  public static final void SheetContainer(Function0 fun1, Function0 fun2, Composer composer, int changed) {
    fun1.getClass();
    fun2.getClass();
    composer.startRestartGroup(24604327);
    int dirty = (composer.changedInstance(fun1) ? 4 : 2) | changed | (composer.changedInstance(fun2) ? 32 : 16);
    // 19 is bit 0 plus the low state bits of slots 0 and 1, and 18 means both callbacks read same
    // with bit 0 clear.
    if (composer.S(dirty & 1, (dirty & 19) != 18)) {
      // (dirty >> 3) & 14 moves fun2's slot into bits 1–3, its position as the sheet's first
      // argument.
      ComposeUtilsKt.sheet(fun2, false, AppSupport.rememberStateHolder(809393953, new DialogContentLambda(fun2, fun1, 2), composer), composer, (dirty >> 3) & 14 | 384, 2);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new DispatchingLambda(fun1, fun2, changed, 1);
    }
  }

  /**
   * Ad screen. It resolves the view model, collects ad state, the loaded ad, the load-finished
   * flag and freeState, and starts two effects. Then it lays out a header, a central loading or
   * fallback area, an optional cap banner and, only on fallback, alternative actions. onClose
   * feeds the close button, the back action and the finish effect, while the other three callbacks
   * back the fallback buttons.
   */
  public static final void AdSection(Function0 onClose, Function0 onUpgrade, Function0 onMoreWays, Function0 onInvite, CodeRedeemViewModel redeemViewModel, Composer composer, int changed) {
    HorizontalBiasAlignment centerHorizontally = Alignment.CENTER_HORIZONTALLY;
    BiasAlignment center = Alignment.CENTER;
    onClose.getClass();
    onUpgrade.getClass();
    onMoreWays.getClass();
    onInvite.getClass();
    composer.startRestartGroup(1903105755);
    // 8192 marks the view model slot (slot 4) as same without asking. After defaults, ~57344
    // clears that slot's three bits.
    int dirty = changed | (composer.changedInstance(onClose) ? 4 : 2) | (composer.changedInstance(onUpgrade) ? 32 : 16) | (composer.changedInstance(onMoreWays) ? 256 : 128) | (composer.changedInstance(onInvite) ? 2048 : 1024) | 8192;
    CodeRedeemViewModel resolvedViewModel;
    if (composer.S(dirty & 1, (dirty & 9363) != 9362)) {
      composer.startDefaults();
      int dirtyAfterDefaults;
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        dirtyAfterDefaults = dirty & ~57344;
        resolvedViewModel = redeemViewModel;
      } else {
        ViewModelStoreOwner owner = LocalHolder.currentLocal(composer);
        if (owner == null) {
          CoroutineErrors.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
          return;
        }
        MutableCreationExtras extras = TimeoutUtil.rememberExtras(MutableStateFactory.creationExtrasOf(owner), composer);
        ModelFactory factory = MutableStateFactory.factoryOf(owner);
        resolvedViewModel = (CodeRedeemViewModel) LifecycleRepeater.viewModel(Reflection.factory.getOrCreateKotlinClass(CodeRedeemViewModel.class), owner, extras, factory, composer);
        dirtyAfterDefaults = dirty & ~57344;
      }
      composer.endDefaults();
      DerivedStateRecordHolder adState = VpnUiHelpers.collectAsState(resolvedViewModel.adState, composer, 0);
      DerivedStateRecordHolder loadedAd = VpnUiHelpers.collectAsState(resolvedViewModel.loadedAd, composer, 0);
      ValueHolder3 adLoadFinished = VpnUiHelpers.collectAsState(resolvedViewModel.adLoadFinished, composer, 0);
      DerivedStateRecordHolder freeState = VpnUiHelpers.collectAsState(resolvedViewModel.freeState, composer, 0);
      Context context = (Context) composer.consume(ContextLocals.LOCAL_CONTEXT);
      UiFeedback feedback = (UiFeedback) composer.consume(UiLocals.LOCAL_FEEDBACK);
      // Checks the view model's adManager through getClass(), which throws NullPointerException if
      // it is null; the reference is not used further here.
      resolvedViewModel.adManager.getClass();
      boolean capReached;
      // The cap counts as reached at zero or below, so remainingAds() of 0 and of -1 both set
      // capReached.
      if (((FreeState) freeState.getValue()).remainingAds() <= 0) {
        capReached = true;
      } else {
        capReached = false;
      }
      // The cap effect is rebuilt when capReached, the context or the view model changes. It is
      // launched under Unit.INSTANCE, a key that never changes, so a rebuilt block does not bring
      // a new key with it.
      boolean capEffectChanged = composer.changed(capReached) | composer.changedInstance(context) | composer.changedInstance(resolvedViewModel);
      Object capEffect = composer.rememberedValue();
      ZeroValue empty = EmptySlot.EMPTY;
      if (capEffectChanged || capEffect == empty) {
        capEffect = new AdSuspendLambda(capReached, context, resolvedViewModel, null);
        composer.updateRememberedValue(capEffect);
      }
      Function2 capBlock = (Function2) capEffect;
      ModifierEffects.launchedEffect(composer, Unit.INSTANCE, capBlock);
      // The finished flag is checked for null and then used as the key of the second effect, so
      // each change of adLoadFinished's value gives that effect a new key.
      Boolean finished = (Boolean) adLoadFinished.getValue();
      finished.getClass();
      boolean finishEffectInputsChanged = composer.changed(adLoadFinished) | composer.changed(false) | composer.changedInstance(resolvedViewModel) | composer.changedInstance(feedback) | composer.changedInstance(context);
      // closeFlags is onClose's slot after defaults. A value of 4 means onClose was reported as
      // different, which forces both the finish effect and the back action to be rebuilt around
      // the new callback.
      int closeFlags = dirtyAfterDefaults & 14;
      boolean finishEffectChanged = finishEffectInputsChanged | (closeFlags == 4);
      Object finishEffect = composer.rememberedValue();
      if (finishEffectChanged || finishEffect == empty) {
        finishEffect = new CheckAdCapCoroutine(false, resolvedViewModel, feedback, context, onClose, adLoadFinished, null);
        composer.updateRememberedValue(finishEffect);
      }
      ModifierEffects.launchedEffect(composer, finished, (Function2) finishEffect);
      boolean closeChanged = closeFlags == 4;
      Object backAction = composer.rememberedValue();
      if (closeChanged || backAction == empty) {
        backAction = new InvokeAction(onClose, 1);
        composer.updateRememberedValue(backAction);
      }
      BackHandlers.backHandler(false, (Function0) backAction, composer, 0, 1);
      // Fallback content is shown when the daily cap is reached, the ad is reported unavailable,
      // or loading finished without an ad and without an error state.
      boolean showFallback;
      if (!capReached) {
        AdState state = (AdState) adState.getValue();
        AdState.Error error;
        if (state instanceof AdState.Error) {
          error = (AdState.Error) state;
        } else {
          error = null;
        }
        // Traces with the cap not reached: an Error whose code is "unavailable" gives fallback,
        // and a load not yet finished gives the loading view. Finished with a loaded ad also gives
        // the loading view. Finished, with no ad and a state that is not an Error, gives fallback.
        // Finished, with no ad and an Error with any other code, keeps the loading view, because
        // the instanceof test passes.
        if (!Objects2.equal(error != null ? error.code() : null, "unavailable") && (!(Boolean) adLoadFinished.getValue() || (LoadedAd) loadedAd.getValue() != null || (AdState) adState.getValue() instanceof AdState.Error)) {
          showFallback = false;
        } else {
          showFallback = true;
        }
      } else {
        showFallback = true;
      }
      // The screen modifier applies window-inset padding, then system-bar padding, then padding of
      // 20.
      Modifier screenModifier = FlowBuilders.padding(InsetsModifiers.systemBarsPadding(InsetsModifiers.windowInsetsPadding(androidx.compose.foundation.layout.b.c)), 20.0F);
      ColumnMeasurePolicy columnPolicy = SpecDefaults.rememberSpec(new BorderModifierSpec(22.0F, true, new EventCallback3(11)), Alignment.START, composer, 6);
      int columnKeyHash = Long.hashCode(composer.T);
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnContent = ComposeLayouts.materializeModifier(composer, screenModifier);
      ComposeRuntime.COMPANION.getClass();
      composer.startReusableNode();
      boolean inserting = composer.inserting;
      NodeFactory nodeFactory = LayoutNode.U;
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = ComposeNodeSetters.SET_MEASURE_POLICY;
      ComposeNodeHelpers.set(composer, columnPolicy, setMeasurePolicy);
      NodeSetter setLocals = ComposeNodeSetters.SET_LOCALS;
      ComposeNodeHelpers.set(composer, columnLocals, setLocals);
      Integer columnKeyHashValue = columnKeyHash;
      KeyHashSetter setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
      ComposeNodeHelpers.set(composer, columnKeyHashValue, setKeyHash);
      ComposeNodeHelpers.applyKeyHash(composer);
      NodeSetter setModifier = ComposeNodeSetters.SET_MODIFIER;
      ComposeNodeHelpers.set(composer, columnContent, setModifier);
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      Modifier headerModifier = androidx.compose.foundation.layout.b.h(32.0F, 2, androidx.compose.foundation.layout.b.d(modifierCompanion, 1.0F));
      VerticalBiasAlignment centerVertically = Alignment.CENTER_VERTICALLY;
      BoxMeasurePolicy headerPolicy = BoxMeasurePolicyFactory.rowPolicy(AppUtils2.START, centerVertically, composer, 48);
      int headerKeyHash = Long.hashCode(composer.T);
      CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
      Modifier headerContent = ComposeLayouts.materializeModifier(composer, headerModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeNodeHelpers.set(composer, headerPolicy, setMeasurePolicy);
      ComposeNodeHelpers.set(composer, headerLocals, setLocals);
      BundleFactory.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
      ComposeNodeHelpers.set(composer, headerContent, setModifier);
      // Upper-casing with Locale.ROOT gives the same result on every device language, which
      // matters for locale-sensitive letters such as the Turkish dotted i.
      String sponsored = StringResources2.stringResource(StringResources3.ad_sponsored, composer).toUpperCase(Locale.ROOT);
      sponsored.getClass();
      ThemeColorsKey typographyKey = TypographyLocal.LOCAL;
      TextStyleCompat sponsoredStyle = TextStyleCompat.copy(((Typography) composer.consume(typographyKey)).labelMedium, 0L, TextUnits.sp(11), null, null, TextUnits.sp(1), 0, 0L, null, null, 16777085);
      TextComposables.text(sponsored, null, DpValues.colors(composer).textSecondary, 0L, 0L, null, 0L, 0, false, 0, 0, sponsoredStyle, composer, 0, 0, 131066);
      composer.startReplaceGroup(950723009);
      composer.end(false);
      PointerChecks.spacer(composer, new BorderSpec(1.0F, true));
      // The close button appears only in the fallback state, so while the ad is loading the header
      // shows just the sponsored label and the spacer.
      if (showFallback) {
        composer.startReplaceGroup(950904607);
        Modifier closeSize = androidx.compose.foundation.layout.b.l(modifierCompanion, 32.0F);
        RoundedShape circle = ShapeHolder.CIRCLE;
        Modifier closeModifier = BackgroundModifiers.background(Button.clickableCard(closeSize, onClose, false, circle, 0, null, composer, 26), DpValues.colors(composer).surfaceVariant, circle);
        BoxPolicy closePolicy = ColumnLayout.boxPolicy(center, false);
        int closeKeyHash = Long.hashCode(composer.T);
        CompositionLocalMap closeLocals = composer.getCurrentCompositionLocalMap();
        Modifier closeContent = ComposeLayouts.materializeModifier(composer, closeModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposeNodeHelpers.set(composer, closePolicy, setMeasurePolicy);
        ComposeNodeHelpers.set(composer, closeLocals, setLocals);
        BundleFactory.setKeyHash(closeKeyHash, composer, setKeyHash, composer);
        ComposeNodeHelpers.set(composer, closeContent, setModifier);
        Button.icon(ResourceIds2.ic_vs_close, StringResources2.stringResource(StringResources3.close, composer), null, DpValues.colors(composer).textSecondary, 14.0F, composer, 24576, 4);
        composer.end(true);
        composer.end(false);
      } else {
        composer.startReplaceGroup(951275553);
        composer.end(false);
      }
      composer.end(true);
      Modifier contentModifier = androidx.compose.foundation.layout.b.d(new BorderSpec(1.0F, true), 1.0F);
      BoxPolicy contentPolicy = ColumnLayout.boxPolicy(center, false);
      int contentKeyHash = Long.hashCode(composer.T);
      CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
      Modifier contentNode = ComposeLayouts.materializeModifier(composer, contentModifier);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeNodeHelpers.set(composer, contentPolicy, setMeasurePolicy);
      ComposeNodeHelpers.set(composer, contentLocals, setLocals);
      BundleFactory.setKeyHash(contentKeyHash, composer, setKeyHash, composer);
      ComposeNodeHelpers.set(composer, contentNode, setModifier);
      // Fallback shows an icon, the unavailable headline and a detail line in a scrollable column.
      // Otherwise a circular spinner and loading text are shown. Each branch opens its own node,
      // closes it with end(true), and then end(false) closes the replace group.
      if (showFallback) {
        composer.startReplaceGroup(-817267116);
        Modifier scrollModifier = ScrollModifiers.verticalScroll(modifierCompanion, ScrollModifiers.rememberScrollState(composer), true);
        ColumnMeasurePolicy unavailablePolicy = SpecDefaults.rememberSpec(new BorderModifierSpec(14.0F, true, new EventCallback3(11)), centerHorizontally, composer, 54);
        int unavailableKeyHash = Long.hashCode(composer.T);
        CompositionLocalMap unavailableLocals = composer.getCurrentCompositionLocalMap();
        Modifier unavailableContent = ComposeLayouts.materializeModifier(composer, scrollModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposeNodeHelpers.set(composer, unavailablePolicy, setMeasurePolicy);
        ComposeNodeHelpers.set(composer, unavailableLocals, setLocals);
        BundleFactory.setKeyHash(unavailableKeyHash, composer, setKeyHash, composer);
        ComposeNodeHelpers.set(composer, unavailableContent, setModifier);
        Button.badgeIcon(ResourceIds2.ic_nf_play_off, null, 48.0F, null, composer, 384, 10);
        String unavailable = StringResources2.stringResource(StringResources3.ad_unavailable, composer);
        TextStyleCompat headlineStyle = ((Typography) composer.consume(typographyKey)).headlineMedium;
        TextComposables.text(unavailable, null, DpValues.colors(composer).textPrimary, 0L, 0L, TextOverflowStyle.center(), 0L, 0, false, 0, 0, headlineStyle, composer, 0, 0, 130042);
        String unavailableDetail = StringResources2.stringResource(StringResources3.ad_unavailable_sub, composer);
        TextStyleCompat detailStyle = TextStyleCompat.copy(((Typography) composer.consume(typographyKey)).bodyMedium, 0L, TextUnits.sp(15), null, null, 0L, 0, TextUnits.sp(21), null, null, 16646141);
        TextComposables.text(unavailableDetail, null, DpValues.colors(composer).textSecondary, 0L, 0L, TextOverflowStyle.center(), 0L, 0, false, 0, 0, detailStyle, composer, 0, 0, 130042);
        composer.end(true);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-817234704);
        Modifier loadingModifier = androidx.compose.foundation.layout.b.f(modifierCompanion, 280.0F);
        ColumnMeasurePolicy loadingPolicy = SpecDefaults.rememberSpec(new BorderModifierSpec(14.0F, false, new EventCallback3(12)), centerHorizontally, composer, 54);
        int loadingKeyHash = Long.hashCode(composer.T);
        CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
        Modifier loadingContent = ComposeLayouts.materializeModifier(composer, loadingModifier);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposeNodeHelpers.set(composer, loadingPolicy, setMeasurePolicy);
        ComposeNodeHelpers.set(composer, loadingLocals, setLocals);
        BundleFactory.setKeyHash(loadingKeyHash, composer, setKeyHash, composer);
        ComposeNodeHelpers.set(composer, loadingContent, setModifier);
        long spinnerColor = DpValues.colors(composer).textSecondary;
        ProgressIndicators.circular(androidx.compose.foundation.layout.b.l(modifierCompanion, 34.0F), spinnerColor, 3.0F, 0L, 0, 0.0F, composer, 390, 56);
        String loading = StringResources2.stringResource(StringResources3.ad_loading, composer);
        TextStyleCompat loadingStyle = TextStyleCompat.copy(((Typography) composer.consume(typographyKey)).bodyMedium, 0L, TextUnits.sp(15), null, null, 0L, 0, 0L, null, null, 16777213);
        TextComposables.text(loading, null, DpValues.colors(composer).textSecondary, 0L, 0L, TextOverflowStyle.center(), 0L, 0, false, 0, 0, loadingStyle, composer, 0, 0, 130042);
        composer.end(true);
        composer.end(false);
      }
      // Closes the central content box, so the cap banner and actions below sit in the outer
      // column.
      composer.end(true);
      // The cap banner appears whenever capReached, formatted with the fixed argument 12 and not
      // with a value from freeState.
      if (capReached) {
        composer.startReplaceGroup(1154639361);
        Button.banner(StringResources2.formattedStringResource(StringResources3.ad_cap, new Object[]{12}, composer), null, MessageKind.INFO, null, composer, 384, 10);
      } else {
        composer.startReplaceGroup(1434170237);
      }
      composer.end(false);
      // Alternative actions appear only on fallback: the Telegram ad tile when not capped, then an
      // upgrade button, then buttons for more ways and for invites.
      if (showFallback) {
        composer.startReplaceGroup(1434238468);
        TelegramAds.INSTANCE.getClass();
        if (!capReached) {
          composer.startReplaceGroup(1434387733);
          boolean contextChanged = composer.changedInstance(context);
          Object telegramAction = composer.rememberedValue();
          if (contextChanged || telegramAction == empty) {
            telegramAction = new ContextLambda(context, 5);
            composer.updateRememberedValue(telegramAction);
          }
          AdsTelegramTile((Function0) telegramAction, composer, 0);
          composer.end(false);
        } else {
          composer.startReplaceGroup(1434487677);
          composer.end(false);
        }
        // When capped, upgrade is a primary button; otherwise it is a secondary one below the
        // Telegram tile.
        if (capReached) {
          composer.startReplaceGroup(1434519855);
          Button.primaryButton(StringResources2.stringResource(StringResources3.upgrade, composer), onUpgrade, null, false, false, null, composer, dirtyAfterDefaults & 112, 60);
          composer.end(false);
        } else {
          composer.startReplaceGroup(1434634834);
          Button.secondaryButton(StringResources2.stringResource(StringResources3.upgrade, composer), onUpgrade, null, false, null, 0L, composer, dirtyAfterDefaults & 112, 60);
          composer.end(false);
        }
        // Each callback's slot is moved to bits 4–6 (mask 112) for the button's onClick. onUpgrade
        // already sits there, onMoreWays comes from bits 7–9 (>> 3) and onInvite from bits 10–12
        // (>> 6).
        Button.secondaryButton(StringResources2.stringResource(StringResources3.free_more_ways_title, composer), onMoreWays, null, false, ResourceIds2.ic_nf_gift, 0L, composer, (dirtyAfterDefaults >> 3) & 112, 44);
        Button.secondaryButton(StringResources2.stringResource(StringResources3.free_invite_short, composer), onInvite, null, false, ResourceIds2.ic_vs_people, 0L, composer, (dirtyAfterDefaults >> 6) & 112, 44);
        composer.end(false);
      } else {
        composer.startReplaceGroup(1436254429);
        composer.end(false);
      }
      // Closes the screen column opened at the start of the body, ending the last node this method
      // started.
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
      resolvedViewModel = redeemViewModel;
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The restart block passes the resolved view model, so a restart does not look it up again
      // while defaults stay valid.
      scope.block = new AdSectionRestart(onClose, onUpgrade, onMoreWays, onInvite, resolvedViewModel, changed, 1);
    }
  }

  /**
   * A sheet wrapper whose dismiss callback is fun3, with all three callbacks in the content
   * lambda. 147 checks bit 0 and slots 0–2, and (dirty >> 6) & 14 moves fun3's slot into bits 1–3
   * for the sheet.
   */
  public static final void SheetWithActions(Function0 fun1, Function0 fun2, Function0 fun3, Composer composer, int changed) {
    fun1.getClass();
    fun2.getClass();
    fun3.getClass();
    composer.startRestartGroup(529759944);
    int dirty = (composer.changedInstance(fun1) ? 4 : 2) | changed | (composer.changedInstance(fun2) ? 32 : 16) | (composer.changedInstance(fun3) ? 256 : 128);
    if (composer.S(dirty & 1, (dirty & 147) != 146)) {
      ComposeUtilsKt.sheet(fun3, false, AppSupport.rememberStateHolder(-2113465918, new SettingsContentLambda(fun3, fun1, fun2, 2), composer), composer, (dirty >> 6) & 14 | 384, 2);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new ComposeLambda(fun1, fun2, fun3, changed, 9);
    }
  }

  /**
   * A RewardTile preset for the ad fallback, with the send icon, the ad texts and highlighted set
   * to true. Defaults 448 (64 + 128 + 256) give enabled true, tag null and joined false, so only
   * highlighted and the texts come from here.
   */
  public static final void AdsTelegramTile(Function0 onClick, Composer composer, int changed) {
    onClick.getClass();
    composer.startRestartGroup(633779289);
    int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
    if (composer.S(dirty & 1, (dirty & 3) != 2)) {
      // onClick's slot moves from bits 1–3 to bits 13–15 through << 12. 196608 gives highlighted's
      // slot both state bits, because true is a constant here.
      RewardTile(ResourceIds2.ic_nf_send, StringResources2.stringResource(StringResources3.ads_telegram_title, composer), StringResources2.stringResource(StringResources3.ads_telegram_hint, composer), StringResources2.stringResource(StringResources3.ad_tile_reward, composer), onClick, true, false, null, false, composer, (dirty << 12) & 57344 | 196608, 448);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new SingleActionRestart(changed, 0, onClick);
    }
  }

  /**
   * Same shape as SheetContainer, with its own group keys: fun2 dismisses the sheet and both
   * callbacks go into the content.
   */
  public static final void DismissableSheet(Function0 fun1, Function0 fun2, Composer composer, int changed) {
    fun1.getClass();
    fun2.getClass();
    composer.startRestartGroup(2116836662);
    int dirty = (composer.changedInstance(fun1) ? 4 : 2) | changed | (composer.changedInstance(fun2) ? 32 : 16);
    if (composer.S(dirty & 1, (dirty & 19) != 18)) {
      ComposeUtilsKt.sheet(fun2, false, AppSupport.rememberStateHolder(-17374596, new DialogContentLambda(fun2, fun1, 1), composer), composer, (dirty >> 3) & 14 | 384, 2);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      scope.block = new DispatchingLambda(fun1, fun2, changed, 0);
    }
  }

  /**
   * Returns true only when a clipboard service exists, it has a primary clip, and the clip's
   * description lists text/plain or text/html. Any exception on the way yields false.
   */
  public static final boolean hasClipboardText(Context context) {
    context.getClass();
    try {
      ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
      if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
        ClipDescription primaryClipDescription = clipboardManager.getPrimaryClipDescription();
        if (primaryClipDescription != null) {
          // Only the MIME types are checked and the clip's content is not read, so a clip of other
          // types, such as only an image, reports false.
          return primaryClipDescription.hasMimeType("text/plain") || primaryClipDescription.hasMimeType("text/html");
        }
      }
    } catch (Exception ignored) {
    }
    return false;
  }

  /**
   * Returns the first clip item coerced to text. It returns null when there is no service, no clip
   * or no item, when the item gives no text, or when anything throws.
   */
  public static final String readClipboardText(Context context) {
    context.getClass();
    try {
      ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
      if (clipboardManager != null) {
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        if (primaryClip != null) {
          // A clip with zero items is turned into null so that the next check skips getItemAt(0),
          // which would be out of range.
          if (primaryClip.getItemCount() <= 0) {
            primaryClip = null;
          }
          if (primaryClip != null) {
            ClipData.Item itemAt = primaryClip.getItemAt(0);
            if (itemAt != null) {
              // coerceToText also converts non-text items, such as a URI or an intent, into text
              // using the context, so this can return a string for a clip that hasClipboardText
              // rejects.
              CharSequence text = itemAt.coerceToText(context);
              if (text != null) {
                return text.toString();
              }
            }
          }
        }
      }
    } catch (Exception ignored) {
    }
    return null;
  }

  public static final void copyToClipboard(Context context, String str) {
    // Sets a plain-text clip with a fixed label and the given text. When the service is
    // unavailable it does nothing, and unlike the two readers it catches no exceptions.
    ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
    if (clipboardManager != null) {
      clipboardManager.setPrimaryClip(ClipData.newPlainText("VPN Secure", str));
    }
  }

  /**
   * Starts an activity for a view intent on the parsed string, adding the flag 268435456 to the
   * intent.
   */
  public static final void openUrl(Context context, String str) {
    try {
      context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456));
      return;
    } catch (ActivityNotFoundException ignored) {
      // Only ActivityNotFoundException is caught. When no app can handle the URI a toast with the
      // open_failed text is shown, and any other exception reaches the caller.
      Toast.makeText(context, StringResources3.open_failed, 0).show();
      return;
    }
  }

  /**
   * Maps a redeem result to an error string, or null when no error text applies. The result's
   * ordinal goes through EarnWhenMappings.$EnumSwitchMapping$1, and a null result maps to -1.
   */
  public static final String inviteErrorMessage(InviteResult inviteResult, Composer composer) {
    switch (inviteResult == null ? -1 : EarnWhenMappings.$EnumSwitchMapping$1[inviteResult.ordinal()]) {
      // A null result and mapped case 7 both return null after an empty group, so the caller shows
      // no error banner.
      case -1:
      case 7:
        composer.startReplaceGroup(-181916370);
        composer.end(false);
        return null;
      case 1:
        {
          // Cases 1 to 6 each read one string resource inside their own replace group and close
          // that group before returning, so every path leaves the groups paired.
          composer.startReplaceGroup(1102496283);
          String message = StringResources2.stringResource(StringResources3.invite_code_invalid, composer);
          composer.end(false);
          return message;
        }
      case 2:
        {
          composer.startReplaceGroup(1102498552);
          String message = StringResources2.stringResource(StringResources3.invite_code_self, composer);
          composer.end(false);
          return message;
        }
      case 3:
        {
          composer.startReplaceGroup(1102500992);
          String message = StringResources2.stringResource(StringResources3.invite_code_not_eligible, composer);
          composer.end(false);
          return message;
        }
      case 4:
        {
          composer.startReplaceGroup(1102503639);
          String message = StringResources2.stringResource(StringResources3.invite_code_cap, composer);
          composer.end(false);
          return message;
        }
      case 5:
        {
          composer.startReplaceGroup(1102505877);
          String message = StringResources2.stringResource(StringResources3.error_network, composer);
          composer.end(false);
          return message;
        }
      case 6:
        {
          composer.startReplaceGroup(1102508021);
          String message = StringResources2.stringResource(StringResources3.error_generic, composer);
          composer.end(false);
          return message;
        }
      // Any other mapped value opens and closes an empty group and calls
      // ArgumentChecks.noWhenBranchMatched() before the null return.
      default:
        composer.startReplaceGroup(1102495106);
        composer.end(false);
        ArgumentChecks.noWhenBranchMatched();
        return null;
    }
  }
}
