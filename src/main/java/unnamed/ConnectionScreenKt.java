/*
 * Builds the connection screen and its smaller parts as composable functions that write UI nodes
 * through a shared composer. ConnectionScreen collects the flows held by the UI state object and
 * derives one ConnectionStatus from the tunnel and account values. It then lays out a scrolling
 * column with a header, the connect button, the status header, detail and info cards, and error or
 * premium cards, and it places an optional language picker after the root box. Every function
 * brackets its work in a restart group, packs per-parameter change bits into an int, skips its
 * body when nothing changed, and stores a restart block that re-runs it with the same arguments.
 * extractErrorCode pulls a numeric code out of an error message, and the screen uses that code to
 * pick badges and the expired-subscription card.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import me.fentara.vpn.model.VpnServer;

/**
 * Holds only static composable functions and has no instance state, so it is never instantiated.
 */
public abstract class ConnectionScreenKt {
    /**
     * Draws one server as a padded card whose content lambda gets the ping, country code, region,
     * city and position. The favorite flag goes through as the card's third argument and onSelect
     * as its click action. changedFlags carries the caller's change bits for each parameter, and
     * the function adds its own checks to them.
     */
    public static final void ServerRow(int position, String countryCode, String region, String city, long pingMs, boolean favorite, Action onSelect, UiModifier modifier, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(850283518);
        // Each parameter has a three-bit slot at bit 1 + 3×index, holding 4 for "changed" or 2 for
        // "unchanged" in that slot. For example, a changed countryCode sets 32 (slot 1) and an
        // unchanged region sets 128 (slot 2). The caller's bits are ORed in as they are.
        int dirty = (composer.changedInt(position) ? 4 : 2) | changedFlags | (composer.changed(countryCode) ? 32 : 16) | (composer.changed(region) ? 256 : 128);
        // The city slot (0xc00) is checked only when the caller left it empty. The remaining slots
        // are always recomputed and ORed in.
        int flags = ((changedFlags & 0xc00) == 0 ? dirty | (composer.changed(city) ? 2048 : 1024) : dirty) | (composer.changedLong(pingMs) ? 16384 : 8192)
                | (composer.changedBoolean(favorite) ? 131072 : 65536) | (composer.changedInstance(onSelect) ? 1048576 : 524288) | (composer.changed(modifier) ? 8388608 : 4194304);
        // The mask 0x492493 picks bit 0 plus the low bit of every slot. It equals 0x492492 only
        // when every slot reads "unchanged" and bit 0 is clear, and in that case the body may be
        // skipped.
        if (composer.shouldExecute(flags & 1, (0x492493 & flags) != 4793490)) {
            // The shifts move ServerRow's slots into the card's slots: modifier (bits 22–24) to
            // slot 0, onSelect (bits 19–21) to slot 1, and favorite (bits 16–18) to slot 2. The
            // card can then skip work for arguments that ServerRow already knows are unchanged.
            Widgets.card(modifier, onSelect, favorite, new PaddingSpec(14.0F, 14.0F, 14.0F, 14.0F), UiHelpers.composableLambda(1184050608, new ServerRowContent(pingMs, countryCode, region, city, position), composer), composer,
                    flags >> 21 & 0xe | 0x6c00 | flags >> 15 & 0x70 | flags >> 9 & 0x380, 0);
        } else {
            // Skipping leaves the nodes from the last run in place and moves the composer to the
            // end of this group.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone. Its update block captures the
        // original arguments and changedFlags so that a later recompose calls ServerRow again with
        // identical inputs.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ServerRowUpdate(position, countryCode, region, city, pingMs, favorite, onSelect, modifier, changedFlags);
        }
    }

