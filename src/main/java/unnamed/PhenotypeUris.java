/*
 * Builds content URIs and subpackage names. getMeasurementUri is synchronized around a shared
 * cache, so the measurement URI is built once under the phenotype authority and the same Uri is
 * returned afterwards. buildSubpackageName appends '#' and the app's package name.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public abstract class PhenotypeUris {
    public static final ArrayMap URI_CACHE = new ArrayMap(0);

    public static synchronized Uri getMeasurementUri() {
        final ArrayMapStore map = URI_CACHE;
        Uri uri;
        if ((uri = (Uri)map.get("com.google.android.gms.measurement")) == null) {
            // The package string is URI-encoded before it becomes the path segment.
            final String encode = Uri.encode("com.google.android.gms.measurement");
            final StringBuilder sb = new StringBuilder(String.valueOf(encode).length() + 49);
            sb.append("content://com.google.android.gms.phenotype/");
            sb.append(encode);
            uri = Uri.parse(sb.toString());
            map.put("com.google.android.gms.measurement", uri);
        }
        return uri;
    }

    public static String buildSubpackageName(final Context context, final String s) {
        // For example, "foo" in package "a.b" gives "foo#a.b".
        if (!s.contains("#")) {
            final String packageName = context.getPackageName();
            final int length = s.length();
            final int length2 = String.valueOf(packageName).length();
            final StringBuilder sb = new StringBuilder(length + 1 + length2);
            sb.append(s);
            sb.append("#");
            sb.append(packageName);
            return sb.toString();
        }
        // A name that already contains '#' is logged and yields null, so callers must handle null.
        Logger2.error("The passed in package cannot already have a subpackage: ".concat(s));
        return null;
    }
}
