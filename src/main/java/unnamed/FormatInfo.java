/*
 * Pairs a media3 format object with a SourceInfo, storing both references unchanged and with no
 * null checks.
 */
package unnamed;

public final class FormatInfo {
    public final io.bidmachine.media3.common.b format;
    public final SourceInfo sourceInfo;

    public FormatInfo(io.bidmachine.media3.common.b format, SourceInfo sourceInfo) {
        this.format = format;
        this.sourceInfo = sourceInfo;
    }
}
