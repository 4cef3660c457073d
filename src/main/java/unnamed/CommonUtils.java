/*
 * Collects small stateless static helpers: lookups from integer codes, steps in a hash chain,
 * string concatenation in fixed orders, logging shortcuts that build a message and forward it, and
 * collection factories. No helper depends on another or on call order.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.applovin.shadow.okio.Path;
import com.explorestack.protobuf.StringValue;
import com.ironsource.mediationsdk.logger.IronLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

public abstract class CommonUtils {
    /**
     * Returns true for codes 2 and 3 and false for 1 and 4. Any other code reaches throw null,
     * which throws NullPointerException.
     */
    public static boolean isTypeEnabled(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        return false;
                    }
                    throw null;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Maps codes 1 to 17 to event-name strings. Codes 15 and 16 use the interstitial prefix and 17
     * gives "none". Any other code throws NullPointerException.
     */
    public static String getRewardedEventName(int i) {
        switch (i) {
            case 1:
                return "net.pubnative.hybid.rewarded.open";
            case 2:
                return "net.pubnative.hybid.rewarded.click";
            case 3:
                return "net.pubnative.hybid.rewarded.playable.click";
            case 4:
                return "net.pubnative.hybid.rewarded.close";
            case 5:
                return "net.pubnative.hybid.rewarded.error";
            case 6:
                return "net.pubnative.hybid.rewarded.video_error";
            case 7:
                return "net.pubnative.hybid.rewarded.video_start";
            case 8:
                return "net.pubnative.hybid.rewarded.video_skip";
            case 9:
                return "net.pubnative.hybid.rewarded.video_dismiss";
            case 10:
                return "net.pubnative.hybid.rewarded.video_finish";
            case 11:
                return "net.pubnative.hybid.rewarded.custom_end_card_show";
            case 12:
                return "net.pubnative.hybid.rewarded.custom_end_card_click";
            case 13:
                return "net.pubnative.hybid.rewarded.default_end_card_show";
            case 14:
                return "net.pubnative.hybid.rewarded.default_end_card_click";
            case 15:
                return "net.pubnative.hybid.interstitial.end_card_load_success";
            case 16:
                return "net.pubnative.hybid.interstitial.end_card_load_failure";
            case 17:
                return "none";
            default:
                throw null;
        }
    }

    /**
     * One step of a hash chain, computed as (hash + i) * i2 with silent int overflow. For example,
     * 0.0f hashes to 0, so with i = 5 and i2 = 31 the result is 155.
     */
    public static int combineFloatHash(float f, int i, int i2) {
        return (Float.hashCode(f) + i) * i2;
    }

    /**
     * Same step as for floats, using the list's own hashCode. A null list throws
     * NullPointerException.
     */
    public static int combineObjectHash(ImmutableStringList immutableStringList, int i, int i2) {
        return (immutableStringList.hashCode() + i) * i2;
    }

    public static int combineOptionalHash(Optional optional, int i, int i2) {
        return (optional.hashCode() + i) * i2;
    }

    /**
     * Writes str2 and the throwable at warn level under tag str, then returns an ApiError built
     * only from str3.
     */
    public static ApiError warnAndCreateError(String str, String str2, Throwable th, String str3) {
        Log.w(str, str2, th);
        return new ApiError(str3);
    }

    /**
     * Builds a copy of the first value with the second merged over it. buildPartial skips the
     * check that required fields are set.
     */
    public static StringValue mergeStringValues(StringValue stringValue, StringValue stringValue2) {
        return StringValue.newBuilder(stringValue).mergeFrom(stringValue2).buildPartial();
    }

    /**
     * Calling getClass() on the string only checks that it is not null.
     */
    public static String randomUuid() {
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        return uuid;
    }

    /**
     * Appends to the caller's builder, which stays changed, and returns its whole content. For
     * example, (3, 4, "x", "y") on an empty builder gives "3x4y".
     */
    public static String appendFourParts(int i, int i2, String str, String str2, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * The string comes first, then the number. For example, (7, "a", "b", "c") gives "a7bc".
     */
    public static String concatWithInt(int i, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(str3).toString();
    }

    public static String appendPath(Path path, String str) {
        return new StringBuilder(str).append(path).toString();
    }

    public static String appendFile(File file, String str) {
        return new StringBuilder(str).append(file).toString();
    }

    /**
     * The message is str followed by the exception's simple class name. It is logged under
     * category together with th and the debug flag, then returned.
     */
    public static String logExceptionName(Exception exc, String str, boolean debug, String category, Throwable th) {
        String concat = str.concat(exc.getClass().getSimpleName());
        AppLog.logEvent(category, concat, th, debug);
        return concat;
    }

    public static String appendFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    /**
     * Changes the caller's builder and returns everything it holds, not just the text appended
     * here.
     */
    public static String appendWithChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * locale is only checked for null, while the conversion itself uses locale2.
     */
    public static String toLowerCaseWithLocale(Locale locale, String str, Locale locale2) {
        locale.getClass();
        String lowerCase = str.toLowerCase(locale2);
        lowerCase.getClass();
        return lowerCase;
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder buildFloatString(String str, float f, String str2, float f2, String str3) {
        return new StringBuilder(str).append(f).append(str2).append(f2).append(str3);
    }

    /**
     * Copies the list first, so later changes to the source do not show through, and the result
     * rejects any changes.
     */
    public static List unmodifiableCopy(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }

    public static Map newSynchronizedMap() {
        return Collections.synchronizedMap(new HashMap());
    }

    /**
     * Joins str with th's string form and passes the text to com.my.target.jj.b.
     */
    public static void logError(String str, Throwable th) {
        com.my.target.jj.b(new StringBuilder(str).append(th).toString());
    }

    /**
     * Appends both strings to the caller's builder and logs its full content at verbose level,
     * including anything it held before.
     */
    public static void logVerbose(StringBuilder sb, String str, String str2, IronLog ironLog) {
        sb.append(str);
        sb.append(str2);
        ironLog.verbose(sb.toString());
    }

    public static void appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }
}
