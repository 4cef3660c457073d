package unnamed

data class TrialLength(val days: Int, val months: Int) {
    companion object {
        /**
         * Matches ISO 8601 periods such as P1M or P7D, where every part is optional.
         */
        private val ISO: Regex = Regex("^P(?:(\\d+)Y)?(?:(\\d+)M)?(?:(\\d+)W)?(?:(\\d+)D)?$")

        // Reads a numeric group of a match, 0 when the group is empty or not a number
        fun parseIntAt(match: MatchResult, index: Int): Int {
            return match.groupValues[index].toIntOrNull() ?: 0
        }
    }
}
