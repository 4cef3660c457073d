/*
 * Writes a ByteBuffer's remaining bytes to a channel up to a cap of maxBytes in total, adding the
 * bytes written to a counter shared across calls; bytes beyond the cap stay in the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ByteBufferWriter implements Function1
{
    public final TouchTarget counter;
    public final long maxBytes;
    public final WritableByteChannel channel;
    
    public ByteBufferWriter(final long maxBytes, final TouchTarget counter, final WritableByteChannel channel) {
        this.maxBytes = maxBytes;
        this.counter = counter;
        this.channel = channel;
    }
    
    @Override
    public final Object invoke(final Object o) {
        try {
            final ByteBuffer buffer = (ByteBuffer)o;
            buffer.getClass();
            final TouchTarget counter = this.counter;
            final long c = counter.count;
            // Allowance left under the cap; e.g. maxBytes 100 with count 90 gives 10.
            final long n = this.maxBytes - c;
            final long n2 = buffer.remaining();
            final WritableByteChannel channel = this.channel;
            if (n < n2) {
                final int limit = buffer.limit();
                // Temporarily shrinks the limit so only the allowance is written; with 25
                // remaining and an allowance of 10, ten bytes go out and count becomes 100.
                buffer.limit(buffer.position() + (int)n);
                while (buffer.hasRemaining()) {
                    channel.write(buffer);
                }
                // Restoring the limit leaves the unwritten tail visible to the caller.
                buffer.limit(limit);
                counter.count = c + n;
            }
            else {
                int write;
                long n3;
                // Channel writes can be partial, so this loops and sums the bytes actually
                // written.
                for (n3 = 0L; buffer.hasRemaining(); n3 += write) {
                    write = channel.write(buffer);
                }
                counter.count = c + n3;
            }
            return Unit.INSTANCE;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the channel's checked IOException without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
