/*
 * Files support tickets over HTTP. submitReport can append a diagnostic log block to the body,
 * then runs SubmitTicketBlock on a background dispatcher. postForm sends a form-encoded POST with
 * a JSON Accept header and auth headers through a lazily built client, and returns the parsed JSON
 * reply. parseErrors turns an error reply into a single message. The static access$ methods expose
 * the private application and credentials to other classes.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TicketSender {
    private final Application application;

    private final Lazy client$delegate;
    private final Credentials credentials;
    private final PreferenceRepository preferences;
    private final StatusRepository status;

    private static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    @Deprecated
    public static final String BASE = "https://support.example/api/v2";

    @Deprecated
    public static final String TAG = "Support";

    public static final class Companion {
        public Companion(DefaultMarker defaultMarker) {
            this();
        }

        private Companion() {
        }
    }

    public TicketSender(Application application, Credentials credentials, PreferenceRepository preferenceRepository, StatusRepository statusRepository) {
        this.application = application;
        this.credentials = credentials;
        this.preferences = preferenceRepository;
        this.status = statusRepository;
        ClientFactory clientFactory = new ClientFactory(7);
        // ClientFactory builds the HTTP client only when postForm first asks for it.
        this.client$delegate = new LazyValue2(clientFactory);
    }

    public static final Application access$getApplication(TicketSender sender) {
        return sender.application;
    }

    public static final Credentials access$getCredentials(TicketSender sender) {
        return sender.credentials;
    }

    // Joins the server's error messages ("errors.base", or else every value under "errors"); null when there are none.
    public static String parseErrors(JSONObject object) {
        if (object != null) {
            JSONObject errors = object.optJSONObject("errors");
            if (errors != null) {
                JSONArray array = errors.optJSONArray("base");
                List list;
                if (array != null) {
                    // Indices run from 0 up to but not including the array length, and optString
                    // turns each entry into text. For example, {"errors":{"base":["a","b"]}} ends
                    // as "a b".
                    IntRange range = RangeUtils.until(0, array.length());
                    ArrayList messages = new ArrayList<>(IterableUtils.collectionSizeOrDefault(range, 10));
                    list = messages;
                    Iterator iterator = range.iterator();
                    while (((IntStepIterator) iterator).hasNext) {
                        messages.add(array.optString(((IntIterator) iterator).nextInt()));
                    }
                } else {
                    // Without a base array, each key of errors is mapped through LambdaDispatch
                    // over errors, and the results are gathered into a list.
                    Iterator<String> keys = errors.keys();
                    Sequence keySequence = SequenceUtils.asSequence(keys);
                    LambdaDispatch toMessages = new LambdaDispatch(23, errors);
                    list = SequenceUtils.toList(new MappedSequence(keySequence, toMessages, 1));
                }
                // The parts are joined with spaces and trimmed. An empty result gives null, as
                // does a missing object or a missing errors entry.
                String message = StringsExt.trim(CollectionUtils.joinToString(list, " ", null, null, null, 62)).toString();
                if (message.length() != 0) {
                    return message;
                }
            }
        }
        return null;
    }

    public static Object sendTicket(TicketSender sender, String str, String str2, boolean z, SupportTicketCoroutine supportTicketCoroutine) {
        // The subject is the app's official name string followed by " Android Ticket Submission".
        return sender.submitReport(str, str2, z, sender.application.getString(R.string.app_official_name) + " Android Ticket Submission", supportTicketCoroutine);
    }

    public final JSONObject postForm(String str, Map map) throws IOException {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Keys and values are each canonicalized against the listed characters and kept in two
            // parallel lists, in the map's iteration order.
            arrayList.add(UrlCanonicalizer.canonicalize(key, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91));
            arrayList2.add(UrlCanonicalizer.canonicalize(value, 0, 0, " !\"#$&'()+,/:;<=>?@[\\]^`{|}~", false, false, false, false, 91));
        }
        FormBody formBody = new FormBody(arrayList, arrayList2);
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url(str);
        requestBuilder.method("POST", formBody);
        requestBuilder.header("Accept", "application/json");
        // Both auth headers are read from string resources on every call.
        String string = this.application.getString(R.string.support_worker_base_url_key_local);
        requestBuilder.header("X-Auth-Token", string);
        String string2 = this.application.getString(R.string.support_worker_api_key_local);
        requestBuilder.header("X-Auth-Secret", string2);
        HttpRequest httpRequest = new HttpRequest(requestBuilder);
        HttpClient client = (HttpClient) this.client$delegate.getValue();
        HttpResponse response = new HttpCall(client, httpRequest).execute();
        JSONObject object;
        try {
            String body = response.body.string();
            try {
                // A body that parses as JSON is returned whatever the status. A body that does not
                // parse raises IOException "HTTP <code>" when the request failed, and gives null
                // when it succeeded.
                object = new JSONObject(body);
            } catch (Exception e) {
                if (!response.isSuccessful) {
                    throw new IOException("HTTP " + response.code);
                }
                object = null;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                ResourceUtils.closeFinally(response, e);
            }
        }
        response.close();
        return object;
    }

    public final Object submitAccountDeletion(String str, SupportTicketSubmitJob supportTicketSubmitJob) {
        // Account deletion never attaches logs and uses a fixed subject; the body includes the
        // username from credentials.
        return submitReport(str,
                StringUtils.concat("Account deletion request from the Android app.\nUsername: ", this.credentials.getUsername(),
                        "\nPlease delete this account and its personal data, and confirm by email."),
                false, "Account deletion request", supportTicketSubmitJob);
    }

    public final Object submitReport(String str, String str2, boolean z, String str3, SupportContinuation continuation) {
        // When z is set, a log block is built from the app version line, the Android release and
        // API level, and the connection type label. Each status log line follows on its own line,
        // and the block is appended after a blank line.
        if (z) {
            StringBuilder sb = new StringBuilder("---------- LOG TEXT ----------\nApp: 9.8.2 (36, play)\n");
            sb.append("Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n");
            sb.append("Connection type: " + this.preferences.getTransportMode().getLabel() + "\n");
            for (String line : (ArrayList<String>) this.status.getLogLines()) {
                sb.append(line);
                sb.append('\n');
            }
            str2 = str2 + "\n\n" + sb.toString();
        }
        CoroutineDispatcherBase dispatcher = DispatcherProvider.defaultDispatcher;
        // The request is handed to SubmitTicketBlock on the background dispatcher, and whatever
        // withContext returns is passed back unchanged.
        return CoroutineUtils.withContext(BackgroundDispatcher.INSTANCE, new SubmitTicketBlock(this, str3, str, str2, null), continuation);
    }
}
