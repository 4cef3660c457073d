/*
 * Adjusts each sample Format before the parent queue sees it. It chooses DRM data, swaps it for a
 * replacement mapped by scheme type if one exists, and removes the metadata entry that marks a
 * transport stream timestamp. A new Format is built only when one of these fields actually
 * changed.
 */
package unnamed;

import io.bidmachine.media3.common.DrmInitData;
import io.bidmachine.media3.common.Format;

import java.util.Map;

public final class DrmAwareFormatAdjuster extends SampleFormatQueue {
    /**
     * When set, this replaces the format's own DRM data as the starting point.
     */
    public DrmInitData drmInitData;
    /**
     * Keyed by DRM scheme type. A hit replaces the chosen DRM data, and a miss keeps it.
     */
    public final Map schemeDataMap;

    public DrmAwareFormatAdjuster(InputAdapter inputAdapter, FileAdapter fileAdapter, Decoder decoder, Map map) {
        super(inputAdapter, fileAdapter, decoder);
        this.schemeDataMap = map;
    }

    @Override // unnamed.SampleFormatQueue
    public final Format adjustFormat(Format format) {
        DrmInitData drmInitData = this.drmInitData;
        if (drmInitData == null) {
            drmInitData = format.r;
        }
        if (drmInitData != null) {
            DrmInitData drmInitData2 = (DrmInitData) this.schemeDataMap.get(drmInitData.schemeType);
            if (drmInitData2 != null) {
                drmInitData = drmInitData2;
            }
        }
        FormatMetadata metadata = format.l;
        if (metadata != null) {
            FormatMetadataEntry[] entries = metadata.entries;
            int length = entries.length;
            int i = 0;
            // Linear search for the first owned entry with that owner. Entries of other kinds are
            // skipped, and i becomes -1 when nothing matches.
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (entries[i] instanceof OwnedMetadataEntry) {
                    if ("com.apple.streaming.transportStreamTimestamp".equals(((OwnedMetadataEntry) entries[i]).owner)) {
                        break;
                    }
                    i++;
                } else {
                    i++;
                }
            }
            // Drop the transport stream timestamp entry; no metadata is left if it was the only one.
            if (i != -1) {
                FormatMetadata strippedMetadata = null;
                if (length != 1) {
                    FormatMetadataEntry[] remainingEntries = new FormatMetadataEntry[length - 1];
                    for (int i2 = 0; i2 < length; i2++) {
                        if (i2 != i) {
                            // Entries after the removed one shift down by one slot. For example,
                            // removing index 1 from [a, b, c] gives [a, c].
                            remainingEntries[i2 < i ? i2 : i2 - 1] = entries[i2];
                        }
                    }
                    strippedMetadata = new FormatMetadata(remainingEntries);
                }
                metadata = strippedMetadata;
            }
        }
        // These are reference comparisons, so an unchanged format is passed on as the same object
        // and no builder is made.
        if (drmInitData != format.r || metadata != format.l) {
            FormatBuilder builder = format.a();
            builder.drmInitData = drmInitData;
            builder.metadata = metadata;
            format = new Format(builder);
        }
        return super.adjustFormat(format);
    }
}
