/*
 * Wraps one image ContainerExtractor and forwards init, sniff, read and seek to it, choosing the
 * wrapped extractor from the constructor arguments. The type field picks the dispatch: for 0 and 1
 * the calls go through a SignatureExtractor cast, and for other values through the interface. Only
 * those other values forward release.
 */
package unnamed;

import java.io.IOException;

public final class ImageSniffingExtractor implements ContainerExtractor {
    public final int type;
    public final ContainerExtractor extractor;

    /**
     * This constructor always sets type 2. Bit 0 (value 1) of flags selects a SignatureExtractor
     * labelled image/jpeg; otherwise a JpegImageExtractor is used.
     */
    public ImageSniffingExtractor(int flags) {
        this.type = 2;
        if ((flags & 1) != 0) {
            this.extractor = new SignatureExtractor(65496, 2, "image/jpeg");
        } else {
            this.extractor = new JpegImageExtractor();
        }
    }

    /**
     * Type 1 builds a SignatureExtractor labelled image/png, and every other type, 0 included, one
     * labelled image/bmp, so this overload always wraps a SignatureExtractor.
     */
    public ImageSniffingExtractor(byte b, int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.extractor = new SignatureExtractor(35152, 2, "image/png");
                break;
            default:
                this.extractor = new SignatureExtractor(16973, 2, "image/bmp");
        }
    }

    @Override
    public final void init(ExtractorSink extractorOutput) {
        // The casts for types 0 and 1 hold because only the second constructor can set those
        // types, and it always stores a SignatureExtractor.
        switch (this.type) {
            case 0:
                ((SignatureExtractor) this.extractor).init(extractorOutput);
                break;
            case 1:
                ((SignatureExtractor) this.extractor).init(extractorOutput);
                break;
            default:
                this.extractor.init(extractorOutput);
        }
    }

    @Override
    public final boolean sniff(ExtractorSource input) {
        switch (this.type) {
            case 0:
                return ((SignatureExtractor) this.extractor).sniff(input);
            case 1:
                return ((SignatureExtractor) this.extractor).sniff(input);
            default:
                return this.extractor.sniff(input);
        }
    }

    @Override
    public final int read(ExtractorSource input, SeekPositionHolder seekPosition) throws IOException {
        switch (this.type) {
            case 0:
                return ((SignatureExtractor) this.extractor).read(input, seekPosition);
            case 1:
                return ((SignatureExtractor) this.extractor).read(input, seekPosition);
            default:
                return this.extractor.read(input, seekPosition);
        }
    }

    @Override
    public final void seek(long j, long j2) {
        switch (this.type) {
            case 0:
                ((SignatureExtractor) this.extractor).seek(j, j2);
                break;
            case 1:
                ((SignatureExtractor) this.extractor).seek(j, j2);
                break;
            default:
                this.extractor.seek(j, j2);
        }
    }

    @Override
    public final void release() {
        // Types 0 and 1 release nothing. Type 2 and above forward release, including to a
        // SignatureExtractor built by the second constructor.
        switch (this.type) {
            case 0:
            case 1:
                break;
            default:
                this.extractor.release();
        }
    }
}
