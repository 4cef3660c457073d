/*
 * Renders one of 29 UI branches chosen by classId. Each call gets a receiver object, a po1
 * composer and an Integer flag word. Every case except 7 tests composer.R with bits of that flag
 * word, then either emits text, icons and layout nodes through the composer or calls U. Most cases
 * show one string resource as text, and several cases repeat the same label. Cases 10, 12 and 13
 * build nested row, box and column nodes through direct composer and NodeUpdates calls, and case
 * 24 lists labelled rows. The only state an instance holds is the final classId.
 */
package unnamed;

/**
 * Since classId is the only field and it is final, one instance gives the same branch on every
 * call.
 */
public final class ComposeScreenBlock implements ComposableFunction3 {
    /**
     * Picks the branch in invoke. Ids 0 to 27 have their own cases, and every other value,
     * negatives included, reaches default, which shows the vpnsmart_direct_clear label.
     */
    public final int classId;

    public ComposeScreenBlock(int i) {
        this.classId = i;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                ContentHolder contentHolder = (ContentHolder) obj;
                po1 composer = (po1) obj2;
                // The flag word feeds the gate below. Bit 1 is passed on as is, and the second
                // argument is false only when bits 1 and 16 together read exactly 16. For example,
                // 16 & 17 = 16 gives false, while 17 & 17 = 17 and 0 & 17 = 0 both give true.
                int intValue = ((Integer) obj3).intValue();
                // When R returns true the label is emitted. Otherwise the resource and colour
                // lookups never happen on that path.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    // Unlike the plain label cases, the third argument here carries the success
                    // colour read from LocalVsColors, and the other optional arguments stay at
                    // zero or null.
                    TextComposables.Text(StringRes.stringResource(R.string.proxy_share_generic, composer), null, ((VsColors) composer.j(ColorLocals.LocalVsColors)).success, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    // U is reached only when R returns false, and the same gate shape repeats in
                    // every case except 7.
                    composer.U();
                }
                // Every branch, this one included, returns the same ta5.a value, so callers get
                // nothing case-specific back.
                return ta5.a;
            case 1:
                ContentHolder contentHolder2 = (ContentHolder) obj;
                po1 composer2 = (po1) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Shows proxy_share with every optional argument at zero or null. Cases 4, 9
                    // and 27 make the identical call.
                    TextComposables.Text(StringRes.stringResource(R.string.proxy_share, composer2), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.U();
                }
                return ta5.a;
            case 2:
                ContentHolder contentHolder3 = (ContentHolder) obj;
                po1 composer3 = (po1) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (composer3.R(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Cases 3, 17, 23, 25 and default make this same vpnsmart_direct_clear call.
                    TextComposables.Text(StringRes.stringResource(R.string.vpnsmart_direct_clear, composer3), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.U();
                }
                return ta5.a;
            case 3:
                ContentHolder contentHolder4 = (ContentHolder) obj;
                po1 composer4 = (po1) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (composer4.R(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TextComposables.Text(StringRes.stringResource(R.string.vpnsmart_direct_clear, composer4), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.U();
                }
                return ta5.a;
            case 4:
                ContentHolder contentHolder5 = (ContentHolder) obj;
                po1 composer5 = (po1) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (composer5.R(intValue5 & 1, (intValue5 & 17) != 16)) {
                    TextComposables.Text(StringRes.stringResource(R.string.proxy_share, composer5), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.U();
                }
                return ta5.a;
            case 5:
                ContentHolder contentHolder6 = (ContentHolder) obj;
                po1 composer6 = (po1) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if (!composer6.R(intValue6 & 1, (intValue6 & 17) != 16)) {
                    composer6.U();
                }
                return ta5.a;
            case 6:
                // Case 6 takes a BrushHolder receiver and widens the gate mask from 17 to 19, so
                // bit 2 of the flag word also counts.
                BrushHolder brushHolder = (BrushHolder) obj;
                po1 composer7 = (po1) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                // Bits 2 and 4 are filled in only when the caller left both clear. If
                // f(brushHolder) is true the word gets 4, otherwise 2, so after this step the pair
                // is never 0.
                if ((intValue7 & 6) == 0) {
                    intValue7 |= composer7.f(brushHolder) ? 4 : 2;
                }
                // Worked values: flags 0 with f true become 4, and 4 & 19 = 0 is not 18, so the
                // node is drawn. Flags 18 already hold bit 2 and skip the step above, and 18 & 19
                // = 18 makes the second argument false.
                if (composer7.R(intValue7 & 1, (intValue7 & 19) != 18)) {
                    // The modifier chain is built inside out: Fill.Default padded with
                    // Padding.alignmentCenter, then oh4.d with 1.0f, then oh4.f with
                    // Padding.alignment. Last comes a background of the holder's brush, with fa8.d
                    // passed as its final argument.
                    d00.a(Modifiers.background(oh4.f(oh4.d(NullableSerializers.padded(Fill.Default, 0.0f, Padding.alignmentCenter, 1), 1.0f), Padding.alignment), brushHolder.brush, fa8.d), composer7, 0);
                } else {
                    composer7.U();
                }
                return ta5.a;
            case 7:
                cw2 navEntry = (cw2) obj;
                po1 composer8 = (po1) obj2;
                ((Integer) obj3).intValue();
                return ta5.a;
            case 8:
                ContentHolder contentHolder7 = (ContentHolder) obj;
                po1 composer9 = (po1) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if (composer9.R(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Shows cloak_instruction_third with every optional argument at zero or null.
                    TextComposables.Text(StringRes.stringResource(R.string.cloak_instruction_third, composer9), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.U();
                }
                return ta5.a;
            case 9:
                ContentHolder contentHolder8 = (ContentHolder) obj;
                po1 composer10 = (po1) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if (composer10.R(intValue9 & 1, (intValue9 & 17) != 16)) {
                    TextComposables.Text(StringRes.stringResource(R.string.proxy_share, composer10), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.U();
                }
                return ta5.a;
            case 10:
                // Case 10 takes a ScreenScope receiver and builds one row node by calling composer
                // and NodeUpdates methods directly.
                ScreenScope screenScope = (ScreenScope) obj;
                po1 composer11 = (po1) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if (composer11.R(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // Row node: leading icon, weighted title, trailing chevron
                    StyleHolder styleHolder = DefaultStyles.styleFor(it5.v, Alignments.CenterStart, composer11, 48);
                    // The key hash and locals are read before c0 and written to the node
                    // afterwards, in a fixed order: policy, locals, key hash, then syncKeyHash and
                    // the modifier.
                    int keyHash = Long.hashCode(composer11.T);
                    LocalsMap locals = composer11.l();
                    es2 rowModifier = ModifierSupport.materialize(composer11, Fill.Default);
                    composer11.c0();
                    // S picks between k and l0 right after c0. Both paths then apply the same
                    // updates, so the node gets policy, locals, key hash and modifier either way.
                    if (composer11.S) {
                        composer11.k();
                    } else {
                        composer11.l0();
                    }
                    NodeUpdates.update(NodeSetters.ApplyPolicy, composer11, styleHolder);
                    NodeUpdates.update(NodeSetters.ApplyLocals, composer11, locals);
                    NodeUpdates.update(NodeSetters.ApplyKeyHash, composer11, Integer.valueOf(keyHash));
                    NodeUpdates.syncKeyHash(composer11);
                    NodeUpdates.update(NodeSetters.ApplyModifier, composer11, rowModifier);
                    // Children follow in row order. First the leading icon in the warning colour
                    // at 22.0f, then a 12.0f spacer, then the title text, and last the trailing
                    // icon in the hint colour at 18.0f.
                    it5.A(2131230960, null, null, ((VsColors) composer11.j(ColorLocals.LocalVsColors)).warning, 22.0f, composer11, 24624, 4);
                    Spacers.spacer(composer11, oh4.n(Fill.Default, 12.0f));
                    String stringResource0 = StringRes.stringResource(2131820704, composer11);
                    f15 textStyle0 = ((a85) composer11.j(TypographyLocal.LocalTypography)).i;
                    long j0 = ((VsColors) composer11.j(ColorLocals.LocalVsColors)).muted;
                    // Only the title carries a WeightModifier(1.0f, true); the icons and spacer
                    // get fixed sizes.
                    TextComposables.Text(stringResource0, new WeightModifier(1.0f, true), j0, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle0, composer11, 0, 0, 131064);
                    it5.A(2131230958, null, null, ((VsColors) composer11.j(ColorLocals.LocalVsColors)).hint, 18.0f, composer11, 24624, 4);
                    // This is the only p(true) in case 10. It follows the last child and pairs
                    // with the single c0 call above.
                    composer11.p(true);
                } else {
                    composer11.U();
                }
                return ta5.a;
            case 11:
                ScreenScope screenScope2 = (ScreenScope) obj;
                po1 composer12 = (po1) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                if (composer12.R(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // Case 11 stacks two texts: the reverse_title heading in the muted colour with
                    // typography h, then the body in the warning colour with typography i.
                    String stringResource = StringRes.stringResource(R.string.reverse_title, composer12);
                    f15 textStyle = ((a85) composer12.j(TypographyLocal.LocalTypography)).h;
                    long j = ((VsColors) composer12.j(ColorLocals.LocalVsColors)).muted;
                    TextComposables.Text(stringResource, null, j, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer12, 0, 0, 131066);
                    // The body string comes from LogPrefixBuilder.formatWithPrefix, given
                    // Fill.Default, 4.0f, the composer twice and R.string.reverse_body, rather
                    // than from stringResource directly.
                    TextComposables.Text(LogPrefixBuilder.formatWithPrefix(Fill.Default, 4.0f, composer12, R.string.reverse_body, composer12), null, ((VsColors) composer12.j(ColorLocals.LocalVsColors)).warning, 0L, 0L, null, 0L, 0, false, 0, 0, ((a85) composer12.j(TypographyLocal.LocalTypography)).i, composer12, 0, 0, 131066);
                } else {
                    composer12.U();
                }
                return ta5.a;
            case 12:
                ScreenScope screenScope3 = (ScreenScope) obj;
                po1 composer13 = (po1) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                if (composer13.R(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // Row node: icon box, title column, trailing chevron
                    StyleHolder styleHolder2 = DefaultStyles.styleFor(it5.v, Alignments.CenterStart, composer13, 48);
                    // Case 12 nests three nodes (row, box and column), and each c0 is matched
                    // later by one p(true). The box's p(true) comes after its icon, the column's
                    // after the subtitle, and the row's last of all, after the trailing icon.
                    int rowKeyHash = Long.hashCode(composer13.T);
                    LocalsMap rowLocals = composer13.l();
                    // The row materializes Fill.Default as its modifier. The box and the column
                    // each materialize a modifier built just before them.
                    es2 rowModifier2 = ModifierSupport.materialize(composer13, Fill.Default);
                    composer13.c0();
                    if (composer13.S) {
                        composer13.k();
                    } else {
                        composer13.l0();
                    }
                    NodeUpdates.update(NodeSetters.ApplyPolicy, composer13, styleHolder2);
                    NodeUpdates.update(NodeSetters.ApplyLocals, composer13, rowLocals);
                    NodeUpdates.update(NodeSetters.ApplyKeyHash, composer13, Integer.valueOf(rowKeyHash));
                    NodeUpdates.syncKeyHash(composer13);
                    NodeUpdates.update(NodeSetters.ApplyModifier, composer13, rowModifier2);
                    // Box node holding the icon on a gradient background
                    es2 boxModifier = Modifiers.backgroundDefault(oh4.j(Fill.Default, 40.0f), Gradients.accent(), CornerShapes.rounded(12.0f), 4);
                    // The box is 40.0f in size and has the accent gradient on a 12.0f rounded
                    // shape. Its layout policy comes from d00.c with Alignments.ContentAlignment
                    // and false.
                    LayoutPolicy boxPolicy = d00.c(Alignments.ContentAlignment, false);
                    int boxKeyHash = Long.hashCode(composer13.T);
                    LocalsMap boxLocals = composer13.l();
                    es2 boxNodeModifier = ModifierSupport.materialize(composer13, boxModifier);
                    composer13.c0();
                    if (composer13.S) {
                        composer13.k();
                    } else {
                        composer13.l0();
                    }
                    NodeUpdates.update(NodeSetters.ApplyPolicy, composer13, boxPolicy);
                    NodeUpdates.update(NodeSetters.ApplyLocals, composer13, boxLocals);
                    // The nested box and column set their key hash through
                    // LogPrefixBuilder.applyKeyHash, while the outer row uses update followed by
                    // syncKeyHash.
                    LogPrefixBuilder.applyKeyHash(boxKeyHash, composer13, NodeSetters.ApplyKeyHash, composer13);
                    NodeUpdates.update(NodeSetters.ApplyModifier, composer13, boxNodeModifier);
                    // ic_radar is drawn at 20.0f in the iconTint colour. The p(true) right after
                    // it pairs with the box's c0, and only then is the spacer emitted.
                    it5.A(R.drawable.ic_radar, null, null, ((VsColors) composer13.j(ColorLocals.LocalVsColors)).iconTint, 20.0f, composer13, 24624, 4);
                    composer13.p(true);
                    Spacers.spacer(composer13, oh4.n(Fill.Default, 12.0f));
                    // Column node with title and subtitle
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    // Here the column, not the title text, takes WeightModifier(1.0f, true) as its
                    // modifier.
                    ColumnStyleHolder columnPolicy = ColumnStyles.styleFor(it5.w, Alignments.ColumnAlignment, composer13, 0);
                    int columnKeyHash = Long.hashCode(composer13.T);
                    LocalsMap columnLocals = composer13.l();
                    es2 columnModifier = ModifierSupport.materialize(composer13, weight);
                    composer13.c0();
                    if (composer13.S) {
                        composer13.k();
                    } else {
                        composer13.l0();
                    }
                    NodeUpdates.update(NodeSetters.ApplyPolicy, composer13, columnPolicy);
                    NodeUpdates.update(NodeSetters.ApplyLocals, composer13, columnLocals);
                    LogPrefixBuilder.applyKeyHash(columnKeyHash, composer13, NodeSetters.ApplyKeyHash, composer13);
                    NodeUpdates.update(NodeSetters.ApplyModifier, composer13, columnModifier);
                    // The title uses typography h in the muted colour, and the subtitle below uses
                    // typography l in the line colour.
                    String title = StringRes.stringResource(2131820766, composer13);
                    f15 titleStyle = ((a85) composer13.j(TypographyLocal.LocalTypography)).h;
                    TextComposables.Text(title, null, ((VsColors) composer13.j(ColorLocals.LocalVsColors)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer13, 0, 0, 131066);
                    String subtitle = StringRes.stringResource(2131820767, composer13);
                    f15 subtitleStyle = ((a85) composer13.j(TypographyLocal.LocalTypography)).l;
                    TextComposables.Text(subtitle, null, ((VsColors) composer13.j(ColorLocals.LocalVsColors)).line, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer13, 0, 0, 131066);
                    // This p(true) pairs with the column's c0. The trailing icon is emitted after
                    // it, and the final p(true) pairs with the row's c0.
                    composer13.p(true);
                    it5.A(2131230958, null, null, ((VsColors) composer13.j(ColorLocals.LocalVsColors)).hint, 18.0f, composer13, 24624, 4);
                    composer13.p(true);
                } else {
                    composer13.U();
                }
                return ta5.a;
            case 13:
                ScreenScope screenScope4 = (ScreenScope) obj;
                po1 composer14 = (po1) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                if (composer14.R(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // Row node: icon box, title column, badge
                    StyleHolder styleHolder3 = DefaultStyles.styleFor(it5.v, Alignments.CenterStart, composer14, 48);
                    // Case 13 repeats case 12's row, box and column structure, again with three c0
                    // calls and three matching p(true) calls. It differs in three ways: a plain
                    // background, a different icon, and a badge text where case 12 has a trailing
                    // icon.
                    int rowKeyHash3 = Long.hashCode(composer14.T);
                    LocalsMap rowLocals3 = composer14.l();
                    es2 rowModifier3 = ModifierSupport.materialize(composer14, Fill.Default);
                    composer14.c0();
                    if (composer14.S) {
                        composer14.k();
                    } else {
                        composer14.l0();
                    }
                    NodeUpdates.update(NodeSetters.ApplyPolicy, composer14, styleHolder3);
                    NodeUpdates.update(NodeSetters.ApplyLocals, composer14, rowLocals3);
                    NodeUpdates.update(NodeSetters.ApplyKeyHash, composer14, Integer.valueOf(rowKeyHash3));
                    NodeUpdates.syncKeyHash(composer14);
                    NodeUpdates.update(NodeSetters.ApplyModifier, composer14, rowModifier3);
                    // Box node holding the icon on a plain background
                    es2 boxSize = oh4.j(Fill.Default, 40.0f);
                    // The box background is a solid iconContainer colour on a 12.0f rounded shape;
                    // case 12 uses the accent gradient through backgroundDefault instead.
                    es2 boxModifier3 = Modifiers.background(boxSize, ((VsColors) composer14.j(ColorLocals.LocalVsColors)).iconContainer, CornerShapes.rounded(12.0f));
                    LayoutPolicy boxPolicy3 = d00.c(Alignments.ContentAlignment, false);
                    int boxKeyHash3 = Long.hashCode(composer14.T);
                    LocalsMap boxLocals3 = composer14.l();
                    es2 boxNodeModifier3 = ModifierSupport.materialize(composer14, boxModifier3);
                    composer14.c0();
                    if (composer14.S) {
                        composer14.k();
                    } else {
                        composer14.l0();
                    }
                    NodeUpdates.update(NodeSetters.ApplyPolicy, composer14, boxPolicy3);
                    NodeUpdates.update(NodeSetters.ApplyLocals, composer14, boxLocals3);
                    LogPrefixBuilder.applyKeyHash(boxKeyHash3, composer14, NodeSetters.ApplyKeyHash, composer14);
                    NodeUpdates.update(NodeSetters.ApplyModifier, composer14, boxNodeModifier3);
                    // Icon 2131230972 at 20.0f is tinted with the warning colour, where case 12
                    // uses iconTint.
                    it5.A(2131230972, null, null, ((VsColors) composer14.j(ColorLocals.LocalVsColors)).warning, 20.0f, composer14, 24624, 4);
                    composer14.p(true);
                    Spacers.spacer(composer14, oh4.n(Fill.Default, 12.0f));
                    // Column node with title and subtitle
                    WeightModifier weight3 = new WeightModifier(1.0f, true);
                    ColumnStyleHolder columnPolicy3 = ColumnStyles.styleFor(it5.w, Alignments.ColumnAlignment, composer14, 0);
                    int columnKeyHash3 = Long.hashCode(composer14.T);
                    LocalsMap columnLocals3 = composer14.l();
                    es2 columnModifier3 = ModifierSupport.materialize(composer14, weight3);
                    composer14.c0();
                    if (composer14.S) {
                        composer14.k();
                    } else {
                        composer14.l0();
                    }
                    NodeUpdates.update(NodeSetters.ApplyPolicy, composer14, columnPolicy3);
                    NodeUpdates.update(NodeSetters.ApplyLocals, composer14, columnLocals3);
                    LogPrefixBuilder.applyKeyHash(columnKeyHash3, composer14, NodeSetters.ApplyKeyHash, composer14);
                    NodeUpdates.update(NodeSetters.ApplyModifier, composer14, columnModifier3);
                    // The title and subtitle resources differ from case 12, but the styles and
                    // colours are the same: typography h in the muted colour, then typography l in
                    // the line colour.
                    String title3 = StringRes.stringResource(2131821068, composer14);
                    f15 titleStyle3 = ((a85) composer14.j(TypographyLocal.LocalTypography)).h;
                    TextComposables.Text(title3, null, ((VsColors) composer14.j(ColorLocals.LocalVsColors)).muted, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle3, composer14, 0, 0, 131066);
                    String subtitle3 = StringRes.stringResource(2131821067, composer14);
                    f15 subtitleStyle3 = ((a85) composer14.j(TypographyLocal.LocalTypography)).l;
                    TextComposables.Text(subtitle3, null, ((VsColors) composer14.j(ColorLocals.LocalVsColors)).line, 0L, 0L, null, 0L, 0, false, 0, 0, subtitleStyle3, composer14, 0, 0, 131066);
                    composer14.p(true);
                    // After the column's p(true), an 8.0f spacer and the badge are emitted before
                    // the row's final p(true).
                    Spacers.spacer(composer14, oh4.n(Fill.Default, 8.0f));
                    // Badge text on a translucent accent background
                    String badge = StringRes.stringResource(2131821066, composer14);
                    // The badge style starts from typography n and passes FontWeights.Emphasized
                    // to f15.a, with the other arguments at zero or null.
                    f15 badgeStyle = f15.a(((a85) composer14.j(TypographyLocal.LocalTypography)).n, 0L, 0L, FontWeights.Emphasized, null, 0L, 0, 0L, null, 16777211);
                    long accent = ((VsColors) composer14.j(ColorLocals.LocalVsColors)).accent;
                    // The badge text is drawn in the accent colour over a background of that same
                    // accent at alpha 0.14, on an 8.0f rounded shape padded by 8.0f and 3.0f.
                    TextComposables.Text(badge, NullableSerializers.paddedEdges(Modifiers.background(Fill.Default, ColorOps.withAlpha(0.14f, ((VsColors) composer14.j(ColorLocals.LocalVsColors)).accent), CornerShapes.rounded(8.0f)), 8.0f, 3.0f), accent, 0L, 0L, null, 0L, 0, false, 1, 0, badgeStyle, composer14, 0, 24576, 114680);
                    composer14.p(true);
                } else {
                    composer14.U();
                }
                return ta5.a;
            case 14:
                Section section = (Section) obj;
                po1 composer15 = (po1) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                if (composer15.R(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Cases 14 and 15 take a Section receiver and pass a single title string to
                    // it5.t: proxy_mode_title here, vpnsmart_intro_title in case 15.
                    it5.t(StringRes.stringResource(R.string.proxy_mode_title, composer15), null, composer15, 0, 2);
                } else {
                    composer15.U();
                }
                return ta5.a;
            case 15:
                Section section2 = (Section) obj;
                po1 composer16 = (po1) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                if (composer16.R(intValue15 & 1, (intValue15 & 17) != 16)) {
                    it5.t(StringRes.stringResource(R.string.vpnsmart_intro_title, composer16), null, composer16, 0, 2);
                } else {
                    composer16.U();
                }
                return ta5.a;
            case 16:
                Section section3 = (Section) obj;
                po1 composer17 = (po1) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                if (composer17.R(intValue16 & 1, (intValue16 & 17) != 16)) {
                    String stringResource2 = StringRes.stringResource(R.string.split_official, composer17);
                    // Shows split_official with NullableSerializers.paddedAll at 12.0f, the line
                    // colour and typography k. Case 22 makes the identical call.
                    TextComposables.Text(stringResource2, NullableSerializers.paddedAll(Fill.Default, 12.0f), ((VsColors) composer17.j(ColorLocals.LocalVsColors)).line, 0L, 0L, null, 0L, 0, false, 0, 0, ((a85) composer17.j(TypographyLocal.LocalTypography)).k, composer17, 48, 0, 131064);
                } else {
                    composer17.U();
                }
                return ta5.a;
            case 17:
                ContentHolder contentHolder9 = (ContentHolder) obj;
                po1 composer18 = (po1) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                if (composer18.R(intValue17 & 1, (intValue17 & 17) != 16)) {
                    TextComposables.Text(StringRes.stringResource(R.string.vpnsmart_direct_clear, composer18), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.U();
                }
                return ta5.a;
            case 18:
                Section section4 = (Section) obj;
                po1 composer19 = (po1) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                if (composer19.R(intValue18 & 1, (intValue18 & 17) != 16)) {
                    String stringResource3 = StringRes.stringResource(R.string.vpnsmart_status_label, composer19);
                    String stringResource4 = StringRes.stringResource(R.string.vpnsmart_status_value_unknown, composer19);
                    // The value side of this row is always vpnsmart_status_value_unknown; nothing
                    // is read to choose another value.
                    UiHelpers.LabelValueRow(stringResource3, stringResource4, composer19, 0);
                } else {
                    composer19.U();
                }
                return ta5.a;
            case 19:
                Section section5 = (Section) obj;
                po1 composer20 = (po1) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                if (composer20.R(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // Cases 19 and 21 render a heading through UiHelpers.TitleText, using
                    // vpnsmart_status and intro_sustainability_title respectively.
                    UiHelpers.TitleText(StringRes.stringResource(R.string.vpnsmart_status, composer20), composer20, 0);
                } else {
                    composer20.U();
                }
                return ta5.a;
            case 20:
                Section section6 = (Section) obj;
                po1 composer21 = (po1) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                if (composer21.R(intValue20 & 1, (intValue20 & 17) != 16)) {
                    String stringResource5 = StringRes.stringResource(R.string.split_form_hint, composer21);
                    f15 textStyle2 = ((a85) composer21.j(TypographyLocal.LocalTypography)).l;
                    long j2 = ((VsColors) composer21.j(ColorLocals.LocalVsColors)).hint;
                    es2 alpha = oh4.d(Fill.Default, 1.0f);
                    sx4 textIndent = new sx4(3);
                    // The hint text uses the hint colour and typography l. Its modifier is
                    // oh4.d(Fill.Default, 1.0f) padded by 8.0f and 4.0f, and a new sx4(3) goes in
                    // the sixth argument slot.
                    TextComposables.Text(stringResource5, NullableSerializers.paddedEdges(alpha, 8.0f, 4.0f), j2, 0L, 0L, textIndent, 0L, 0, false, 0, 0, textStyle2, composer21, 48, 0, 130040);
                } else {
                    composer21.U();
                }
                return ta5.a;
            case 21:
                Section section7 = (Section) obj;
                po1 composer22 = (po1) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                if (composer22.R(intValue21 & 1, (intValue21 & 17) != 16)) {
                    UiHelpers.TitleText(StringRes.stringResource(R.string.intro_sustainability_title, composer22), composer22, 0);
                } else {
                    composer22.U();
                }
                return ta5.a;
            case 22:
                Section section8 = (Section) obj;
                po1 composer23 = (po1) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                if (composer23.R(intValue22 & 1, (intValue22 & 17) != 16)) {
                    String stringResource6 = StringRes.stringResource(R.string.split_official, composer23);
                    TextComposables.Text(stringResource6, NullableSerializers.paddedAll(Fill.Default, 12.0f), ((VsColors) composer23.j(ColorLocals.LocalVsColors)).line, 0L, 0L, null, 0L, 0, false, 0, 0, ((a85) composer23.j(TypographyLocal.LocalTypography)).k, composer23, 48, 0, 131064);
                } else {
                    composer23.U();
                }
                return ta5.a;
            case 23:
                ContentHolder contentHolder10 = (ContentHolder) obj;
                po1 composer24 = (po1) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                if (composer24.R(intValue23 & 1, (intValue23 & 17) != 16)) {
                    TextComposables.Text(StringRes.stringResource(R.string.vpnsmart_direct_clear, composer24), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.U();
                }
                return ta5.a;
            case 24:
                ScreenScope screenScope5 = (ScreenScope) obj;
                po1 composer25 = (po1) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                if (composer25.R(intValue24 & 1, (intValue24 & 17) != 16)) {
                    // Case 24 emits six TextLabel rows, each an icon, a label and a string
                    // resource, separated by five it5.l calls. The second row's label is itself a
                    // looked-up resource string.
                    UiHelpers.TextLabel(R.drawable.ic_vpn_key, "WireGuard", R.string.wireguard_spec, 0L, composer25, 48, 8);
                    it5.l(null, composer25, 0, 1);
                    UiHelpers.TextLabel(R.drawable.ic_apk, StringRes.stringResource(R.string.openvpn_protocol, composer25), 2131820671, 0L, composer25, 0, 8);
                    it5.l(null, composer25, 0, 1);
                    UiHelpers.TextLabel(R.drawable.ic_lock, "OpenVPN", R.string.openvpn_spec, 0L, composer25, 48, 8);
                    it5.l(null, composer25, 0, 1);
                    UiHelpers.TextLabel(R.drawable.ic_radar, "Happ", R.string.happ_spec, 0L, composer25, 48, 8);
                    it5.l(null, composer25, 0, 1);
                    // This row uses R.string.happ_spec, the same resource as the row above it.
                    UiHelpers.TextLabel(R.drawable.ic_settings, "INCY", R.string.happ_spec, 0L, composer25, 48, 8);
                    it5.l(null, composer25, 0, 1);
                    // The last row passes ColorOps.UNSPECIFIED as its colour and has no it5.l
                    // after it, which ends the list.
                    UiHelpers.TextLabel(R.drawable.ic_fire, "Shadowrocket", R.string.shadowrocket_note, ColorOps.UNSPECIFIED, composer25, 3120, 0);
                } else {
                    composer25.U();
                }
                return ta5.a;
            case 25:
                ContentHolder contentHolder11 = (ContentHolder) obj;
                po1 composer26 = (po1) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                if (composer26.R(intValue25 & 1, (intValue25 & 17) != 16)) {
                    TextComposables.Text(StringRes.stringResource(R.string.vpnsmart_direct_clear, composer26), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.U();
                }
                return ta5.a;
            case 26:
                ContentHolder contentHolder12 = (ContentHolder) obj;
                po1 composer27 = (po1) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                if (composer27.R(intValue26 & 1, (intValue26 & 17) != 16)) {
                    // Shows cloak_copy_key with every optional argument at zero or null.
                    TextComposables.Text(StringRes.stringResource(R.string.cloak_copy_key, composer27), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.U();
                }
                return ta5.a;
            case 27:
                ContentHolder contentHolder13 = (ContentHolder) obj;
                po1 composer28 = (po1) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                if (composer28.R(intValue27 & 1, (intValue27 & 17) != 16)) {
                    TextComposables.Text(StringRes.stringResource(R.string.proxy_share, composer28), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.U();
                }
                return ta5.a;
            default:
                ContentHolder contentHolder14 = (ContentHolder) obj;
                po1 composer29 = (po1) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                if (composer29.R(intValue28 & 1, (intValue28 & 17) != 16)) {
                    TextComposables.Text(StringRes.stringResource(R.string.vpnsmart_direct_clear, composer29), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.U();
                }
                return ta5.a;
        }
    }
}
