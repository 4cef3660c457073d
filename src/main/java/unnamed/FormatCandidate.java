/*
 * Scores one track format against the track-selection parameters so candidates can be ranked and
 * filtered. The constructor works out support, forced and hearing-impaired bits, the first
 * preferred language that matches, role and label scores, and a selection flag. compareTo chains
 * these into an order in which the first field that differs decides.
 */
package unnamed;

public final class FormatCandidate extends TrackCandidateBase implements Comparable {
    public final boolean isCaptioning;
    public final boolean isForced;
    public final boolean isHearingImpaired;
    public final boolean isSupported;
    public final int languageIndex;
    public final int languageScore;
    public final int labelScore;
    public final int roleScore;
    public final int selectionFlags;

    public FormatCandidate(int type, TrackGroupInfo trackGroupInfo, int trackIndex, TrackSelectionParams trackSelectionParams, int support, String language, String overrideLanguage) {
        super(type, trackGroupInfo, trackIndex);
        this.isSupported = RendererSupport.isSupported(support, false);
        int flags = this.format.flags;
        ImmutableStringList preferredLanguages = trackSelectionParams.preferredLanguages;
        // Bits set in ignoredFlags are cleared first. Then bit value 1 sets isForced and bit value
        // 2 sets isHearingImpaired.
        int maskedFlags = flags & ~trackSelectionParams.ignoredFlags;
        this.isForced = (maskedFlags & 1) != 0;
        this.isHearingImpaired = (maskedFlags & 2) != 0;
        ImmutableStringList languages;
        // An override language takes priority. An empty preferred list is replaced by a single
        // empty string, so the loop below always has at least one entry.
        if (overrideLanguage != null) {
            languages = ImmutableStringList.of(overrideLanguage);
        } else if (preferredLanguages.isEmpty()) {
            languages = ImmutableStringList.of("");
        } else {
            languages = preferredLanguages;
        }
        int index = 0;
        int score = 0;
        // Finds the first language that scores above zero.
        while (true) {
            // When no entry scores above zero, the index becomes Integer.MAX_VALUE and the score
            // 0. For example, with ["en", "fr"] where only "fr" scores 2, the index is 1 and the
            // score is 2.
            if (index >= languages.size()) {
                score = 0;
                index = Integer.MAX_VALUE;
                break;
            }
            score = TrackScoreUtil.scoreLanguage(this.format, (String) languages.get(index), false);
            if (score > 0) {
                break;
            } else {
                index++;
            }
        }
        this.languageIndex = index;
        this.languageScore = score;
        int requiredRoles = overrideLanguage != null ? 1088 : 0;
        int roleFlags = this.format.roleFlags;
        ValueOrdering formatOrder = TrackScoreUtil.FORMAT_ORDER;
        // Without an override the required mask is 0, so roleScore is always 0. With an override,
        // roleFlags exactly equal to 1088 give Integer.MAX_VALUE, and any other value gives the
        // number of bits it shares with 1088.
        this.roleScore = (roleFlags == 0 || roleFlags != requiredRoles) ? Integer.bitCount(roleFlags & requiredRoles) : Integer.MAX_VALUE;
        this.isCaptioning = (this.format.roleFlags & 1088) != 0;
        // The language is scored against the format, with the last argument true when
        // normalizeLanguage returns null for it.
        this.labelScore = TrackScoreUtil.scoreLanguage(this.format, language, TrackScoreUtil.normalizeLanguage(language) == null);
        boolean matches = this.languageScore > 0 || (preferredLanguages.isEmpty() && this.roleScore > 0) || this.isForced || (this.isHearingImpaired && this.labelScore > 0);
        // The flag is 1 only when the support level passes under the lenient setting and at least
        // one match condition holds: a language match, no preferred languages with a role match,
        // forced, or hearing impaired with a label match.
        this.selectionFlags = RendererSupport.isSupported(support, trackSelectionParams.lenientSupport) && matches ? 1 : 0;
    }

    public final int compareCandidates(FormatCandidate formatCandidate) {
        // Order of comparison: support, language index (PrimaryOrdering), language score, role
        // score, forced, hearing impaired (SecondaryOrdering when this candidate's languageScore
        // is 0), label score, and finally reversed captioning, but only when this candidate's
        // roleScore is 0. The first step that differs decides the result.
        CompareChain start = CompareChain.START.compareBooleans(this.isSupported, formatCandidate.isSupported);
        Integer valueOf = Integer.valueOf(this.languageIndex);
        Integer valueOf2 = Integer.valueOf(formatCandidate.languageIndex);
        ValueOrdering ordering = PrimaryOrdering.INSTANCE;
        CompareChain byIndex = start.compareWith(valueOf, valueOf2, ordering);
        int otherLanguageScore = formatCandidate.languageScore;
        int languageScore = this.languageScore;
        CompareChain byScore = byIndex.compareInts(languageScore, otherLanguageScore);
        int otherRoleScore = formatCandidate.roleScore;
        int roleScore = this.roleScore;
        CompareChain chain = byScore.compareInts(roleScore, otherRoleScore)
                .compareBooleans(this.isForced, formatCandidate.isForced)
                .compareWith(this.isHearingImpaired, formatCandidate.isHearingImpaired, languageScore == 0 ? SecondaryOrdering.INSTANCE : ordering)
                .compareInts(this.labelScore, formatCandidate.labelScore);
        return (roleScore == 0 ? chain.compareBooleansReverse(this.isCaptioning, formatCandidate.isCaptioning) : chain).result();
    }

    @Override
    public final int compareTo(Object obj) {
        return compareCandidates((FormatCandidate) obj);
    }

    @Override
    public final int getSelectionFlags() {
        return this.selectionFlags;
    }

    @Override
    public final boolean isSameGroup(TrackCandidateBase trackCandidateBase) {
        // Always false, so no two candidates are treated as belonging to the same group.
        return false;
    }
}
