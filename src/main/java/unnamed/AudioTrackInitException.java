/*
 * Reports a failed audio track setup, carrying an error code and a recoverable flag along with a
 * message that lists the rejected configuration.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean recoverable;

    /**
     * The cause is passed up as the exception cause; sample rate, channel config, encoding and
     * format are kept only inside the message text.
     */
    public AudioTrackInitException(int errorCode, int sampleRate, int channelConfig, int encoding, io.bidmachine.media3.common.b format, boolean recoverable, RuntimeException cause) {
        super(buildMessage(errorCode, sampleRate, channelConfig, encoding, format, recoverable), cause);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
    }

    private static String buildMessage(int errorCode, int sampleRate, int channelConfig, int encoding, io.bidmachine.media3.common.b format, boolean recoverable) {
        StringBuilder builder = Logger2.startBuilder("AudioTrack init failed ", errorCode, " Config(", sampleRate, ", ");
        MessageFormatter.appendInts(channelConfig, encoding, ", ", ") ", builder);
        builder.append(format);
        // The suffix is appended only when recoverable is true.
        builder.append(recoverable ? " (recoverable)" : "");
        return builder.toString();
    }
}
