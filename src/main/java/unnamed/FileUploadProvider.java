/*
 * Supplies a Cronet upload body from a FileChannel that a ChannelSource opens lazily, on the first
 * call to getLength, read or rewind. All three go through openChannel, which opens the channel at
 * most once and shares it across threads. Reads continue from the channel's current position, and
 * rewind moves that position back to zero so Cronet can resend the body. close closes the channel
 * only if one was ever opened.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class FileUploadProvider extends UploadDataProvider {

    public final ChannelSource source;

    public FileUploadProvider(ChannelSource source) {
        this.source = source;
    }

    /**
     * Volatile so that the unlocked first check in openChannel sees a channel published by another
     * thread.
     */
    public volatile FileChannel channel;
    public final Object lock = new Object();

    @Override
    public long getLength() throws IOException {
        return openChannel().size();
    }

    @Override
    public void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) throws IOException {
        // An empty buffer would make each FileChannel.read return 0, so the loop below could never
        // end; it is rejected before the channel is opened.
        if (!byteBuffer.hasRemaining()) {
            CoroutineErrors.illegalState("Cronet passed a buffer with no bytes remaining");
            return;
        }
        FileChannel c = openChannel();
        int bytesRead = 0;
        // Repeats until at least one byte is read or end of file (-1) is reached; at end of file
        // the buffer is left as it was.
        while (bytesRead == 0) {
            int read = c.read(byteBuffer);
            if (read == -1) {
                break;
            }
            bytesRead += read;
        }
        // The false argument is Cronet's finalChunk flag; the body's end is given by the size
        // reported from getLength instead.
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public void rewind(UploadDataSink uploadDataSink) throws IOException {
        openChannel().position(0L);
        uploadDataSink.onRewindSucceeded();
    }

    @Override
    public void close() throws IOException {
        AbstractInterruptibleChannel abstractInterruptibleChannel;
        FileChannel fileChannel = channel;
        if (fileChannel != null) {
            abstractInterruptibleChannel = fileChannel;
        } else {
            abstractInterruptibleChannel = null;
        }
        if (abstractInterruptibleChannel != null) {
            abstractInterruptibleChannel.close();
        }
    }

    /**
     * Double-checked locking: the second read inside the lock stops two racing callers from both
     * calling source.open and replacing each other's channel.
     */
    public FileChannel openChannel() throws IOException {
        FileChannel c = channel;
        if (c == null) {
            Object lock = this.lock;
            synchronized (lock) {
                c = channel;
                if (c == null) {
                    c = source.open();
                    channel = c;
                }
            }
        }
        return c;
    }
}
