/*
 * Decrypts AES-CBC data read from another DataSource, using the key and IV given at construction.
 * open sets up the cipher and wraps an UpstreamReader over upstream in a CipherInputStream. read
 * pulls plaintext from that stream, and close drops the stream and closes upstream. read works
 * only between open and close, because cipherStream is null outside that span.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DecryptingDataSource implements DataSource {
    public CipherInputStream cipherStream;
    public final DataSource upstream;
    public final byte[] key;
    public final byte[] iv;

    public DecryptingDataSource(DataSource upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        try {
            this.cipherStream.getClass();
            int bytesRead = this.cipherStream.read(buffer, offset, readLength);
            // Any negative count from the cipher stream is reported as -1, the end-of-input value.
            return bytesRead < 0 ? -1 : bytesRead;
        } catch (Throwable thrown) {
            // Checked IOExceptions from the stream leave here unwrapped, even though read declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        Cipher cipher;
        try {
            // If the cipher cannot be obtained, the error is logged and 0 is returned; if it cannot
            // be initialised, an IOException is thrown. The upstream is not opened and no cipher
            // stream is created.
            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            ErrorLogger.log(e);
            return 0L;
        }
        // A key or IV of the wrong size is not caught here. cipher.init below rejects it, and it
        // then surfaces as an IOException.
        SecretKeySpec keySpec = new SecretKeySpec(this.key, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(this.iv);
        try {
            // 2 is Cipher.DECRYPT_MODE
            cipher.init(2, keySpec, ivParameterSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e2) {
            ErrorLogger.log(e2);
            throw new IOException(e2);
        }
        UpstreamReader upstreamReader = new UpstreamReader(this.upstream, dataSpec);
        // The cipher stream is set before upstream is opened. If opening fails, the stream already
        // exists, so close will still close upstream.
        this.cipherStream = new CipherInputStream(upstreamReader, cipher);
        upstreamReader.open();
        // Returns -1 because the decrypted length is unknown: padding makes it differ from the
        // encrypted length.
        return -1L;
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final void close() throws IOException {
        // Closes upstream only if open got as far as creating the cipher stream. A second close
        // does nothing.
        if (this.cipherStream != null) {
            this.cipherStream = null;
            this.upstream.close();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
