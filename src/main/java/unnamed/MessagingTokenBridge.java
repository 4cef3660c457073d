package unnamed;

import android.webkit.JavascriptInterface;

// Exposes the messaging token to page scripts once; later calls get an empty string.
public final class MessagingTokenBridge {
    public MessagingToken tokenSource;
    public boolean tokenIssued = false;

    @JavascriptInterface
    public String getTokenForMessaging() {
        // The flag is set before tokenSource is read, so a null tokenSource throws and still uses
        // up the single issue.
        if (tokenIssued) return "";
        tokenIssued = true;
        return tokenSource.value;
    }
}
