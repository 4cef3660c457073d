/*
 * Checks whether a string is shaped like a Java floating-point literal, so that the two converters
 * return null instead of throwing on malformed text. isFloatLiteral trims ASCII control and space
 * characters from both ends, then moves one index forward through an optional sign and a
 * hexadecimal or decimal significand. A hex significand must be followed by a p exponent. A
 * decimal one may be NaN or Infinity, or may end with an e exponent and an optional f or d suffix.
 */
package unnamed;

public abstract class FloatParser extends ParserBase {
    public static final boolean isFloatLiteral(String s) {
        int end = s.length() - 1;
        int start;
        // skip surrounding whitespace
        for (start = 0; start <= end && s.charAt(start) <= ' '; start++) {}
        // An empty or all-whitespace string ends here, since start has already passed end.
        if (start > end) {
            return false;
        }
        for (; end > start && s.charAt(end) <= ' '; end--) {}
        if (s.charAt(start) == '+' || s.charAt(start) == '-') {
            start++;
        }
        if (start > end) {
            return false;
        }
        boolean hex;
        // A lone "0" or "-0" is accepted at once; an x or X after the zero switches to hex
        // parsing.
        if (s.charAt(start) == '0') {
            int next = start + 1;
            if (next > end) {
                return true;
            }
            // OR-ing with 0x20 folds an ASCII capital to lower case, so this single comparison
            // matches both x and X.
            if ((s.charAt(next) | 0x20) == 120) {
                start += 2;
                int pos;
                for (pos = start; pos <= end; pos++) {
                    char charAt = s.charAt(pos);
                    // Subtracting and masking to 16 bits wraps characters below the range to large
                    // values, so each unsigned test is one range check; the loop stops at the
                    // first character that is neither 0-9 nor a-f/A-F.
                    if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntDigits = start != pos;
                if (pos <= end) {
                    boolean hasFracDigits;
                    if (s.charAt(pos) == '.') {
                        pos++;
                        int fracEnd;
                        for (fracEnd = pos; fracEnd <= end; fracEnd++) {
                            char charAt = s.charAt(fracEnd);
                            if ((charAt - 48 & 0xffff) >= 10 && ((charAt | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFracDigits = pos != fracEnd;
                        pos = fracEnd;
                    } else {
                        hasFracDigits = false;
                    }
                    // At least one hex digit is needed before or after the point: "0x.8p1" passes,
                    // while "0x." is rejected.
                    if (hasIntDigits || hasFracDigits) {
                        start = pos;
                    } else {
                        start = -1;
                    }
                } else {
                    start = -1;
                }
                // Having nothing left means the required binary exponent is missing, so "0x1A" is
                // rejected.
                if (start == -1 || start > end) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int pos;
            for (pos = start; pos <= end && (s.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
            boolean hasIntDigits = start != pos;
            if (pos > end) {
                start = pos;
            } else {
                boolean hasFracDigits;
                if (s.charAt(pos) == '.') {
                    pos++;
                    for (start = pos; start <= end && (s.charAt(start) - 48 & 0xffff) < 10; start++) {}
                    hasFracDigits = pos != start;
                } else {
                    start = pos;
                    hasFracDigits = false;
                }
                // With no digits on either side, the rest of the string may only be NaN or
                // Infinity. The length check (end == start + 2) means exactly three characters
                // remain for NaN.
                if (!hasIntDigits && !hasFracDigits) {
                    String special;
                    if (end == start + 2) {
                        special = "NaN";
                    } else if (end == start + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringUtils.indexOf(s, special, start, false) != start) {
                        start = -1;
                    } else {
                        start = end + 1;
                    }
                }
            }
            if (start == -1) {
                return false;
            }
            // The digits ran to the end, so a plain literal such as "12" or "1.5" is complete.
            if (start > end) {
                return true;
            }
        }
        int pos = start + 1;
        int marker = s.charAt(start) | 0x20;
        // The next character must be the exponent marker, p for hex and e for decimal. If it is
        // not, only a decimal literal ending in one f or d suffix passes, as in "1.5f".
        if (marker != (hex ? 112 : 101)) {
            return !hex && (marker == 102 || marker == 100) && pos > end;
        }
        // A marker with nothing after it, as in "1e", fails, and so does a marker followed only by
        // a sign, as in "1e+".
        if (pos > end) {
            return false;
        }
        if (s.charAt(pos) == '+' || s.charAt(pos) == '-') {
            pos = start + 2;
            if (pos > end) {
                return false;
            }
        }
        for (; pos <= end && (s.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
        if (pos > end) {
            return true;
        }
        // Exactly one character may follow the exponent digits, and it must be f or d, as in
        // "1e5d" or "0x1p3f".
        if (pos == end) {
            int suffix = s.charAt(pos) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }

    /**
     * Returns null when the text is rejected, and also if parseDouble still throws on text that
     * passed the check.
     */
    public static final Double toDoubleOrNull(String str) {
        try {
            if (isFloatLiteral(str)) {
                return Double.valueOf(Double.parseDouble(str));
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }

    public static final Float toFloatOrNull(String str) {
        try {
            if (isFloatLiteral(str)) {
                return Float.valueOf(Float.parseFloat(str));
            }
            return null;
        } catch (NumberFormatException unused) {
            return null;
        }
    }
}
