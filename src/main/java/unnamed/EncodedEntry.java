/*
 * Prices an encoding path step by step: each entry starts from its predecessor's totalBits and
 * adds a header when the path begins, the type changes or the size group changes, then the bits
 * for its own characters according to its type. Only BYTE entries, or a first entry, set a new
 * size group; other entries carry the previous one forward.
 */
package unnamed;

import java.nio.charset.Charset;

/**
 * One step of an encoding path: a run of characters in a single [ValueType], chained to
 * the previous step, together with the total bit count of the path up to this step.
 */
public final class EncodedEntry {
    public final int offset;
    public final int sizeGroup;
    public final int length;

    public final ValueType type;
    public final int totalBits;
    public final EncodedEntry previous;

    public EncodedEntry(
        EncodingInput buffer, ValueType type, int offset, int sizeGroup, int length,
        EncodedEntry previous, EncodingVersion charset
    ) {
        this.type = type;
        this.offset = offset;
        if (type == ValueType.BYTE || previous == null) {
            this.sizeGroup = sizeGroup;
        } else {
            this.sizeGroup = previous.sizeGroup;
        }
        this.length = length;
        this.previous = previous;

        int bits = previous != null ? previous.totalBits : 0;
        // Example: a first BYTE entry with group 2 needs a header, and so does a later entry whose
        // group differs from its predecessor's.
        boolean isScaleRequired = type == ValueType.BYTE && previous == null && this.sizeGroup != 0 ||
                previous != null && this.sizeGroup != previous.sizeGroup;

        if (previous == null || type != previous.type || isScaleRequired) {
            bits += 4 + type.countBits(charset);
        }
        // Costs are keyed by ordinal, so reordering ValueType changes them; ordinals 0, 3 and 5
        // add no per-character bits.
        switch (type.ordinal()) {
            case 1:
                if (length == 1) {
                    bits += 4;
                } else if (length == 2) {
                    bits += 7;
                } else {
                    bits += 10;
                }
                break;
            case 2:
                if (length == 1) {
                    bits += 6;
                } else {
                    bits += 11;
                }
                break;
            case 4:
                CharsetInfo cs = (CharsetInfo) buffer.encoderSet;
                String key = (String) buffer.text;
                // Uses the encoder index passed in, not the inherited one.
                Charset encoder = cs.encoders[sizeGroup].charset();
                int size = key.substring(offset, offset + length).getBytes(encoder).length;
                bits += size * 8;
                if (isScaleRequired) {
                    bits += 12;
                }
                break;
            case 6:
                bits += 13;
                break;
        }

        this.totalBits = bits;
    }
}
