/*
 * Reads and writes one LedgerSnapshot in a private SharedPreferences file, with one key per
 * snapshot field. loadBalance treats the presence of the "balance" key as the sign that a snapshot
 * was ever saved. saveBalance writes every field in one editor batch. The two nullable Long fields
 * are stored as -1 when null, and any negative value read back for them becomes null again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

public final class FreeBalanceStore implements CooldownStore {
    private final SharedPreferences prefs;

    public FreeBalanceStore(@NotNull Context context) {
        // The preferences file name is fixed, so every instance created with any Context of the
        // same app reads and writes the same stored snapshot.
        this.prefs = context.getSharedPreferences("free_cache", Context.MODE_PRIVATE);
    }

    public final LedgerSnapshot loadBalance() {
        // A store that was never saved yields null rather than a snapshot of defaults, so callers
        // must handle null.
        if (!prefs.contains("balance")) {
            return null;
        }

        long balance = prefs.getLong("balance", 0L);
        // -1 is the stored sign for a null deadline; any negative value read here, not only -1,
        // maps to null on the next line.
        long pauseDeadline = prefs.getLong("deadline", -1L);
        Long resolvedPauseDeadline = pauseDeadline < 0L ? null : pauseDeadline;

        long cooldownDeadline = prefs.getLong("pass_until", 0L);
        long timeOffset = prefs.getLong("skew", 0L);
        // The default of 12 applies only when "balance" exists but "ads_left" was never written.
        int rewardedQuota = prefs.getInt("ads_left", 12);
        int cooldownCycles = prefs.getInt("referrals", 0);
        boolean paused = prefs.getBoolean("pass_metered", false);
        long pausedAt = prefs.getLong("pass_paused", -1L);
        Long resolvedPausedAt = pausedAt < 0L ? null : pausedAt;

        return new LedgerSnapshot(
                balance,
                resolvedPauseDeadline,
                cooldownDeadline,
                timeOffset,
                rewardedQuota,
                cooldownCycles,
                paused,
                resolvedPausedAt
        );
    }

    /**
     * ledger must be non-null. All nine keys are written together, so a later loadBalance sees
     * either none of them or all of them as of this save.
     */
    public final void saveBalance(LedgerSnapshot ledger) {
        SharedPreferences.Editor editor = prefs.edit();

        editor.putLong("balance", ledger.getBalanceMs());

        Long deadline = ledger.getDeadlineMs();
        // Null is written as -1 so that loadBalance can turn it back into null.
        long deadlineValue = deadline != null ? deadline : -1L;
        editor.putLong("deadline", deadlineValue);

        editor.putLong("pass_until", ledger.getPassUntilMs());
        editor.putLong("skew", ledger.getSkewMs());
        editor.putInt("ads_left", ledger.getAdsLeftToday());
        editor.putInt("referrals", ledger.getReferrals());
        editor.putBoolean("pass_metered", ledger.isPassMetered());

        Long pausedAt = ledger.getPassPausedMs();
        long pausedAtValue = pausedAt != null ? pausedAt : -1L;
        editor.putLong("pass_paused", pausedAtValue);

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate loadBalance already sees the new values.
        editor.apply();
    }
}
