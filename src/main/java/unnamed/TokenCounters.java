/*
 * Immutable holder of three int counters, seq, wins and starts, with value equality and a copy
 * helper that chooses each field by a bit mask.
 */
package unnamed;

public final class TokenCounters {
    public final int seq;
    public final int starts;
    public final int wins;

    /**
     * The parameters run seq, wins, starts, which differs from the field declaration order, so
     * callers must pass wins before starts.
     */
    public TokenCounters(final int seq, final int wins, final int starts) {
        this.seq = seq;
        this.wins = wins;
        this.starts = starts;
    }

    // Copies the counters, replacing those whose bit is set in mask
    public static TokenCounters copy(final TokenCounters tokenCounters, final int seq, final int wins, final int starts, final int mask) {
        // A set mask bit keeps the existing value and a clear bit takes the argument, with bit 1
        // for seq, bit 2 for wins and bit 4 for starts. For example, mask 6 with seq 5 yields seq
        // 5 and the old wins and starts.
        final int newSeq = (mask & 0x1) != 0x0 ? tokenCounters.seq : seq;
        final int newWins = (mask & 0x2) != 0x0 ? tokenCounters.wins : wins;
        final int newStarts = (mask & 0x4) != 0x0 ? tokenCounters.starts : starts;
        return new TokenCounters(newSeq, newWins, newStarts);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TokenCounters)) {
            return false;
        }
        final TokenCounters tokenCounters = (TokenCounters)o;
        return this.seq == tokenCounters.seq && this.wins == tokenCounters.wins && this.starts == tokenCounters.starts;
    }

    @Override
    public final int hashCode() {
        // Adds the starts hash to the result of MiscUtils2.hashCombine over wins, seq's hash times
        // 31 and 31. It uses the same three fields as equals, so equal counters hash alike.
        return Integer.hashCode(this.starts) + MiscUtils2.hashCombine(this.wins, Integer.hashCode(this.seq) * 31, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TokenCounters(seq=");
        sb.append(this.seq);
        sb.append(", wins=");
        sb.append(this.wins);
        sb.append(", starts=");
        // The builder, the starts value and the closing parenthesis go to
        // CommonHelpers.finishWith, whose result is returned.
        return CommonHelpers.finishWith(sb, this.starts, ')');
    }
}
