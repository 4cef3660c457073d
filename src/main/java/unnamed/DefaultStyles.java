/*
 * Supplies a StyleSpec for a kind and a size. The default pair returns the shared DEFAULT
 * instance. Any other pair gets a StyleSpec remembered in the composition, rebuilt only when the
 * kind or the size is reported changed.
 */
package unnamed;

public abstract class DefaultStyles {
    public static final StyleSpec DEFAULT = new StyleSpec(Components.DEFAULT_KIND, Defaults.DEFAULT_STYLE_SIZE);

    public static final StyleSpec styleFor(StyleKind kind, StyleSize size, UiComposer composer, int changed) {
        // The default pair shares one instance instead of a remembered one.
        if (kind.equals(Components.DEFAULT_KIND) && Equality.areEqual(size, Defaults.DEFAULT_STYLE_SIZE)) {
            composer.startReplaceableGroup(-1073830487);
            composer.endGroup(false);
            return DEFAULT;
        }
        composer.startReplaceableGroup(-1073779616);
        // Bits 1 to 3 of changed describe kind and bits 4 to 6 describe size. For kind, 0 in its
        // slot asks composer.changed, 4 forces a rebuild, and 2 or 6 count as unchanged. For size,
        // 0 asks composer.changed, 32 forces a rebuild, and 16 or 48 count as unchanged.
        int invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(kind) || (changed & 6) == 4 ? 1 : 0)
                | (((changed & 0x70 ^ 0x30) <= 32 || !composer.changed(size)) && (changed & 0x30) != 32 ? 0 : 1);
        Object remembered = composer.rememberedValue();
        if (invalid != 0 || remembered == Empties.EMPTY) {
            remembered = new StyleSpec(kind, size);
            composer.updateRememberedValue(remembered);
        }
        StyleSpec spec = (StyleSpec) remembered;
        composer.endGroup(false);
        return spec;
    }
}
