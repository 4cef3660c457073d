/*
 * Draws a toggle switch in Compose. SwitchControl resolves defaults, remembers an interaction
 * source, adds toggle semantics when a change callback is given, and hands its arguments to
 * SwitchTrack. SwitchTrack picks track, border and thumb colors from the checked and enabled
 * flags, then emits a track layout node that holds a thumb node. Both functions keep per-parameter
 * change bit groups and register a restart block so the composer can rerun them with the same
 * arguments.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

public abstract class SwitchComponents {
    public static final float startPadding = SwitchTokens.handleWidth;
    public static final float thumbSize = SwitchTokens.thumbWidth;
    public static final float topPadding = SwitchTokens.trackWidth;
    public static final float endPadding = SwitchTokens.trackHeight;
    /**
     * Half the difference between endPadding and startPadding; for example, values of 32 and 16
     * would give 8.
     */
    public static final float halfGap = (SwitchComponents.endPadding - SwitchComponents.startPadding) / 2.0F;
    public static final PlaceholderState placeholderState = new PlaceholderState();

    public static final void SwitchControl(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-263339167);
        // change-tracking bits for each parameter
        int dirty;
        // Each parameter owns a group of bits in changed and dirty. When the caller did not
        // already report a parameter, the composer compares it and sets 4 for changed or 2 for
        // unchanged, shifted into that parameter's group (32 or 16 for the second, 256 or 128 for
        // the third).
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        // Bit 4 of defaults marks modifier as omitted, and 0x10 marks enabled; an omitted
        // parameter gets its whole bit group set with no comparison.
        int modifierDefault = defaults & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        // The 0xc00 group, like 0x180000 below, is set on every call without a comparison, since
        // no argument of this function is compared for those slots.
        int dirtyWithThumb = dirty | 0xc00;
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirtyWithThumb = dirty | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyWithThumb |= composer.changedBoolean(enabled) ? 16384 : 8192;
        }
        int dirtyAll = 0x180000 | ((0x30000 & changed) == 0 ? dirtyWithThumb | (composer.changed(colors) ? 131072 : 65536) : dirtyWithThumb);
        boolean defaultEnabled = true;
        // Runs the body only if the composer decides to, based on the low bit and on whether the
        // selected dirty bits match a fixed pattern; otherwise the previous output is kept by
        // skipping to the group end.
        if (composer.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            composer.startDefaults();
            Modifier toggle = ModifierCompanion.INSTANCE;
            // When the caller set bit 1 and defaults are still valid, default resolution is
            // skipped. Otherwise an omitted modifier falls back to the empty ModifierCompanion,
            // and an omitted enabled becomes true.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    currentModifier = toggle;
                }
                enabled = enabledDefault == 0 ? enabled : defaultEnabled;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1768604058);
            // The InteractionSource is created once and then reused on every recomposition, so the
            // toggle and the thumb share the same source.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeKeyInt.EMPTY) {
                remembered = new InteractionSource();
                composer.updateRememberedValue(remembered);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            composer.endGroup(false);
            InteractionSource source;
            // Without a change callback the switch is not toggleable: toggle stays the empty
            // modifier, and only the shared source is passed on.
            if (onCheckedChange != null) {
                AlignmentLine alignmentLine = AlignmentLineDefaults.current;
                SemanticsRole role = new SemanticsRole(2);
                ToggleableElement element = new ToggleableElement(checked, source = interactionSource, false, enabled, role, onCheckedChange);
                toggle = ToggleModifiers.base.then(element);
            } else {
                source = interactionSource;
            }
            Modifier trackModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.b.r(currentModifier.then(toggle)), topPadding, endPadding);
            Shape thumbShape = ShapeResolver.resolve(SwitchTokens.handleShape, composer);
            int shiftedUp = dirtyAll << 3;
            int shiftedDown = dirtyAll >> 6;
            // Remaps this function's dirty groups onto SwitchTrack's parameter slots. Shifting
            // left by 3 moves checked's group to the second slot, so a changed flag of 4 becomes
            // 32. Shifting right by 6 moves enabled and colors to the third and fourth slots, and
            // the always-set group lands in the fifth. Modifier, source and shape get no bits and
            // are compared there.
            SwitchTrack(trackModifier, checked, enabled, colors, source, thumbShape, composer, shiftedUp & 0xe000 | (shiftedUp & 0x70 | shiftedDown & 0x380 | shiftedDown & 0x1c00));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block reruns SwitchControl with the same arguments when only this scope
            // is invalidated.
            scope.block = new SwitchControlUpdate(checked, onCheckedChange, currentModifier, enabled, colors, changed, defaults);
        }
    }

    public static final void SwitchTrack(Modifier modifier, boolean checked, boolean enabled, SwitchColors colors, InteractionSource interactionSource, Shape thumbShape, Composer composer, int changed) {
        composer.startRestartGroup(-670917213);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(checked) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // The fifth slot is compared against null because no value is passed for it.
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(thumbShape) ? 1048576 : 524288;
        }
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // Colors come from a four-way choice on enabled and checked; for example, disabled and
            // checked uses disabledCheckedTrackColor.
            long trackColor = enabled ? checked ? colors.checkedTrackColor : colors.uncheckedTrackColor : checked ? colors.disabledCheckedTrackColor : colors.disabledUncheckedTrackColor;
            long thumbColor;
            if (enabled) {
                if (checked) {
                    thumbColor = colors.checkedThumbColor;
                } else {
                    thumbColor = colors.uncheckedThumbColor;
                }
            } else if (checked) {
                thumbColor = colors.disabledCheckedThumbColor;
            } else {
                thumbColor = colors.disabledUncheckedThumbColor;
            }
            Shape trackShape = ShapeResolver.resolve(SwitchTokens.trackShape, composer);
            float outlineWidth = SwitchTokens.trackOutlineWidth;
            long borderColor;
            if (enabled) {
                borderColor = checked ? colors.checkedBorderColor : colors.uncheckedBorderColor;
            } else {
                borderColor = checked ? colors.disabledCheckedBorderColor : colors.disabledUncheckedBorderColor;
            }
            // The border is applied before the background, and both use trackShape, so they share
            // one outline.
            Modifier trackModifier = Backgrounds.background(ModifierUtils.border(modifier, outlineWidth, borderColor, trackShape), trackColor, trackShape);
            MeasurePolicy trackPolicy = BoxLayout.measurePolicy(Alignments.trackAlignment, false);
            int keyHash = ModifierUtils.compositeKeyHash(composer);
            CompositionLocalMap locals = composer.currentLocals();
            Modifier materializedTrack = ModifierMaterializer.materialize(composer, trackModifier);
            ComposeUiNodes.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNode.U;
            // Emits the track node: a new one is created while inserting, otherwise the existing
            // node is reused, and its measure policy, locals and materialized modifier are then
            // set on it.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updaters.set(composer, trackPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updaters.set(composer, locals, setLocals);
            HashSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written only for new nodes, or when the remembered hash
            // differs from the current one.
            if (composer.inserting || !Comparisons.areEqual(composer.rememberedValue(), keyHash)) {
                KeyUpdater.update(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            Updaters.set(composer, materializedTrack, setModifier);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Alignment thumbAlignment = Alignments.thumbAlignment;
            // The thumb is aligned inside the track and carries the checked state, the shared
            // source and a motion spec. It also gets a ripple whose radius is half the state layer
            // size, and a background of thumbColor in thumbShape.
            Modifier thumbModifier = Backgrounds.background(IndicationModifiers.indication(BoxScopeImpl.INSTANCE.align(companion, thumbAlignment).then(new ThumbElement(interactionSource, checked, MotionSchemes.value(MotionToken.FastSpatial, composer))), interactionSource,
                    Ripples.ripple(4, SwitchTokens.stateLayerSize / 2.0F, false)), thumbColor, thumbShape);
            MeasurePolicy thumbPolicy = BoxLayout.measurePolicy(Alignments.contentAlignment, false);
            int thumbKeyHash = ModifierUtils.compositeKeyHash(composer);
            CompositionLocalMap thumbLocals = composer.currentLocals();
            Modifier materializedThumb = ModifierMaterializer.materialize(composer, thumbModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(composer, thumbPolicy, setMeasurePolicy);
            Updaters.set(composer, thumbLocals, setLocals);
            if (composer.inserting || !Comparisons.areEqual(composer.rememberedValue(), thumbKeyHash)) {
                KeyUpdater.update(thumbKeyHash, composer, thumbKeyHash, setKeyHash);
            }
            Updaters.set(composer, materializedThumb, setModifier);
            composer.startReplaceGroup(1236071411);
            composer.endGroup(false);
            // The two endGroup(true) calls pair with the two startReusableNode calls, closing the
            // thumb node before the track node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchTrackUpdate(modifier, checked, enabled, colors, interactionSource, thumbShape, changed);
        }
    }
}
