/*
 * Collects a Cronet response body in memory and hands the finished response to a waiting coroutine
 * continuation. Reading starts in onResponseStarted with one 16 KiB direct buffer. onReadCompleted
 * drains that buffer into the byte array and passes it back for the next read, until Cronet
 * reports success. onSucceeded then builds an HttpResponse from the collected bytes. Concrete
 * instances must be CronetRequestCallback, because onSucceeded casts to it for the pipe, the
 * completed flag and the continuation.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PipedOutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public abstract class CronetBodyCallback extends UrlRequest.Callback {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    /**
     * Channel over buffer, so ByteBuffer contents can be copied in without an intermediate array.
     */
    public final WritableByteChannel bufferChannel = Channels.newChannel(this.buffer);

    @Override
    public void onReadCompleted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer) throws IOException {
        // flip() limits the buffer to the bytes Cronet just wrote, starting at position 0.
        byteBuffer.flip();
        Object obj;
        try {
            bufferChannel.write(byteBuffer);
            // clear() followed by read() reuses the same buffer for the next chunk; each read ends
            // in another onReadCompleted call.
            byteBuffer.clear();
            urlRequest.read(byteBuffer);
            obj = Unit.INSTANCE;
        } catch (Throwable e) {
            obj = new FailureResult(e);
        }
        // On any failure the request is cancelled and onFailed is called with a null exception.
        if (ResultUnwrapper.exceptionOrNull(obj) != null) {
            urlRequest.cancel();
            onFailed(urlRequest, urlResponseInfo, null);
        }
    }

    @Override
    public final void onRedirectReceived(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, String newLocationUrl) {
        // Every redirect is followed without checks.
        urlRequest.followRedirect();
    }

    @Override
    public final void onResponseStarted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        urlRequest.read(ByteBuffer.allocateDirect(16384));
    }

    @Override
    public final void onSucceeded(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        Object obj;
        try {
            obj = buffer.toByteArray();
        } catch (Throwable e) {
            obj = new FailureResult(e);
        }
        if (!(obj instanceof FailureResult)) {
            byte[] body = (byte[]) obj;
            CronetRequestCallback callback = (CronetRequestCallback) this;
            PipedOutputStream pipedOutputStream = callback.pipe;
            if (callback.usePipe && pipedOutputStream != null) {
                try {
                    pipedOutputStream.close();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
            // getAndSet(true) lets this callback resume the continuation at most once.
            if (!callback.completed.getAndSet(true)) {
                int httpStatusCode = urlResponseInfo.getHttpStatusCode();
                Map<String, List<String>> allHeaders = urlResponseInfo.getAllHeaders();
                String url = urlResponseInfo.getUrl();
                String negotiatedProtocol = urlResponseInfo.getNegotiatedProtocol();
                HttpResponse response = new HttpResponse(body, httpStatusCode, allHeaders, url, negotiatedProtocol, "cronet", SuccessResult.receivedBytes(urlResponseInfo));
                callback.continuation.resumeWith(response);
            }
        }
        if (ResultUnwrapper.exceptionOrNull(obj) != null) {
            onFailed(urlRequest, urlResponseInfo, null);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