    /**
     * Shows a clickable card with fixed premium content. Clicking it runs onClick. The card's
     * third argument is always true here.
     */
    public static final void PremiumCard(Action onClick, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-1443652031);
        int dirty;
        // Bits 1–2 are empty only when the caller supplied no change information for onClick, so
        // only then is the composer asked.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // (dirty & 3) == 2 means onClick is marked unchanged and bit 0 is clear, which is the only
        // case where the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Shifting left by 3 moves onClick's slot 0 into the card's slot 1, where the card
            // takes its click action.
            Widgets.card(null, onClick, true, null, ComposeSupport.PREMIUM_CARD_CONTENT, composer, dirty << 3 & 0x70 | 0x6180, 9);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ActionUpdate(onClick, changedFlags, 2);
        }
    }

    /**
     * Draws a compact clickable pill with a gradient background. It holds an icon and a
     * title-style text, both in the palette's highlight color. Clicking the pill runs onClick.
     */
    public static final void PremiumBanner(Action onClick, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(1168955818);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (composer.changedInstance(onClick) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // Same skip rule as PremiumCard: the body is skipped only when onClick is marked
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            RoundedShape shape = CornerShapes.DEFAULT_SHAPE;
            EmptyModifier root = EmptyModifier.INSTANCE;
            // The modifier order matters: the clickable area and the gradient cover the whole
            // pill, and the 13 by 8 padding is applied inside them, so taps on the padding still
            // register.
            UiModifier bannerModifier = LayoutHelpers.paddingSymmetric(UiHelpers.gradientBackground(Widgets.clickable(root, onClick, false, shape, null, composer, 26), Gradients.primary(), shape, 4), 13.0F, 8.0F);
            VerticalAlign centerVertically = AlignmentValues.VERTICAL_CENTER;
            RowPolicy rowPolicy = Rows.measurePolicy(Widgets.ROW_START, centerVertically, composer, 48);
            // The composer's current compound key hash is stored on the row node below. That
            // stored hash ties the node to its position in the composition.
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowModifier = Materializer.materialize(composer, bannerModifier);
            // Opens the row node. A node is created on the first composition and reused on later
            // ones, and then its measure policy, locals, key hash and modifier are written in that
            // fixed order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeSupport.setProperty(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeSupport.setProperty(NodeSetters.SET_LOCALS, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            ComposeSupport.setProperty(NodeSetters.SET_KEY_HASH, composer, keyHash);
            ComposeSupport.commitKeyHash(composer);
            ComposeSupport.setProperty(NodeSetters.SET_MODIFIER, composer, rowModifier);
            UiLocal colorsLocal = ColorLocals.LOCAL_COLORS;
            // The icon is 16 wide and takes its tint from the current color palette, so it follows
            // theme changes without parameters.
            Widgets.icon(2131230982, null, null, ((Palette) composer.consume(colorsLocal)).highlight, 16.0F, composer, 24624, 4);
            // A 6-wide spacer separates the icon from the label.
            CommonUi.spacer(composer, Sizing.width(root, 6.0F));
            String text = StringResources.string(2131820766, composer);
            // Copies the theme's title style and changes only the font weight. The large last
            // argument marks which fields of the copy take the given values.
            TextStyleSpec textStyle = TextStyleSpec.copy(((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle, 0L, 0L, FontWeights.EMPHASIS, null, 0L, 0, 0L, null, 16777211);
            Texts.text(text, null, ((Palette) composer.consume(colorsLocal)).highlight, 0L, 0L, null, 0L, 0, false, 1, 0, textStyle, composer, 0, 24576, 114682);
            // end(true) closes the row node opened above, and the icon, spacer and text are its
            // children.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ActionUpdate(onClick, changedFlags, 1);
        }
    }

    /**
     * Top-level screen. It collects eight flows from uiState, derives a status, and lays out the
     * whole screen. Each callback is only forwarded to the control that uses it. The flows must be
     * collected on every run in the same order, because the composer matches stored values by call
     * order.
     */
    public static final void ConnectionScreen(ConnectionUiState uiState, Action onConnectClicked, Action onDisconnectClicked, Action onPremiumClicked, Action onRefreshClicked, Action onSelectClicked, Action onPanelClicked, Action onSearchClicked, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-214521013);
        // Slot order follows the parameter order: uiState is slot 0 (bits 1–3), onConnectClicked
        // slot 1, onDisconnectClicked slot 2, onPremiumClicked slot 3, and so on. Unlike the
        // smaller functions, this one always queries every slot instead of honoring the caller's
        // bits first.
        int dirty = changedFlags | (composer.changedInstance(uiState) ? 4 : 2) | (composer.changedInstance(onConnectClicked) ? 32 : 16) | (composer.changedInstance(onDisconnectClicked) ? 256 : 128) | (composer.changedInstance(onPremiumClicked) ? 2048 : 1024)
                | (composer.changedInstance(onRefreshClicked) ? 16384 : 8192) | (composer.changedInstance(onSelectClicked) ? 131072 : 65536) | (composer.changedInstance(onPanelClicked) ? 1048576 : 524288)
                | (composer.changedInstance(onSearchClicked) ? 8388608 : 4194304) | (composer.changedBoolean(true) ? 67108864 : 33554432);
        // The body is skipped only when every slot under mask 0x2492493 reads "unchanged" and bit
        // 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            // Each collect call returns a state value that recomposes this function when its flow
            // emits. The tunnel and account states are later read several times within one run.
            MutableStateValue tunnelState = FlowStates.collect(uiState.tunnelState, composer);
            StateValue serverState = FlowStates.collect(uiState.serverState, composer);
            StateValue locationState = FlowStates.collect(uiState.locationState, composer);
            StateValue bannerState = FlowStates.collect(uiState.bannerState, composer);
            MutableStateValue accountState = FlowStates.collect(uiState.accountState, composer);
            StateValue errorState = FlowStates.collect(uiState.errorState, composer);
            StateValue targetState = FlowStates.collect(uiState.targetState, composer);
            StateValue serverListState = FlowStates.collect(uiState.serverListState, composer);
            // The handler comes from a composition local, not a parameter. It is handed to the
            // toggle action together with uiState and the two states.
            UnaryAction handler = (UnaryAction) composer.consume(ActionLocals.LOCAL_HANDLER);
            Object[] saveInputs = new Object[0];
            // The initializer for the saveable picker state is created once and remembered. On
            // later runs the sentinel check fails and the stored object is reused.
            Object rememberedInit = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinel.EMPTY;
            if (rememberedInit == empty) {
                rememberedInit = new StateHolder(20);
                composer.updateRememberedValue(rememberedInit);
            }
            // whether the language picker is shown
            MutableStateValue pickerVisible = (MutableStateValue) ComposeExtras.rememberSaveable(saveInputs, (Action) rememberedInit, composer, 48);
            // isConnected is read from the account state, not the tunnel state. Many branches
            // below combine it with other account flags.
            boolean isConnected = ((VpnState) accountState.getValue()).isConnected();
            // The first matching case wins. UP gives PROTECTED and CONNECTING gives CONNECTING.
            // When the tunnel is in neither state, an account that is connected and idle gives
            // EMPTY. A connected account that is neither unlimited nor time-limited gives PAUSED,
            // and anything else gives DISCONNECTED. For example, tunnel DOWN with isConnected
            // true, isIdle false, isUnlimited false and hasTimeLimit false yields PAUSED.
            ConnectionStatus status = (TunnelState) tunnelState.getValue() == TunnelState.UP ? ConnectionStatus.PROTECTED
                    : (TunnelState) tunnelState.getValue() == TunnelState.CONNECTING ? ConnectionStatus.CONNECTING
                    : isConnected && ((VpnState) accountState.getValue()).isIdle() ? ConnectionStatus.EMPTY
                    : isConnected && !((VpnState) accountState.getValue()).isUnlimited() && !((VpnState) accountState.getValue()).hasTimeLimit() ? ConnectionStatus.PAUSED : ConnectionStatus.DISCONNECTED;
            // Non-short-circuit | makes sure every changed call runs, so the composer sees the
            // same sequence of checks on every recomposition.
            boolean stateChanged = composer.changed(tunnelState) | composer.changedBoolean(isConnected) | composer.changed(accountState);
            // (dirty & 0xe) == 4 means the caller already marked uiState as changed. Otherwise the
            // composer is asked directly.
            boolean toggleChanged = ((dirty & 0xe) == 4 || composer.changedInstance(uiState)) | stateChanged | composer.changed(handler);
            Object rememberedToggle = composer.rememberedValue();
            // The toggle action is rebuilt whenever any of its captured inputs changed, and reused
            // otherwise. That way the connect button keeps a stable action instance between runs
            // where nothing changed.
            if (toggleChanged || rememberedToggle == empty) {
                ConnectionLambda toggle = new ConnectionLambda(isConnected, uiState, handler, tunnelState, accountState);
                composer.updateRememberedValue(toggle);
                rememberedToggle = toggle;
            }
            Action onToggle = (Action) rememberedToggle;
            FillModifier fillMaxSize = Sizing.FILL_MAX_SIZE;
            BoxAlign boxAlignment = AlignmentValues.BOX_ALIGNMENT;
            BoxPolicy rootPolicy = Boxes.measurePolicy(boxAlignment, false);
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rootLocals = composer.currentCompositionLocalMap();
            UiModifier rootModifier = Materializer.materialize(composer, fillMaxSize);
            // Opens the root box that fills the screen. Its children are the background, which is
            // drawn first so it sits underneath, and the content column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeSupport.setProperty(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeSupport.setProperty(setLocals, composer, rootLocals);
            Integer keyHash = rootKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeSupport.setProperty(setKeyHash, composer, keyHash);
            ComposeSupport.commitKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeSupport.setProperty(setModifier, composer, rootModifier);
            Widgets.screenBackground(null, composer, 0);
            // The column scrolls vertically, respects the safe-area insets, and then gets 18 of
            // horizontal padding. The padding sits inside the scroll area, so it scrolls with the
            // content.
            UiModifier contentModifier = LayoutHelpers.paddingAxes(ComposeExtras.safeAreaPadding(Scrolling.verticalScroll(fillMaxSize, Scrolling.rememberScrollState(composer), true)), 18.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = Columns.measurePolicy(Widgets.COLUMN_TOP, AlignmentValues.COLUMN_ALIGNMENT, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            UiModifier columnModifier = Materializer.materialize(composer, contentModifier);
            // Opens the main column, with its children aligned to the top.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeSupport.setProperty(setMeasurePolicy, composer, columnPolicy);
            ComposeSupport.setProperty(setLocals, composer, columnLocals);
            // This helper applies the key hash in place of the separate set-and-commit calls used
            // for the root node.
            ComposeInline.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            ComposeSupport.setProperty(setModifier, composer, columnModifier);
            EmptyModifier root = EmptyModifier.INSTANCE;
            // A full-width header with 8 of top padding. The last argument marks which of the four
            // edge values are defaults.
            UiModifier headerModifier = LayoutHelpers.paddingEdges(Sizing.fillMaxWidth(root, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            VerticalAlign centerVertically = AlignmentValues.VERTICAL_CENTER;
            RowPolicy headerPolicy = Rows.measurePolicy(Widgets.ROW_START, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentCompositionLocalMap();
            UiModifier headerRowModifier = Materializer.materialize(composer, headerModifier);
            // Opens the header row: the logo, then the actions row, then the language label.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeSupport.setProperty(setMeasurePolicy, composer, headerPolicy);
            ComposeSupport.setProperty(setLocals, composer, headerLocals);
            ComposeInline.setKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeSupport.setProperty(setModifier, composer, headerRowModifier);
            // Loads the logo image and uses the app-name string as its content description. The
            // image is drawn at 98 by 28.
            PainterRef logo = LayoutHelpers.painterResource(2131231062, 0, composer);
            String appName = StringResources.string(2131820612, composer);
            UiModifier logoModifier = Sizing.width(Sizing.height(root, 28.0F), 98.0F);
            UiHelpers.image(logo, appName, logoModifier, null, null, 0.0F, composer, 392, 120);
            // The actions row fills the row space left after the logo and starts 10 from it. Its
            // children are spaced 8 apart.
            UiModifier actionsModifier = LayoutHelpers.paddingEdges(RowItems.fillRow(root), 10.0F, 0.0F, 0.0F, 0.0F, 14);
            RowPolicy actionsPolicy = Rows.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment(1)), centerVertically, composer, 54);
            int actionsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap actionsLocals = composer.currentCompositionLocalMap();
            UiModifier actionsRowModifier = Materializer.materialize(composer, actionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeSupport.setProperty(setMeasurePolicy, composer, actionsPolicy);
            ComposeSupport.setProperty(setLocals, composer, actionsLocals);
            ComposeInline.setKeyHash(actionsKeyHash, composer, setKeyHash, composer);
            ComposeSupport.setProperty(setModifier, composer, actionsRowModifier);
            // dirty & 0x380 passes onDisconnectClicked's slot unchanged, because it is the third
            // argument of iconButton as well.
            Widgets.iconButton(2131230973, StringResources.string(2131820999, composer), onDisconnectClicked, null, 0L, composer, dirty & 0x380, 24);
            // The weighted box takes whatever width remains in the actions row after the icon
            // button.
            WeightModifier weight = new WeightModifier(1.0F, false);
            BoxPolicy bannerPolicy = Boxes.measurePolicy(boxAlignment, false);
            int bannerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap bannerLocals = composer.currentCompositionLocalMap();
            UiModifier bannerModifier = Materializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeSupport.setProperty(setMeasurePolicy, composer, bannerPolicy);
            ComposeSupport.setProperty(setLocals, composer, bannerLocals);
            ComposeInline.setKeyHash(bannerKeyHash, composer, setKeyHash, composer);
            ComposeSupport.setProperty(setModifier, composer, bannerModifier);
            // Only one badge shows in the weighted box. A connected, time-limited account shows
            // the remaining time in danger colors. A connected account without a time limit shows
            // the premium banner. Otherwise the current error is shown through ErrorMessage.
            if (isConnected && ((VpnState) accountState.getValue()).hasTimeLimit()) {
                composer.startReplaceGroup(-2020301357);
                Object[] formatArgs = new Object[1];
                // The remaining time is formatted by the shared duration formatter and inserted
                // into a formatted string resource.
                long remaining = ((VpnState) accountState.getValue()).getRemainingTime();
                formatArgs[0] = DurationFormatter.Formatter.format(remaining);
                String remainingText = StringResources.formatString(2131820935, formatArgs, composer);
                UiLocal colorsLocal = ColorLocals.LOCAL_COLORS;
                long danger = ((Palette) composer.consume(colorsLocal)).danger;
                long raised = ((Palette) composer.consume(colorsLocal)).raised;
                long muted = ((Palette) composer.consume(colorsLocal)).muted;
                Widgets.badge(remainingText, null, danger, raised, new ColorValue(muted), composer, 0, 2);
                composer.end(false);
            } else if (isConnected) {
                composer.startReplaceGroup(-2020292146);
                // Shifting right by 9 moves onPremiumClicked's slot 3 (bits 10–12) into
                // PremiumBanner's slot 0.
                PremiumBanner(onPremiumClicked, composer, dirty >> 9 & 0xe);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2020290167);
                // Bit 8 tells ErrorMessage to compare the error by instance, but ErrorMessage
                // queries the composer itself and does not read that bit.
                ErrorMessage((ConnectionError) errorState.getValue(), composer, 8);
                composer.end(false);
            }
            // These two ends close the weighted box and then the actions row, in reverse order of
            // opening.
            composer.end(true);
            composer.end(true);
            CommonUi.spacer(composer, Sizing.width(root, 8.0F));
            // The show-picker action is remembered and rebuilt only when the pickerVisible state
            // object changes. The tag 15 distinguishes it from the hide action built with 16
            // further down.
            boolean pickerChanged = composer.changed(pickerVisible);
            Object showPicker = composer.rememberedValue();
            if (pickerChanged || showPicker == empty) {
                showPicker = new ValueAction(pickerVisible, 15);
                composer.updateRememberedValue(showPicker);
            }
            LanguageLabel((Action) showPicker, composer, 0);
            // Closes the header row.
            composer.end(true);
            CommonUi.spacer(composer, Sizing.height(root, 18.0F));
            TunnelState currentTunnel = (TunnelState) tunnelState.getValue();
            TunnelState down = TunnelState.DOWN;
            // The connect button shows one label while the tunnel is DOWN and another label in
            // every other tunnel state.
            String buttonText = StringResources.string(currentTunnel == down ? 2131820781 : 2131820782, composer);
            HorizontalAlign horizontalCenter = AlignmentValues.HORIZONTAL_CENTER;
            ConnectButtons.connectButton(status, onToggle, buttonText, new InfoRowContent(horizontalCenter), 0.0F, composer, 0);
            CommonUi.spacer(composer, Sizing.height(root, 14.0F));
            TunnelState headerTunnel = (TunnelState) tunnelState.getValue();
            VpnState headerAccount = (VpnState) accountState.getValue();
            VpnServer headerServer = (VpnServer) serverState.getValue();
            RingConnectionTarget headerTarget = (RingConnectionTarget) targetState.getValue();
            // The stability values of the three model types are shifted into the bits that
            // ConnectionStatusHeader tests (0x200, 0x1000, 0x8000). Those bits decide whether it
            // compares the arguments by instance or by equality.
            int accountStable = VpnState.$stable;
            int serverStable = VpnServer.$stable;
            int targetStable = RingConnectionTarget.$stable;
            ConnectionStatusHeader(status, headerTunnel, headerAccount, headerServer, headerTarget, composer, accountStable << 6 | serverStable << 9 | targetStable << 12);
            // A connected account without a time limit gets the premium card framed by 16 and 10
            // spacers. Every other case gets one 22 spacer, so the layout below still has a gap.
            if (isConnected && !((VpnState) accountState.getValue()).hasTimeLimit()) {
                composer.startReplaceGroup(-132262652);
                CommonUi.spacer(composer, Sizing.height(root, 16.0F));
                PremiumCard(onPremiumClicked, composer, dirty >> 9 & 0xe);
                CommonUi.spacer(composer, Sizing.height(root, 10.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-132109667);
                CommonUi.spacer(composer, Sizing.height(root, 22.0F));
                composer.end(false);
            }
            if (((VpnState) accountState.getValue()).hasNotice()) {
                composer.startReplaceGroup(-131916816);
                // Shifting right by 21 moves onSearchClicked's slot 7 (bits 22–24) into
                // ActionButton's slot 0.
                ActionButton(onSearchClicked, composer, dirty >> 21 & 0xe);
                CommonUi.spacer(composer, Sizing.height(root, 10.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-131813989);
                composer.end(false);
            }
            // the connected server, or the target's server while disconnected
            VpnServer shownServer = (VpnServer) serverState.getValue();
            // The connected server is kept only while the tunnel is not DOWN. Otherwise, or when
            // there is no server, the target's server is used, or null when there is no target.
            // For example, server A with tunnel DOWN and target T resolves to T's server.
            resolveServer: {
                if (shownServer != null) {
                    if ((TunnelState) tunnelState.getValue() == down) {
                        shownServer = null;
                    }
                    if (shownServer != null) {
                        break resolveServer;
                    }
                }
                RingConnectionTarget target = (RingConnectionTarget) targetState.getValue();
                if (target != null) {
                    shownServer = target.getServer();
                } else {
                    shownServer = null;
                }
            }
            // The target is passed on only while the tunnel is DOWN, and otherwise it is dropped.
            RingConnectionTarget shownTarget = (RingConnectionTarget) targetState.getValue();
            if ((TunnelState) tunnelState.getValue() != down) {
                shownTarget = null;
            }
            BlockState block = (BlockState) bannerState.getValue();
            String blockMessage;
            if (block != null) {
                // A block message is kept only when the block reports itself as blocked and the
                // tunnel is not DOWN. In all other cases the message is null.
                if (!block.isBlocked() || (TunnelState) tunnelState.getValue() == down) {
                    block = null;
                }
                if (block != null) {
                    blockMessage = block.getMessage();
                } else {
                    blockMessage = null;
                }
            } else {
                blockMessage = null;
            }
            // The loading flag is true only while the list is loading and still empty, so a
            // refresh over existing items shows no loading state. The shift moves
            // onConnectClicked's slot 1 into DetailsSection's slot 4, and the stability values
            // fill the bits DetailsSection tests at 8 and 64.
            DetailsSection(shownServer, shownTarget, blockMessage, ((LoadingState) serverListState.getValue()).loading && ((LoadingState) serverListState.getValue()).items.isEmpty(), onConnectClicked, composer,
                    dirty << 9 & 0xe000 | (serverStable | targetStable << 3));
            // Uses the same condition as the premium card above, so the animated panel and that
            // card appear and disappear together.
            boolean panelVisible = isConnected && !((VpnState) accountState.getValue()).hasTimeLimit();
            EnterAnim enter = Transitions.expandIn(null, 3).plus(Transitions.fadeIn());
            ExitAnim exit = Transitions.shrinkOut(null, 3).plus(Transitions.fadeOut());
            // The panel expands and fades in when it becomes visible, and shrinks and fades out
            // when it is hidden. Its content gets the panel, refresh and select callbacks plus the
            // account state.
            UiKit.animatedVisibility(panelVisible, null, enter, exit, null, UiHelpers.composableLambda(583089183, new PanelContent(onPanelClicked, onRefreshClicked, onSelectClicked, accountState, 3), composer), composer, 1600518, 18);
            ConnectionError error = (ConnectionError) errorState.getValue();
            CodedError codedError;
            // Only a CodedError carries the message that extractErrorCode parses. Other error
            // types leave codedError null.
            if (error instanceof CodedError) {
                codedError = (CodedError) error;
            } else {
                codedError = null;
            }
            Integer errorCode;
            // The expired card shows only while not connected, and either the error code is 0 or
            // the list reports an EXPIRED subscription. Because extractErrorCode clamps negative
            // numbers to 0, a message such as "code -3" also qualifies.
            if ((codedError != null && (errorCode = extractErrorCode(codedError)) != null && errorCode.intValue() == 0
                    || ((LoadingState) serverListState.getValue()).subscription == SubscriptionStatus.EXPIRED) && !isConnected) {
                composer.startReplaceGroup(-128597274);
                CommonUi.spacer(composer, Sizing.height(root, 12.0F));
                // Shifting right by 6 moves onPremiumClicked's slot 3 into the card's slot 1,
                // where it becomes the click action.
                Widgets.card(null, onPremiumClicked, true, null, ComposeSupport.EXPIRED_CARD_CONTENT, composer, dirty >> 6 & 0x70 | 0x6180, 9);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-128146565);
                composer.end(false);
            }
            CommonUi.spacer(composer, Sizing.height(root, 10.0F));
            // Opens a row for the two info cards, spaced 10 apart. Both cards use an equal weight
            // and fill the row, so they split its width evenly.
            RowPolicy infoPolicy = Rows.measurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment(2)), AlignmentValues.ROW_ALIGNMENT, composer, 6);
            int infoKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap infoLocals = composer.currentCompositionLocalMap();
            UiModifier infoModifier = Materializer.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeSupport.setProperty(setMeasurePolicy, composer, infoPolicy);
            ComposeSupport.setProperty(setLocals, composer, infoLocals);
            ComposeInline.setKeyHash(infoKeyHash, composer, setKeyHash, composer);
            ComposeSupport.setProperty(setModifier, composer, infoModifier);
            LocationResult location = (LocationResult) locationState.getValue();
            LocationFound found;
            // Only a LocationFound result has a country code and detail. Loading and other results
            // leave found null.
            if (location instanceof LocationFound) {
                found = (LocationFound) location;
            } else {
                found = null;
            }
            String countryLabel = StringResources.string(2131820817, composer);
            String countryName;
            if (found != null) {
                countryName = found.countryCode;
                // The code is trimmed and upper-cased before the length check. For example, " de "
                // becomes "DE".
                String trimmed = StringExt.trim(countryName).toString();
                String upperCode = trimmed.toUpperCase(Locale.ROOT);
                // Only two-letter codes are turned into a country name. A code of any other
                // length, such as "USA", is shown exactly as received, without trimming.
                if (upperCode.length() == 2) {
                    String displayCountry = "";
                    try {
                        // The region is built into a Locale and its display name is rendered in
                        // the device's default locale. If the builder rejects the code, for
                        // example "1X", the exception leaves the name blank.
                        displayCountry = new Locale.Builder().setRegion(upperCode).build().getDisplayCountry(Locale.getDefault());
                    } catch (Exception ignored) {}
                    // A blank display name falls back to the upper-cased code. For example, "1X"
                    // stays "1X".
                    countryName = !StringExt.isBlank(displayCountry) ? displayCountry : upperCode;
                }
            } else {
                countryName = null;
            }
            // With no found location, a fallback string is loaded inside its own keyed group. The
            // other branch opens an empty group with a different key so the group structure stays
            // aligned.
            if (countryName == null) {
                countryName = ComposeInline.groupString(composer, -2070536193, 2131820688, composer, false);
            } else {
                composer.startReplaceGroup(-2070537588);
                composer.end(false);
            }
            String countryCode = found != null ? found.countryCode : null;
            // defaultFlags 16 tells InfoRow to use its default for the last boolean. The raw
            // country code goes in as the third argument alongside the readable name.
            InfoRow(countryLabel, countryName, countryCode, RowScopes.equalWeight(RowItems.fillRow(root)), false, composer, 0, 16);
            // The detail card shows the found detail when there is one. While the location is
            // loading it shows a loading string, and otherwise it shows the same fallback string
            // as the country card.
            InfoRow(StringResources.string(2131820810, composer),
                    found != null ? found.detail
                    : (LocationResult) locationState.getValue() instanceof LocationLoading ? ComposeInline.groupString(composer, -2070525502, 2131820816, composer, false)
                    : ComposeInline.groupString(composer, -2070524289, 2131820688, composer, false), null, RowScopes.equalWeight(RowItems.fillRow(root)), true, composer, 24960, 0);
            // Closes the info row.
            composer.end(true);
            if (!isConnected) {
                composer.startReplaceGroup(-127180667);
                CommonUi.spacer(composer, Sizing.height(root, 10.0F));
                // The error banner appears only while not connected. Bit 8 makes ErrorBanner
                // compare the error by instance, and the shift moves onPremiumClicked into its
                // slot 1.
                ErrorBanner((ConnectionError) errorState.getValue(), onPremiumClicked, composer, 8 | dirty >> 6 & 0x70);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-127067269);
                composer.end(false);
            }
            CommonUi.spacer(composer, Sizing.height(root, 24.0F));
            // These two ends close the main column and then the root box.
            composer.end(true);
            composer.end(true);
            // The picker is composed after the root box is closed, outside the scrolling column.
            // Its close action sets the same state that the language label's action sets.
            if ((Boolean) pickerVisible.getValue()) {
                composer.startReplaceGroup(4044178);
                boolean hideChanged = composer.changed(pickerVisible);
                Object hidePicker = composer.rememberedValue();
                if (hideChanged || hidePicker == empty) {
                    hidePicker = new ValueAction(pickerVisible, 16);
                    composer.updateRememberedValue(hidePicker);
                }
                LanguageUtils.languagePicker((Action) hidePicker, composer, 0);
            } else {
                composer.startReplaceGroup(125406999);
            }
            // Closes whichever replace group was opened just above, for either branch.
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ConnectionScreenUpdate(uiState, onConnectClicked, onDisconnectClicked, onPremiumClicked, onRefreshClicked, onSelectClicked, onPanelClicked, onSearchClicked, changedFlags);
        }
    }

    /**
     * Shows a clickable card with fixed action content and runs onClick when it is tapped. It is
     * used for the notice button on the main screen.
     */
    public static final void ActionButton(Action onClick, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(238130773);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Widgets.card(null, onClick, true, null, ComposeSupport.ACTION_CARD_CONTENT, composer, dirty << 3 & 0x70 | 0x6180, 9);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ActionUpdate(onClick, changedFlags, 0);
        }
    }

    /**
     * Shows a bordered, clickable pill with the current language's title and subtitle. It gives
     * the pill an accessibility description made of a label and the language's display name.
     */
    public static final void LanguageLabel(Action onClick, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(259700619);
        // The caller's bits are ORed in and onClick is always queried, whether or not the caller
        // marked its slot.
        int dirty = changedFlags | (composer.changedInstance(onClick) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String languageCode = LanguageUtils.getLanguageCode();
            String systemLanguage = Locale.getDefault().getLanguage();
            // An empty stored code falls back to the device language mapped through LanguageUtils.
            // If the device language is empty too, the code stays "".
            if (languageCode.length() == 0) {
                if (systemLanguage.length() == 0) {
                    languageCode = "";
                } else {
                    languageCode = LanguageUtils.languageCode(systemLanguage);
                }
            }
            // fall back to English when the code is not a supported language
            List supported = LanguageUtils.SUPPORTED;
            found: {
                notFound: {
                    // An empty supported list skips the search and goes straight to the null
                    // fallback. Otherwise the loop exits through found on the first entry whose
                    // key equals the code.
                    if (supported == null || !supported.isEmpty()) {
                        Iterator iterator = supported.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                        } while (!UiKit.areEqual(((KeyValuePair) iterator.next()).first, languageCode));
                        break found;
                    }
                }
                // Reached only when no supported entry matched. The code is cleared so that it
                // falls back to "en".
                languageCode = null;
            }
            if (languageCode == null) {
                languageCode = "en";
            }
            // By this point the code is either a matched supported code or "en". For example, "xx"
            // with no matching entry ends up as "en".
            KeyValuePair language = LanguageUtils.findLanguage(languageCode);
            String title = (String) language.first;
            String subtitle = (String) language.second;
            // The description joins a label string, ": " and the language's display name. It is
            // used only for accessibility.
            String description = StringResources.string(2131820813, composer) + ": " + LanguageUtils.displayName(languageCode, composer);
            RoundedShape shape = CornerShapes.DEFAULT_SHAPE;
            EmptyModifier root = EmptyModifier.INSTANCE;
            // The clickable area, card background and 1-wide border all share the same rounded
            // shape. The padding is applied innermost, so taps on the padding still register.
            UiModifier clickable = Widgets.clickable(root, onClick, false, shape, null, composer, 26);
            UiLocal colorsLocal = ColorLocals.LOCAL_COLORS;
            UiModifier filled = UiHelpers.background(clickable, ((Palette) composer.consume(colorsLocal)).cardBackground, shape);
            UiModifier padded = LayoutHelpers.paddingSymmetric(Borders.border(1.0F, ((Palette) composer.consume(colorsLocal)).border, filled, shape), 10.0F, 7.0F);
            // The semantics block is rebuilt only when the description text changes, so its
            // instance stays the same otherwise.
            boolean descriptionChanged = composer.changed(description);
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged || semanticsBlock == ComposerSentinel.EMPTY) {
                semanticsBlock = new StringAction(description, 3);
                composer.updateRememberedValue(semanticsBlock);
            }
            UiModifier labelModifier = Semantics.semantics(padded, true, (UnaryAction) semanticsBlock);
            VerticalAlign centerVertically = AlignmentValues.VERTICAL_CENTER;
            RowPolicy rowPolicy = Rows.measurePolicy(Widgets.ROW_START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowModifier = Materializer.materialize(composer, labelModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeSupport.setProperty(NodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            ComposeSupport.setProperty(NodeSetters.SET_LOCALS, composer, rowLocals);
            Integer keyHash = rowKeyHash;
            ComposeSupport.setProperty(NodeSetters.SET_KEY_HASH, composer, keyHash);
            ComposeSupport.commitKeyHash(composer);
            ComposeSupport.setProperty(NodeSetters.SET_MODIFIER, composer, rowModifier);
            UiLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            Texts.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typographyLocal)).titleStyle, composer, 0, 0, 131070);
            CommonUi.spacer(composer, Sizing.width(root, 5.0F));
            // Copies the subtitle style and changes one field. The second text below also gets the
            // secondary text color.
            TextStyleSpec subtitleStyle = TextStyleSpec.copy(((TypeScale) composer.consume(typographyLocal)).subtitleStyle, 0L, 0L, null, null, 0L, 1, 0L, null, 16711679);
            Texts.text(subtitle, null, ((Palette) composer.consume(colorsLocal)).secondaryText, 0L, 0L, null, 0L, 0, false, 1, 0, subtitleStyle, composer, 0, 24576, 114682);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LanguageLabelUpdate(onClick, changedFlags, 1);
        }
    }

    /**
     * Wraps the error in a padded card with no click action. The card's content lambda gets the
     * coded form of the error, or null, together with onClick, so any tap handling lives in that
     * content.
     */
    public static final void ErrorBanner(ConnectionError connectionError, Action onClick, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(1768728127);
        int dirty;
        if ((changedFlags & 6) == 0) {
            // When the caller left slot 0 empty, bit 8 chooses between an instance comparison and
            // an equality comparison of the error.
            dirty = (((changedFlags & 8) == 0 ? composer.changed(connectionError) : composer.changedInstance(connectionError)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // onClick's slot (0x30) is queried only when the caller left it empty.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // The mask 0x13 covers bit 0 and the low bits of both slots. The value 18 means both slots
        // are marked unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Errors of any other type become null, and the content receives null in that case.
            CodedError codedError = connectionError instanceof CodedError ? (CodedError) connectionError : null;
            Widgets.card(null, null, false, new PaddingSpec(14.0F, 14.0F, 14.0F, 14.0F), UiHelpers.composableLambda(-2103060147, new SwitchLambda(2, codedError, onClick), composer), composer,
                    27648, 7);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DispatchLambda(connectionError, onClick, changedFlags, 7);
        }
    }

    /**
     * Shows a compact badge for a coded error and nothing for any other error. The badge style
     * depends on the parsed code.
     */
    public static final void ErrorMessage(ConnectionError connectionError, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(1207989589);
        // The error is always compared by instance, and the caller's bits are only ORed in.
        int dirty = (composer.changedInstance(connectionError) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (connectionError instanceof CodedError) {
                composer.startReplaceGroup(-312995006);
                Integer errorCode = extractErrorCode((CodedError) connectionError);
                // A message without a parsable number, or with a nonzero code, gets a
                // danger-colored badge. For example, "code 403" gives 403 and so the danger badge.
                if (errorCode == null || errorCode.intValue() != 0) {
                    composer.startReplaceGroup(-312772364);
                    String text = StringResources.string(2131820632, composer);
                    UiLocal colorsLocal = ColorLocals.LOCAL_COLORS;
                    long danger = ((Palette) composer.consume(colorsLocal)).danger;
                    long raised = ((Palette) composer.consume(colorsLocal)).raised;
                    long muted = ((Palette) composer.consume(colorsLocal)).muted;
                    Widgets.badge(text, null, danger, raised, new ColorValue(muted), composer, 0, 2);
                    composer.end(false);
                } else {
                    // Code 0 gets a success-colored badge whose border color is also success.
                    composer.startReplaceGroup(-312928170);
                    String text = StringResources.string(2131820718, composer);
                    UiLocal colorsLocal = ColorLocals.LOCAL_COLORS;
                    long success = ((Palette) composer.consume(colorsLocal)).success;
                    long raised = ((Palette) composer.consume(colorsLocal)).raised;
                    long successBorder = ((Palette) composer.consume(colorsLocal)).success;
                    Widgets.badge(text, null, success, raised, new ColorValue(successBorder), composer, 0, 2);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                // A non-coded error, including null, opens an empty group so the group structure
                // matches the coded branch.
                composer.startReplaceGroup(1236842169);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ErrorMessageUpdate(connectionError, changedFlags, 16);
        }
    }

    /**
     * Draws a clickable card whose content lambda shows the server, target, message str and
     * loading flag z. Tapping the card runs onClick.
     */
    public static final void DetailsSection(VpnServer vpnServer, RingConnectionTarget ringConnectionTarget, String str, boolean z, Action onClick, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(1589532356);
        int dirty;
        // Each slot is queried only when the caller left it empty. Bits 8 and 64 switch the server
        // and target slots to instance comparison.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(vpnServer) : composer.changedInstance(vpnServer)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composer.changed(ringConnectionTarget) : composer.changedInstance(ringConnectionTarget)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(str) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedBoolean(z) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The skip rule is that all five slots are marked unchanged and bit 0 is clear. 0x2493
        // masks them and 9362 (0x2492) is the all-unchanged value.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Shifting right by 9 moves onClick's slot 4 (bits 13–15) into the card's slot 1.
            Widgets.card(null, onClick, false, null, UiHelpers.composableLambda(-1901338250, new ContentLambda(vpnServer, ringConnectionTarget, z, str), composer), composer, dirty >> 9 & 0x70 | 0x6000, 13);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DetailsSectionUpdate(vpnServer, ringConnectionTarget, str, z, onClick, changedFlags);
        }
    }

    /**
     * Draws a padded card with a label, value and optional code str. The flag z is passed to the
     * content lambda. Bit 0x10 of defaultFlags means z was not supplied, and z then defaults to
     * false.
     */
    public static final void InfoRow(String label, String value, String str, UiModifier modifier, boolean z, UiComposer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(918563538);
        int dirty = (composer.changed(label) ? 4 : 2) | changedFlags | (composer.changed(value) ? 32 : 16);
        int flags = ((changedFlags & 0x180) == 0 ? dirty | (composer.changed(str) ? 256 : 128) : dirty) | (composer.changed(modifier) ? 2048 : 1024);
        // When z is defaulted, its slot is filled with 0x6000 so it is not compared. Otherwise it
        // is queried unless the caller already filled it.
        int emphasisDefault = defaultFlags & 0x10;
        if (emphasisDefault != 0) {
            flags |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            flags |= composer.changedBoolean(z) ? 16384 : 8192;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            // The default is applied inside the body, so a skipped run never changes z.
            if (emphasisDefault != 0) {
                z = false;
            }
            // Shifting right by 9 moves the modifier's slot 3 (bits 10–12) into the card's slot 0.
            Widgets.card(modifier, null, false, new PaddingSpec(14.0F, 14.0F, 14.0F, 14.0F), UiHelpers.composableLambda(1152211332, new ContentLambda(label, str, value, z), composer),
                    composer, flags >> 9 & 0xe | 0x6c00, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new InfoRowUpdate(label, value, str, modifier, z, changedFlags, defaultFlags);
        }
    }

    /**
     * Shows a centered status title and subtitle, with either a free-time countdown or an elapsed
     * timer and progress bar above them. The title is colored by connection status.
     */
    public static final void ConnectionStatusHeader(ConnectionStatus connectionStatus, TunnelState tunnelState, VpnState vpnState, VpnServer vpnServer, RingConnectionTarget ringConnectionTarget, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(85860770);
        int dirty;
        if ((changedFlags & 6) == 0) {
            // The enum arguments are compared by ordinal, as ints.
            dirty = (composer.changedInt(connectionStatus.ordinal()) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInt(tunnelState.ordinal()) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= ((changedFlags & 0x200) == 0 ? composer.changed(vpnState) : composer.changedInstance(vpnState)) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ((changedFlags & 0x1000) == 0 ? composer.changed(vpnServer) : composer.changedInstance(vpnServer)) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= ((0x8000 & changedFlags) == 0 ? composer.changed(ringConnectionTarget) : composer.changedInstance(ringConnectionTarget)) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            String title;
            String subtitle;
            // The first matching case sets the text. UP is checked first, then CONNECTING, then a
            // connected time-limited account, then a connected unlimited non-idle account, then
            // EMPTY, then PAUSED, and finally the default texts.
            if (tunnelState == TunnelState.UP) {
                composer.startReplaceGroup(-1922082486);
                title = StringResources.string(2131821034, composer);
                if (vpnState.isConnected() && vpnState.hasTimeLimit()) {
                    subtitle = ComposeInline.groupString(composer, 907832939, 2131820936, composer, false);
                } else if (vpnState.isConnected()) {
                    subtitle = ComposeInline.groupString(composer, 907835307, 2131820760, composer, false);
                } else {
                    composer.startReplaceGroup(907837444);
                    String name;
                    // A missing server or a null name becomes "", so the formatted subtitle never
                    // receives null.
                    if (vpnServer == null || (name = vpnServer.getName()) == null) {
                        name = "";
                    }
                    subtitle = StringResources.formatString(2131820780, new Object[]{name}, composer);
                    composer.end(false);
                }
                composer.end(false);
            } else if (tunnelState == TunnelState.CONNECTING) {
                composer.startReplaceGroup(-1921672046);
                title = StringResources.string(2131821028, composer);
                // While connecting, a connected account that is reconnecting gets its own
                // subtitle.
                subtitle = StringResources.string(vpnState.isConnected() && vpnState.isReconnecting() ? 2131820759 : 2131820777, composer);
                composer.end(false);
            } else if (vpnState.isConnected() && vpnState.hasTimeLimit()) {
                composer.startReplaceGroup(-1921426092);
                title = StringResources.string(2131821029, composer);
                subtitle = StringResources.string(2131820936, composer);
                composer.end(false);
            } else if (vpnState.isConnected() && vpnState.isUnlimited() && !vpnState.isIdle()) {
                composer.startReplaceGroup(-1921226824);
                title = StringResources.string(2131820779, composer);
                subtitle = StringResources.string(2131820778, composer);
                composer.end(false);
            } else if (connectionStatus == ConnectionStatus.EMPTY) {
                composer.startReplaceGroup(-1921056386);
                title = StringResources.string(2131820752, composer);
                subtitle = StringResources.string(2131820753, composer);
                composer.end(false);
            } else if (connectionStatus == ConnectionStatus.PAUSED) {
                composer.startReplaceGroup(-1920889420);
                title = StringResources.string(2131821033, composer);
                Object[] formatArgs = new Object[1];
                long elapsed = vpnState.getElapsed();
                formatArgs[0] = DurationFormatter.Formatter.format(elapsed);
                subtitle = StringResources.formatString(2131820758, formatArgs, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1920700878);
                title = StringResources.string(2131821029, composer);
                int groupKey;
                int subtitleRes;
                // The default subtitle depends on whether a target is set. Each choice loads
                // inside its own keyed group.
                if (ringConnectionTarget == null) {
                    groupKey = 907876554;
                    subtitleRes = 2131820998;
                } else {
                    groupKey = 907878027;
                    subtitleRes = 2131820781;
                }
                subtitle = ComposeInline.groupString(composer, groupKey, subtitleRes, composer, false);
                composer.end(false);
            }
            EmptyModifier root = EmptyModifier.INSTANCE;
            // The column animates its size, so indicators appearing or disappearing resize it
            // smoothly instead of jumping.
            UiModifier columnModifier = ModifierAnims.animateSize(Sizing.fillMaxWidth(root, 1.0F));
            HorizontalAlign horizontalCenter = AlignmentValues.HORIZONTAL_CENTER;
            ColumnPolicy columnPolicy = Columns.measurePolicy(Widgets.COLUMN_TOP, horizontalCenter, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            UiModifier materialized = Materializer.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposeSupport.setProperty(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            ComposeSupport.setProperty(setLocals, composer, columnLocals);
            Integer keyHash = columnKeyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            ComposeSupport.setProperty(setKeyHash, composer, keyHash);
            ComposeSupport.commitKeyHash(composer);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            ComposeSupport.setProperty(setModifier, composer, materialized);
            // A connected, time-limited account shows a muted badge and its remaining time in
            // danger color. A connected account shows the elapsed-time indicators. Any other
            // account shows nothing here.
            if (vpnState.isConnected() && vpnState.hasTimeLimit()) {
                composer.startReplaceGroup(-751741024);
                String freeLabel = StringResources.string(2131820938, composer);
                UiLocal colorsLocal = ColorLocals.LOCAL_COLORS;
                long muted = ((Palette) composer.consume(colorsLocal)).muted;
                long raised = ((Palette) composer.consume(colorsLocal)).raised;
                long mutedBorder = ((Palette) composer.consume(colorsLocal)).muted;
                Widgets.badge(freeLabel, null, muted, raised, new ColorValue(mutedBorder), composer, 0, 2);
                CommonUi.spacer(composer, Sizing.height(root, 6.0F));
                long remainingTime = vpnState.getRemainingTime();
                String remainingText = DurationFormatter.Formatter.format(remainingTime);
                TextStyleSpec timerStyle = TextStyleSpec.copy(((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle, 0L, 0L, null, null, 0L, 1, 0L, null, 16711679);
                Texts.text(remainingText, null, ((Palette) composer.consume(colorsLocal)).danger, 0L, 0L, null, 0L, 0, false, 0, 0, timerStyle, composer, 0, 0, 131066);
                CommonUi.spacer(composer, Sizing.height(root, 12.0F));
                composer.end(false);
            } else if (vpnState.isConnected()) {
                composer.startReplaceGroup(-751226455);
                long elapsed = vpnState.getElapsed();
                // The elapsed time counts as under a minute for 1 through 59999. For example, 0 is
                // false and 30000 is true.
                boolean underOneMinute = 1L <= elapsed && elapsed < 60000L;
                // The warning badge appears above the timer only when the account reports a
                // warning.
                if (vpnState.isWarning()) {
                    composer.startReplaceGroup(-751170004);
                    String warningLabel = StringResources.string(2131820589, composer);
                    UiLocal colorsLocal = ColorLocals.LOCAL_COLORS;
                    long warning = ((Palette) composer.consume(colorsLocal)).warning;
                    long raised = ((Palette) composer.consume(colorsLocal)).raised;
                    long warningBorder = ((Palette) composer.consume(colorsLocal)).warning;
                    Widgets.badge(warningLabel, null, warning, raised, new ColorValue(warningBorder), composer, 0, 2);
                    CommonUi.spacer(composer, Sizing.height(root, 6.0F));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-750975882);
                    composer.end(false);
                }
                long elapsedTime = vpnState.getElapsed();
                String elapsedText = DurationFormatter.Formatter.format(elapsedTime);
                TextStyleSpec timerStyle = TextStyleSpec.copy(((TypeScale) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).captionStyle, 0L, 0L, null, null, 0L, 1, 0L, null, 16711679);
                long timerColor;
                // Idle takes priority and gives success color. Otherwise under one minute gives
                // warning color and anything longer gives danger color. For example, 90000 when
                // not idle is drawn in danger color.
                if (vpnState.isIdle()) {
                    composer.startReplaceGroup(529972722);
                    timerColor = Theme.colors(composer).success;
                    composer.end(false);
                } else if (underOneMinute) {
                    composer.startReplaceGroup(529974131);
                    timerColor = Theme.colors(composer).warning;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(529975599);
                    timerColor = Theme.colors(composer).danger;
                    composer.end(false);
                }
                Texts.text(elapsedText, null, timerColor, 0L, 0L, null, 0L, 0, false, 0, 0, timerStyle, composer, 0, 0, 131066);
                // progress over a 30-minute window
                StateValue progress = FloatAnimations.animate(Ranges.coerceIn(vpnState.getElapsed() / 1.8E06F, 0.0F, 1.0F), ComposeExtras.tween(400, 6, null), "freeBar", composer, 3120, 20);
                // The track is 200 by 6 with padding of 8 above and 12 below. It is clipped to
                // 3-radius corners and filled with the raised color.
                UiModifier trackModifier = UiHelpers.background(CommonUi.clip(Sizing.height(Sizing.width(LayoutHelpers.paddingEdges(root, 0.0F, 8.0F, 0.0F, 12.0F, 5), 200.0F), 6.0F), CornerShapes.rounded(3.0F)),
                        Theme.colors(composer).raised, Theme.BAR_SHAPE);
                BoxPolicy trackPolicy = Boxes.measurePolicy(AlignmentValues.BOX_ALIGNMENT, false);
                int trackKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap trackLocals = composer.currentCompositionLocalMap();
                UiModifier trackMaterialized = Materializer.materialize(composer, trackModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposeSupport.setProperty(setMeasurePolicy, composer, trackPolicy);
                ComposeSupport.setProperty(setLocals, composer, trackLocals);
                ComposeInline.setKeyHash(trackKeyHash, composer, setKeyHash, composer);
                ComposeSupport.setProperty(setModifier, composer, trackMaterialized);
                // The bar's width is the animated fraction of the track's width, so 0.25 fills a
                // quarter of it.
                Boxes.box(UiHelpers.gradientBackground(Sizing.height(Sizing.fillMaxWidth(root, ((Number) progress.getValue()).floatValue()), 6.0F), Gradients.primary(), null, 6), composer, 0);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-750014634);
                composer.end(false);
            }
            UiLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyleSpec labelStyle = ((TypeScale) composer.consume(typographyLocal)).labelStyle;
            // Ordinal 2 is drawn in muted color, 3 in warning color and 4 in success color. Every
            // other ordinal is drawn in danger color.
            int ordinal = connectionStatus.ordinal();
            UiLocal colorsLocal;
            long statusColor;
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        composer.startReplaceGroup(-1806022602);
                        colorsLocal = ColorLocals.LOCAL_COLORS;
                        statusColor = ((Palette) composer.consume(colorsLocal)).danger;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1806024871);
                        colorsLocal = ColorLocals.LOCAL_COLORS;
                        statusColor = ((Palette) composer.consume(colorsLocal)).success;
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-1806023558);
                    colorsLocal = ColorLocals.LOCAL_COLORS;
                    statusColor = ((Palette) composer.consume(colorsLocal)).warning;
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-1806026182);
                colorsLocal = ColorLocals.LOCAL_COLORS;
                statusColor = ((Palette) composer.consume(colorsLocal)).muted;
                composer.end(false);
            }
            Texts.text(title, null, statusColor, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 130042);
            CommonUi.spacer(composer, Sizing.height(root, 4.0F));
            TextStyleSpec bodyStyle = ((TypeScale) composer.consume(typographyLocal)).bodyStyle;
            // colorsLocal is assigned in every status branch, so the subtitle color can be read
            // from it here.
            long secondaryText = ((Palette) composer.consume(colorsLocal)).secondaryText;
            // The subtitle is centered and padded 12 on each side.
            Texts.text(subtitle, LayoutHelpers.paddingAxes(root, 12.0F, 0.0F, 2), secondaryText, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ConnectionStatusUpdate(connectionStatus, tunnelState, vpnState, vpnServer, ringConnectionTarget, changedFlags, 1);
        }
    }

    /**
     * Finds the first run of digits in the error message, with an optional leading minus, and
     * parses it in base 10. Negative values are clamped to 0. If there is no match, or parsing
     * yields null, the result is null.
     */
    public static final Integer extractErrorCode(CodedError codedError) {
        Pattern pattern = Pattern.compile("-?\\d+");
        String message = codedError.message;
        Matcher matcher = pattern.matcher(message);
        // The search starts at index 0, so only the first number counts. For example, "err 12 of
        // 40" gives 12.
        RegexMatch match = CommonUi.findMatch(matcher, 0, message);
        if (match != null) {
            String group = match.matcher.group();
            Integer parsed = Parsing.toIntOrNull(10, group);
            if (parsed != null) {
                int value = parsed;
                // Negative codes become 0. For example, "-7" returns 0, which the callers treat
                // like a real code of 0.
                return value >= 0 ? value : 0;
            }
        }
        // A message with no digits, such as "timeout", returns null. ErrorMessage then shows the
        // danger badge, and the expired-card check does not pass on the error alone.
        return null;
    }
}
