/*
 * Pairs a target app with a link. Construction rejects null arguments, isOneTap reports whether
 * the chip supports one-tap use, and equality compares app identity and link text.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FormatChip {
    public static final int $stable;
    @NotNull
    private final TargetApp app;
    @NotNull
    private final String link;

    static {
        $stable = 0;
    }

    public FormatChip(@NotNull TargetApp app, @NotNull String link) {
        // getClass throws NullPointerException on a null argument, so neither field is ever null
        // after construction.
        app.getClass();
        link.getClass();
        this.app = app;
        this.link = link;
    }

    public final TargetApp getApp() {
        return this.app;
    }

    public final String getLink() {
        return this.link;
    }

    /**
     * True only when the app reports itself available and the link is non-empty; e.g. an available
     * app with link "" gives false.
     */
    public final boolean isOneTap() {
        return this.app.isAvailable() && this.link.length() > 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof FormatChip)) return false;
        FormatChip other = (FormatChip) object;
        // Apps are compared by reference, not with equals.
        if (other.app != this.app) return false;
        if (!Objects2.areEqual(other.link, this.link)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.link.hashCode() + this.app.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The link is left out; the computed oneTap value is shown instead.
        return "FormatChip(" + this.app + ", oneTap=" + this.isOneTap() + ")";
    }
}
