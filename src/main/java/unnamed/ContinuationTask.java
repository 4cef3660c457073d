/*
 * Runs one of many deferred actions chosen by kind, each reading its two captured operands first
 * and second with casts fixed per kind. Kind 0 computes a packed point for a card's text
 * selection, and kinds 1 to 9 open a link, cut a path out of a URL string, share text, open a
 * protocol's install links, update state or forward to callbacks. The remaining kinds pass both
 * operands to static helpers and return their result. A mismatch between kind and operand types
 * surfaces as a ClassCastException only when invoke runs.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;
import com.yandex.mobile.ads.common.AdRequestError;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ContinuationTask implements Function0 {

    /**
     * Selects the branch of invoke; any value outside 0 to 28 falls to the default branch.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * Builds a kind 1 task that opens the holder's URL with the launcher; linkScope is not stored.
     */
    public ContinuationTask(LinkScope linkScope, LinkHolder first, ActivityLauncher second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    public ContinuationTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                CardModel cardModel = (CardModel) obj3;
                long j = ((Background2) ((MutableValueHolder) obj2).getValue()).packed;
                PointResult selection = cardModel.getSelection();
                // Sentinel packed result returned by every early exit of kind 0.
                long j2 = 9205357640488583168L;
                if (selection == null) {
                    return new PointResult(j2);
                }
                long acceptConfirm = selection.packed;
                EditableText editable = cardModel.getEditable();
                if (editable == null || editable.text.length() == 0) {
                    return new PointResult(j2);
                }
                ViewMode viewMode = (ViewMode) cardModel.mode.getValue();
                long m;
                // Modes mapped to 1 or 2 take the start offset from the high 32 bits of the bounds
                // range, and mode 3 takes the low 32 bits; a null mode returns the sentinel and an
                // unmapped one fails.
                switch (viewMode != null ? ModeSwitchMap.$EnumSwitchMapping$0[viewMode.ordinal()] : -1) {
                    case -1:
                        return new PointResult(j2);
                    case 1:
                    case 2: {
                        long range = cardModel.getBounds().range;
                        int rangeMarker = TextRangeStatics.marker;
                        m = range >> 32;
                        break;
                    }
                    case 3: {
                        long range = cardModel.getBounds().range;
                        int rangeMarker = TextRangeStatics.marker;
                        m = range & 4294967295L;
                        break;
                    }
                    default:
                        ArgumentChecks.fail();
                        return null;
                }
                TextLayoutHolder textLayoutHolder = cardModel.layout;
                TextLayoutInfo layout = textLayoutHolder != null ? textLayoutHolder.getLayout() : null;
                if (layout == null) {
                    return new PointResult(j2);
                }
                TextLayoutHolder textLayoutHolder2 = cardModel.layout;
                EditableText editableText = textLayoutHolder2 != null ? (EditableText) textLayoutHolder2.textState.value : null;
                if (editableText == null) {
                    return new PointResult(j2);
                }
                // The chosen offset is mapped through the card's line mapping and clamped to the
                // text length, then its line is looked up.
                int m2 = RangeUtils.coerceInInt(cardModel.lines.mapOffset((int) m), 0, editableText.text.length());
                // The x coordinate is the float stored in the high 32 bits of the mapped selection
                // position.
                float intBitsToFloat = Float.intBitsToFloat((int) (layout.mapPosition(acceptConfirm) >> 32));
                LayoutLines layoutLines = layout.lines;
                Indent indent = layoutLines.indent;
                int d = indent.lineOf(m2);
                float e = layoutLines.lineLeft(d);
                float f = layoutLines.lineRight(d);
                // Min and max order the line's left and right before clamping, so a line whose
                // left exceeds its right still gives a valid range.
                float coerceInFloat = RangeUtils.coerceInFloat(intBitsToFloat, Math.min(e, f), Math.max(e, f));
                // Unless the packed value j is zero, a point farther from its line than half the
                // int in j's high 32 bits is dropped: for a span of 0 to 100, x 120 clamps to 100,
                // a distance of 20, and a width of 40 gives a limit of 20, so the point is kept.
                if (!Background2.packedEquals(j, 0L) && Math.abs(intBitsToFloat - coerceInFloat) > ((int) (j >> 32)) / 2) {
                    return new PointResult(j2);
                }
                float f2 = indent.lineTop(d);
                // y is the line's vertical middle, so top 10 and bottom 30 give 20; x and y are
                // packed as raw float bits into the high and low halves.
                float b = ((indent.lineBottom(d) - f2) / 2.0f) + f2;
                return new PointResult(((long) Float.floatToRawIntBits(coerceInFloat) << 32) | (Float.floatToRawIntBits(b) & 4294967295L));
            case 1:
                LinkHolder linkHolder = (LinkHolder) obj3;
                ActivityLauncher activityLauncher = (ActivityLauncher) obj2;
                LinkResult linkResult = (LinkResult) linkHolder.item;
                // Only URL results are opened and other link results do nothing; a missing handler
                // activity is passed with the message "Can't open <url>." to a static helper, and
                // an IllegalArgumentException from parsing or launching is dropped.
                if (linkResult instanceof UrlResult) {
                    try {
                        String url = ((UrlResult) linkResult).url;
                        try {
                            activityLauncher.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (ActivityNotFoundException exception) {
                            com.facebook.appevents.m.k(TextJoin.join("Can't open ", url, "."), exception);
                        }
                    } catch (IllegalArgumentException unused) {
                    }
                }
                return unit;
            case 2:
                ArrayList arrayList = (ArrayList) obj3;
                UrlParts urlParts = (UrlParts) obj2;
                String str = urlParts.raw;
                // An empty list yields an empty string before the raw text is scanned.
                if (arrayList.isEmpty()) {
                    return "";
                }
                // The slash search starts at the origin text length plus three, so origin length 5
                // starts it at index 8, and a slash at 11 with a '?' at 15 returns characters 11
                // to 14; no slash gives an empty string, and no '?' or '#' returns the rest from
                // the slash.
                int length = urlParts.origin.text.length() + 3;
                int indexOfChar = StringUtils.indexOfChar(str, '/', length, 4);
                if (indexOfChar == -1) {
                    return "";
                }
                int indexOfAny = StringUtils.indexOfAny(str, new char[]{'?', '#'}, indexOfChar, false);
                if (indexOfAny == -1) {
                    return str.substring(indexOfChar);
                }
                return str.substring(indexOfChar, indexOfAny);
            case 3:
                Context context = (Context) obj3;
                // Shares the card's subscription URL through ShareUtils with a fixed subject.
                ShareUtils.shareText(context, ((FormatCard) obj2).getSubscriptionUrl(), "Acme Tunnel subscription");
                return unit;
            case 4:
                Context context2 = (Context) obj3;
                VpnProtocol vpnProtocol = (VpnProtocol) obj2;
                int[] protocolMapping = ProtocolMappings.$EnumSwitchMapping$0;
                String packageId;
                // Both switches read the same mapping table, one for the store package id and one
                // for a web download page; an unmapped protocol fails and returns null before
                // anything opens.
                switch (protocolMapping[vpnProtocol.ordinal()]) {
                    case 1:
                        packageId = "com.wireguard.android";
                        break;
                    case 2:
                        packageId = "org.amnezia.awg";
                        break;
                    case 3:
                        packageId = "net.openvpn.openvpn";
                        break;
                    default:
                        ArgumentChecks.fail();
                        return null;
                }
                String marketUrl = "market://details?id=".concat(packageId);
                String downloadUrl;
                switch (protocolMapping[vpnProtocol.ordinal()]) {
                    case 1:
                        downloadUrl = "https://www.wireguard.com/install/";
                        break;
                    case 2:
                        downloadUrl = "https://github.com/amnezia-vpn/amneziawg-android/releases/latest";
                        break;
                    case 3:
                        downloadUrl = "https://openvpn.net/client/";
                        break;
                    default:
                        ArgumentChecks.fail();
                        return null;
                }
                // The store URI is listed before the web page, and the protocol's display name
                // goes along with them.
                ConfigUiUtils.openInViewerApp(context2, SetFactory.listOf(new String[]{marketUrl, downloadUrl}), vpnProtocol.getDisplayName());
                return unit;
            case 5:
                ((Function1) obj3).invoke((List) obj2);
                return unit;
            case 6:
                Toggleable toggleable = (Toggleable) obj3;
                IntHolder intHolder = (IntHolder) obj2;
                // The holder is set to 1 only when the toggle is off; an enabled toggle leaves it
                // as it is.
                if (!toggleable.enabled) {
                    Destination destination = Destination.LOCATIONS;
                    intHolder.setIntValue(1);
                }
                return unit;
            case 7:
                Context context3 = (Context) obj3;
                FreeState freeState = (FreeState) ((DerivedStateRecordHolder) obj2).getValue();
                // The state value is read at invoke time, so the link opened is whatever the
                // derived state holds then.
                AppHelpers.openUrl(context3, freeState.getTelegramLink());
                return unit;
            case 8:
                // The flag is cleared before the login event is logged through the controller.
                AuthFlowController authFlowController = (AuthFlowController) obj3;
                ((MutableValueHolder) obj2).setValue(Boolean.FALSE);
                AuthFlowController.logEvent(authFlowController, "login");
                return unit;
            case 9:
                Function1 function12 = (Function1) obj3;
                BillingPeriod billingPeriod = (BillingPeriod) obj2;
                // Forwards the billing period to the captured callback.
                function12.invoke(billingPeriod);
                return unit;
            // From here on each kind passes both operands to a static helper and returns its
            // result unchanged.
            case 10:
                return com.startapp.sdk.internal.a5.a((com.startapp.sdk.internal.e9) obj3,
                        (com.startapp.sdk.internal.a5) obj2);
            case 11:
                return yads.ag.a((yads.hg) obj3, (Context) obj2);
            case 12:
                return yads.at5.a((yads.at5) obj3, (yads.ys5) obj2);
            case 13:
                return yads.at5.a((yads.at5) obj3, (AdRequestError) obj2);
            case 14:
                return yads.b4.a((Context) obj3, (yads.b4) obj2);
            case 15:
                return yads.bh3.a((yads.yt5) obj3, (Context) obj2);
            case 16:
                return com.inmobi.media.c.a((com.inmobi.media.c) obj3, (com.inmobi.media.od) obj2);
            case 17:
                return com.chartboost.sdk.impl.c1.a((com.chartboost.sdk.impl.v7) obj3, (com.chartboost.sdk.impl.c1) obj2);
            case 18:
                return yads.ds5.a((yads.ds5) obj3, (yads.is5) obj2);
            case 19:
                return yads.ds5.a((yads.ds5) obj3, (AdRequestError) obj2);
            case 20:
                return yads.ep.a((Context) obj3, (yads.ep) obj2);
            case 21:
                return com.chartboost.sdk.impl.fg.a((RewardedCallback) obj3, (Rewarded) obj2);
            case 22:
                return com.inmobi.media.gl0.a((View) obj3, (com.inmobi.media.fl0) obj2);
            case 23:
                return yads.gs5.a((yads.gs5) obj3, (yads.is5) obj2);
            case 24:
                return yads.gs5.a((yads.gs5) obj3, (AdRequestError) obj2);
            case 25:
                return com.chartboost.sdk.impl.i.a((com.chartboost.sdk.impl.i) obj3, (com.chartboost.sdk.impl.c0) obj2);
            case 26:
                return yads.jl5.a((ImageView) obj3, (View) obj2);
            case 27:
                return yads.ko.a((yads.ko) obj3, (yads.d9) obj2);
            case 28:
                return yads.lr0.a((View.OnClickListener) obj3, (View) obj2);
            // The default branch also covers every kind above 28, treating the operands as a start
            // callback and its error.
            default:
                return com.chartboost.sdk.impl.ng.a((StartCallback) obj3, (StartError) obj2);
        }
    }
}
