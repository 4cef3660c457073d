/*
 * Streams a packaged Android asset for the data-source framework. open resolves the asset path
 * from the request URI, skips to the requested start offset and works out how many bytes may be
 * read; read then draws from the stream and counts those bytes down to zero; close releases the
 * stream. The opened flag links open to close, so the transfer start and end callbacks from
 * BaseDataSource fire in matching pairs.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends BaseDataSource {

    public final AssetManager assets;
    public Uri uri;
    public InputStream inputStream;
    public boolean opened;
    public long bytesRemaining;

    public AssetDataSource(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public long open(SwitchLambda dataSpec) throws DataSourceException {
        try {
            Uri uri = dataSpec.uri;
            this.uri = uri;
            String path = uri.getPath();
            // The "/android_asset/" prefix is 15 characters long, so "/android_asset/videos/a.mp4"
            // becomes "videos/a.mp4". Any other leading slash is dropped, because AssetManager
            // paths are relative.
            if (path.startsWith("/android_asset/")) {
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            transferInitializing();
            inputStream = assets.open(path, AssetManager.ACCESS_RANDOM);
            // skip may move fewer bytes than asked. A short skip means the asset ends before the
            // requested offset, so it fails with its own code instead of reading from the wrong
            // position.
            long skipped = inputStream.skip(dataSpec.third);
            if (skipped < dataSpec.third) {
                throw new DataSourceException(null, 2008);
            }
            // -1 marks an unknown length
            if (dataSpec.fourth != -1L) {
                bytesRemaining = dataSpec.fourth;
            } else {
                // With no requested length, the stream's available() count is used.
                // Integer.MAX_VALUE is read as "too large to know" and turned into -1, the
                // unknown-length marker.
                bytesRemaining = inputStream.available();
                if (bytesRemaining == Integer.MAX_VALUE) {
                    bytesRemaining = -1L;
                }
            }
        } catch (DataSourceException e) {
            throw e;
        } catch (IOException e) {
            // FileNotFoundException gets a different error code from other I/O failures, so
            // callers can tell a missing asset apart from a read error.
            throw new DataSourceException(e,
                    e instanceof FileNotFoundException ? 2005 : 2000);
        }
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public void close() throws DataSourceException {
        uri = null;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        } finally {
            inputStream = null;
            // opened becomes true only after open finishes, so closing after a failed open
            // releases the stream but does not report the end of a transfer that never started.
            if (opened) {
                opened = false;
                transferEnded();
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws DataSourceException {
        if (length == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            // end of input
            return -1;
        }
        int bytesRead;
        try {
            // Caps the read at the bytes still allowed. The cast is safe because the minimum never
            // exceeds length. For example, 10 remaining with length 4096 reads 10 bytes.
            int bytesToRead = bytesRemaining == -1L
                    ? length : (int) Math.min(bytesRemaining, length);
            bytesRead = inputStream.read(buffer, offset, bytesToRead);
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        }
        // End of stream is returned before the counters change, so bytesRemaining and the
        // transferred total only count real bytes.
        if (bytesRead == -1) {
            return -1;
        }
        if (bytesRemaining != -1L) {
            bytesRemaining -= bytesRead;
        }
        bytesTransferred(bytesRead);
        return bytesRead;
    }

    @Override
    public Uri getUri() {
        return uri;
    }
}
