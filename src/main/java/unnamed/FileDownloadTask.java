/*
 * Downloads one URL into a file on an AsyncTask background thread and, back on the main thread,
 * passes the file to the callback only on success. doInBackground hands its string parameters to
 * downloadFile, and the Boolean it returns becomes the argument of onPostExecute. That value is
 * true after a full copy, false when the length is unknown or an I/O error occurs, and null when
 * the task is flagged or a throwable escapes. Each stage first returns early if
 * CrashReporter.crashedObjects holds this task, and throwables go to CrashReporter.reportThrowable
 * instead of propagating.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Set;

public final class FileDownloadTask extends AsyncTask {
    public final String url;
    public final File target;
    public final DownloadCallback callback;

    public FileDownloadTask(String url, File target, DownloadCallback callback) {
        super();
        // getClass() makes the constructor throw NullPointerException for a null url; target and
        // callback are stored unchecked.
        url.getClass();
        this.url = url;
        this.target = target;
        this.callback = callback;
    }

    public final Boolean downloadFile(String... strArr) {
        Set set = CrashReporter.crashedObjects;
        if (set.contains(this)) {
            return null;
        }
        try {
            if (set.contains(this)) {
                return null;
            }

            try {
                // The varargs are only null-checked; the address always comes from the url field.
                strArr.getClass();

                try {
                    URL url = new URL(this.url);
                    URLConnection connection = url.openConnection();
                    int contentLength = connection.getContentLength();
                    // A negative length, which is what getContentLength gives when the length is
                    // unknown, ends the download with false before the target file is opened.
                    if (contentLength < 0) {
                        if (connection instanceof HttpURLConnection) {
                            ((HttpURLConnection) connection).disconnect();
                        }
                        return false;
                    }
                    DataInputStream dataInputStream = new DataInputStream(connection.getInputStream());
                    try {
                        DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(this.target));
                        try {
                            byte[] bArr = new byte[8192];
                            // The loop copies exactly contentLength bytes, asking for at most 8192
                            // per read; for 20000 bytes with full reads it reads 8192, 8192 and
                            // then 3616.
                            int remaining = contentLength;
                            while (remaining > 0) {
                                int read = dataInputStream.read(bArr, 0, Math.min(bArr.length, remaining));
                                // A stream that ends before contentLength bytes arrive throws
                                // EOFException, which deletes the partial file and yields false.
                                if (read < 0) {
                                    throw new EOFException();
                                }
                                dataOutputStream.write(bArr, 0, read);
                                remaining -= read;
                            }
                            dataOutputStream.flush();
                        } finally {
                            // Output is closed in its own finally, before the input stream's
                            // finally, so both are closed on success and on failure.
                            dataOutputStream.close();
                        }
                    } catch (EOFException e) {
                        this.target.delete();
                        return false;
                    } finally {
                        dataInputStream.close();
                    }

                    return true;
                } catch (Exception e) {
                    return false;
                }
            } catch (Throwable error) {
                CrashReporter.reportThrowable(this, error);
                return null;
            }
        } catch (Throwable error) {
            CrashReporter.reportThrowable(this, error);
            return null;
        }
    }

    /**
     * The task must be executed with String arguments; any other array type fails the cast, is
     * reported, and yields null.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        Set set = CrashReporter.crashedObjects;
        if (set.contains(this)) {
            return null;
        }
        try {
            if (set.contains(this)) {
                return null;
            }
            try {
                String[] strArr = (String[]) objArr;
                return downloadFile(strArr);
            } catch (Throwable error) {
                CrashReporter.reportThrowable(this, error);
                return null;
            }
        } catch (Throwable error) {
            CrashReporter.reportThrowable(this, error);
            return null;
        }
    }

    /**
     * The callback runs only when the result is true and the task is still not flagged after
     * unboxing. A null result, as a flagged or failed background run produces, throws while
     * unboxing and is reported by the trailing block.
     */
    @Override
    public final void onPostExecute(Object boolObj) {
        Set set = CrashReporter.crashedObjects;
        if (set.contains(this)) {
            return;
        }
        Throwable pending;
        Throwable reportFailure;
        handled: {
            boolean success;
            boolean contains;
            try {
                if (set.contains(this)) {
                    return;
                }
                try {
                    Boolean bool = (Boolean) boolObj;
                    success = bool.booleanValue();
                    contains = set.contains(this);
                } catch (Throwable error) {
                    pending = error;
                    break handled;
                }
            } catch (Throwable error) {
                CrashReporter.reportThrowable(this, error);
                return;
            }
            try {
                if (contains || set.contains(this) || !success) {
                    return;
                }
                try {
                    // A throwing callback is reported, not rethrown, so it does not escape
                    // onPostExecute.
                    this.callback.onDownloaded(this.target);
                    return;
                } catch (Throwable error) {
                    CrashReporter.reportThrowable(this, error);
                    return;
                }
            } catch (Throwable error) {
                try {
                    CrashReporter.reportThrowable(this, error);
                    return;
                } catch (Throwable reportError) {
                    pending = reportError;
                }
            }
        }

        // a failing report is itself reported once more
        try {
            CrashReporter.reportThrowable(this, pending);
            return;
        } catch (Throwable error) {
            reportFailure = error;
        }
        CrashReporter.reportThrowable(this, reportFailure);
    }
}
