/*
 * Collects URL parts in encoded form and turns them into a ParsedUrl. Callers set the fields
 * directly or through setPort. build first fills in the host, scheme and port from
 * DEFAULT_BASE_URL when no host is set and the scheme is not file. It then decodes the path,
 * segments, query and credentials, and formats the full string through UrlFormatter. toString
 * formats the current state without filling in defaults.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class UrlBuilder {

    /**
     * Parsed once when the class loads; it supplies the fallback host, scheme and port.
     */
    public static final ParsedUrl DEFAULT_BASE_URL = UrlParser.parse("http://localhost");
    public String host;
    public boolean hasQuery;
    /**
     * 0 means no port is set; setPort keeps the value within 0 to 65535.
     */
    public int port;
    /**
     * null means unset; getScheme reports UrlScheme.DEFAULT in that case.
     */
    public UrlScheme scheme;
    public String encodedUsername;
    public String encodedPassword;
    public String encodedPath;
    public List pathSegments;
    public QueryParametersBuilder queryNamesAndValues;
    public EncodedQuery query;

    public UrlBuilder() {
        this.host = "";
        this.hasQuery = false;
        this.port = 0;
        this.scheme = null;
        this.encodedUsername = null;
        this.encodedPassword = null;
        Set allowedChars = UrlCharset.ALLOWED_CHARS;
        Charset charset = TextCharsets.DEFAULT;
        StringBuilder builder = new StringBuilder();
        CharsetEncoder encoder = charset.newEncoder();
        // The empty string is run through the charset encoder and its chunks are gathered into
        // builder, so encodedPath starts as the encoded form of an empty path.
        UrlCharset.forEachChunk(CharsetEncoding.encode(encoder, "", 0, 0), new DispatchingCallback(builder, 24));
        this.encodedPath = builder.toString();
        Iterable emptyList = EmptyLists.EMPTY;
        this.pathSegments = new ArrayList<>(CollectionSizes.sizeOrDefault(emptyList, 10));
        QueryParametersBuilder parameters = new QueryParametersBuilder(6);
        // Each name and each of its values are encoded, with different flags, and appended to
        // parameters; the builder is then wrapped as the query.
        for (String name : (Iterable<String>) EmptySets.EMPTY) {
            String encodedName = UrlCharset.encode(name, false);
            ArrayList encodedValues = new ArrayList<>(CollectionSizes.sizeOrDefault(emptyList, 10));
            for (String value : (Iterable<String>) emptyList) {
                encodedValues.add(UrlCharset.encode(value, true));
            }
            parameters.appendAll(encodedName, encodedValues);
        }
        this.queryNamesAndValues = parameters;
        this.query = new EncodedQuery(parameters, 8);
    }

    public final void applyDefaults() {
        // A non-empty host, or a file scheme, leaves everything unchanged; the file check goes
        // through getScheme, so a null scheme counts as UrlScheme.DEFAULT. Example: with an empty
        // host, a null scheme and port 0, the host, scheme and port are all taken from
        // DEFAULT_BASE_URL, while a port already set is kept.
        if (this.host.length() > 0 || getScheme().name.equals("file")) {
            return;
        }
        ParsedUrl defaultUrl = DEFAULT_BASE_URL;
        this.host = defaultUrl.host;
        if (this.scheme == null) {
            this.scheme = defaultUrl.scheme;
        }
        if (this.port == 0) {
            setPort(defaultUrl.port);
        }
    }

    public final ParsedUrl build() {
        applyDefaults();
        // Read after applyDefaults, so these locals hold any values that were filled in.
        UrlScheme scheme = this.scheme;
        String host = this.host;
        int port = this.port;
        Iterable segments = (Iterable) this.pathSegments;
        ArrayList decodedSegments = new ArrayList<>(CollectionSizes.sizeOrDefault(segments, 10));
        for (String segment : (Iterable<String>) segments) {
            decodedSegments.add(UrlCharset.decode(segment));
        }
        QueryParameters parameters = QueryDecoding.decodeParameters((QueryParametersBuilder) this.query.builder);
        String path = UrlCharset.decodeDefault(this.encodedPath, 0, 0, 15);
        String username = this.encodedUsername;
        String decodedUsername = username != null ? UrlCharset.decode(username) : null;
        String password = this.encodedPassword;
        String decodedPassword = password != null ? UrlCharset.decode(password) : null;
        boolean hasQuery = this.hasQuery;
        applyDefaults();
        StringBuilder builder = new StringBuilder(256);
        UrlFormatter.appendUrl(this, builder);
        String urlString = builder.toString();
        return new ParsedUrl(scheme, host, port, decodedSegments, parameters, path, decodedUsername, decodedPassword, hasQuery, urlString);
    }

    public final UrlScheme getScheme() {
        UrlScheme urlScheme = this.scheme;
        return urlScheme == null ? UrlScheme.DEFAULT : urlScheme;
    }

    public final void setPort(int i) {
        // Rejects negative values and anything above 65535; 0 is accepted and means unset.
        if (i < 0 || i >= 65536) {
            AnimatorBase.throwIllegalArgument(StringHelpers.appendInt(i, "Port must be between 0 and 65535, or 0 if not set. Provided: "));
            return;
        }
        this.port = i;
    }

    @Override
    public final String toString() {
        // Unlike build, this does not call applyDefaults before formatting.
        StringBuilder builder = new StringBuilder(256);
        UrlFormatter.appendUrl(this, builder);
        return builder.toString();
    }
}
