/*
 * Holds a media format object as a box entry whose getType always returns one fixed code.
 */
package unnamed;

public final class FreeBoxWrapper implements BoxEntry {

    public final io.bidmachine.media3.common.b format;

    public FreeBoxWrapper(io.bidmachine.media3.common.b format) {
        this.format = format;
    }

    @Override
    public final int getType() {
        return 1718776947;
    }
}
