/*
 * Helpers shared through several static instances: typeface creation with weight-based family
 * variants, parsing of TLS and rule-operator strings, metadata decoder choice by MIME type,
 * command parameter checks, reading view text into a Bundle, and turning text into a fixed-length
 * array of byte codes. Several methods first check CrashReporter.crashedObjects and return null if
 * the class or instance is listed. They also wrap their work in a catch that reports the throwable
 * and returns null, so callers must treat null as failure.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.explorestack.protobuf.adcom.Ad;
import com.explorestack.protobuf.adcom.NativeAssetPosition;

import io.bidmachine.LabelData;
import io.bidmachine.PositionData;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MiscUtils implements CommandValidator, TypefaceProvider, DecoderFactory {
    /**
     * These instances carry no state of their own and behave identically; they differ only in the
     * interface a caller uses them through.
     */
    public static final MiscUtils fontHelper = new MiscUtils();
    public static final MiscUtils fontLoader = new MiscUtils();
    public static final NullHelper nullHelper = new NullHelper(null);
    public static final MiscUtils fontFamilyHelper = new MiscUtils();
    public static final MiscUtils mediaHelper = new MiscUtils();
    public static final MiscUtils viewHelper = new MiscUtils();
    public static final AppEventLogger sizeHelper = new AppEventLogger(17);

    public MiscUtils(Object ignored) {
    }

    /**
     * Only the plain case (style 0, NORMAL flags, no family name) returns the shared
     * Typeface.DEFAULT. Otherwise the flags from AppUtil.computeFlags choose the style, applied to
     * the default family when the name is null or empty and to the named family otherwise.
     */
    public static Typeface createTypeface(String str, FlagSet2 flagSet2, int i) {
        if (i == 0 && Objects2.areEqual(flagSet2, FlagSet2.NORMAL)) {
            if (str == null || str.length() == 0) {
                return Typeface.DEFAULT;
            }
        }
        int iComputeFlags = AppUtil.computeFlags(i, flagSet2);
        return (str == null || str.length() == 0) ? Typeface.defaultFromStyle(iComputeFlags) : Typeface.create(str, iComputeFlags);
    }

    /**
     * Each item is converted with IndexedFunction(5). The results go under key "c" and the
     * timestamp under "d", and the Bundle is written to a Parcel whose marshalled bytes are
     * returned. The parcel is recycled only after its bytes have been taken.
     */
    public static byte[] serializeBundles(long timestamp, ImmutableStringList items) {
        IndexedFunction converter = new IndexedFunction(5);
        ArrayList arrayList = new ArrayList(items.size());
        Iterator it = items.iterator();
        while (it.hasNext()) {
            arrayList.add(converter.apply(it.next()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", arrayList);
        bundle.putLong("d", timestamp);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    public static TlsProtocolVersion parseTlsVersion(String str) {
        // Names must match exactly and case-sensitively. Any other string is reported through
        // ErrorReporter2 and yields null, and a null argument makes the string switch throw
        // NullPointerException.
        switch (str) {
            case "TLSv1.3":
                return TlsProtocolVersion.TLS_1_3;
            case "TLSv1.2":
                return TlsProtocolVersion.TLS_1_2;
            case "TLSv1.1":
                return TlsProtocolVersion.TLS_1_1;
            case "TLSv1":
                return TlsProtocolVersion.TLS_1_0;
            case "SSLv3":
                return TlsProtocolVersion.SSL_3_0;
            default:
                ErrorReporter2.report("Unexpected TLS version: ".concat(str));
                return null;
        }
    }

    public static RuleOperator parseRuleOperator(String str) {
        // Null input is the only case that returns null; any unrecognised or differently cased
        // name maps to UNKNOWN.
        if (str == null) {
            return null;
        }
        RuleOperator.Companion.getClass();
        return switch (str) {
            case "is_not" -> RuleOperator.IS_NOT;
            case "is_set" -> RuleOperator.IS_SET;
            case "is_not_set" -> RuleOperator.IS_NOT_SET;
            case "exact" -> RuleOperator.EXACT;
            case "starts_with" -> RuleOperator.STARTS_WITH;
            case "not_starts_with" -> RuleOperator.NOT_STARTS_WITH;
            case "ends_with" -> RuleOperator.ENDS_WITH;
            case "not_ends_with" -> RuleOperator.NOT_ENDS_WITH;
            case "icontains" -> RuleOperator.ICONTAINS;
            case "not_icontains" -> RuleOperator.NOT_ICONTAINS;
            case "is_date_before" -> RuleOperator.IS_DATE_BEFORE;
            case "is_date_after" -> RuleOperator.IS_DATE_AFTER;
            case "gt" -> RuleOperator.GT;
            case "gte" -> RuleOperator.GTE;
            case "lt" -> RuleOperator.LT;
            case "lte" -> RuleOperator.LTE;
            case "flag_evaluates_to" -> RuleOperator.FLAG_EVALUATES_TO;
            case "semver_eq" -> RuleOperator.SEMVER_EQ;
            case "semver_gt" -> RuleOperator.SEMVER_GT;
            case "semver_gte" -> RuleOperator.SEMVER_GTE;
            case "semver_lt" -> RuleOperator.SEMVER_LT;
            case "semver_lte" -> RuleOperator.SEMVER_LTE;
            case "semver_neq" -> RuleOperator.SEMVER_NEQ;
            case "semver_tilde" -> RuleOperator.SEMVER_TILDE;
            case "semver_caret" -> RuleOperator.SEMVER_CARET;
            case "semver_wildcard" -> RuleOperator.SEMVER_WILDCARD;
            case "regex" -> RuleOperator.REGEX;
            case "not_regex" -> RuleOperator.NOT_REGEX;
            case "in" -> RuleOperator.IN;
            default -> RuleOperator.UNKNOWN;
        };
    }

    public static final File getFacebookMlDir() {
        File file;
        // Once this class is listed as crashed, the directory lookup is skipped entirely.
        if (CrashReporter.crashedObjects.contains(MiscUtils.class)) {
            return null;
        }
        try {
            File filesDir = com.facebook.w.a().getFilesDir();
            file = new File(filesDir, "facebook_ml/");
            // Returns null if the facebook_ml directory is missing and mkdirs fails, or if
            // anything in the lookup throws; in that case the throwable is reported first.
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    file = null;
                }
            }
        } catch (Throwable th) {
            CrashReporter.reportThrowable(MiscUtils.class, th);
            file = null;
        }
        return file;
    }

    public static Bundle extractViewParams(EventBindingSpec eventBindings, View rootView, View hostView) {
        Bundle bundle = new Bundle();
        // With no bindings the result is an empty Bundle, never null.
        if (eventBindings == null) {
            return bundle;
        }
        List<EventParameter> list = Collections.unmodifiableList(eventBindings.parameters);
        for (EventParameter eventParameter : list) {
            String str = eventParameter.value;
            ArrayList arrayList = eventParameter.path;
            String str2 = eventParameter.name;
            // A non-empty literal value wins over the view path. A parameter with both an empty
            // value and an empty path is left out of the Bundle.
            if (str.length() > 0) {
                bundle.putString(str2, eventParameter.value);
            } else if (arrayList.size() > 0) {
                View view = rootView;
                // Paths whose source is "relative" are resolved from the host view; any other
                // source uses the root view.
                if (eventParameter.source.equals("relative")) {
                    view = hostView;
                }
                // The first matched view with non-empty text supplies the value.
                for (MatchedView matchedView : ComposeNodeHelpers.findViewsByPath(view, eventParameter.path, 0, -1, view.getClass().getSimpleName())) {
                    if (matchedView.getView() != null) {
                        String text = ViewTextUtils.getTextOfView(matchedView.getView());
                        if (text.length() > 0) {
                            bundle.putString(str2, text);
                            break;
                        }
                    }
                }
            }
        }
        return bundle;
    }

    // Checks that a command carries the parameters it needs.
    @Override
    public boolean hasRequiredParams(String str, HashMap map) {
        // Only the presence of keys is checked, not their values, and commands not listed here,
        // unknown ones included, always pass. For example, setResizeProperties with width, height
        // and both offsets but no allowOffscreen fails.
        switch (str) {
            case "playVideo":
            case "open":
            case "storePicture":
                return map.containsKey("url");
            case "createCalendarEvent":
                return map.containsKey("eventJSON");
            case "setOrientationProperties":
                return map.containsKey("allowOrientationChange") && map.containsKey("forceOrientation");
            case "setResizeProperties":
                return map.containsKey("width") && map.containsKey("height") && map.containsKey("offsetX") && map.containsKey("offsetY") && map.containsKey("customClosePosition") && map.containsKey("allowOffscreen");
            case "openPrivacySheet":
                return map.containsKey("data");
            case "useCustomClose":
                return map.containsKey("useCustomClose");
            default:
                return true;
        }
    }

    @Override
    public String stripPrefix(String str) {
        // Always drops the first eight characters, so input shorter than eight throws
        // StringIndexOutOfBoundsException.
        return str.substring(8);
    }

    @Override
    public boolean isSupported(String str) {
        // Membership in CommandRegistry.supported is exact, with no prefix stripping or case
        // folding.
        return CommandRegistry.supported.contains(str);
    }

    @Override
    public Typeface createDefault(int i, FlagSet2 flagSet2) {
        return createTypeface(null, flagSet2, i);
    }

    @Override
    public Typeface createNamed(NamedFontFamily fontFamily, FlagSet2 flagSet2, int i) {
        Typeface typeface;
        String str2 = fontFamily.name;
        // Weight in hundreds picks a suffix: 0-199 gives thin, 200-399 light, 500-599 medium and
        // 800-1099 black. 400-499, 600-799 and anything else get no suffix. For example, weight
        // 300 gives name + "-light", while weight 700 keeps the plain name.
        int weightClass = flagSet2.weight / 100;
        if (weightClass < 0 || weightClass >= 2) {
            if (2 <= weightClass && weightClass < 4) {
                str2 = str2.concat("-light");
            } else if (weightClass == 4) {
            } else {
                if (weightClass == 5) {
                    str2 = str2.concat("-medium");
                } else if (6 > weightClass || weightClass >= 8) {
                    if (8 <= weightClass && weightClass < 11) {
                        str2 = str2.concat("-black");
                    }
                }
            }
        } else {
            str2 = str2.concat("-thin");
        }
        int length = str2.length();
        // An empty family name with no suffix produces no variant and falls through to the plain
        // family.
        if (length == 0) {
            typeface = null;
        } else {
            // A weighted variant counts only if it differs from the platform defaults.
            Typeface typefaceCreateTypeface = createTypeface(str2, flagSet2, i);
            typeface = (Objects2.areEqual(typefaceCreateTypeface, Typeface.create(Typeface.DEFAULT, AppUtil.computeFlags(i, flagSet2))) || Objects2.areEqual(typefaceCreateTypeface, createTypeface(null, flagSet2, i))) ? null : typefaceCreateTypeface;
        }
        // When the variant is rejected or was never built, the plain family name is created with
        // the same flags instead.
        return typeface != null ? typeface : createTypeface(fontFamily.name, flagSet2, i);
    }

    public MetaDecoder createDecoder(androidx.media3.common.b format) {
        // A null MIME type goes straight to the error report. The two IndexedMetaDecoder branches
        // differ only in their constructor index, and any unsupported type is reported and returns
        // null.
        String str = format.n;
        if (str != null) {
            switch (str) {
                case "application/vnd.dvb.ait":
                    return new IndexedMetaDecoder(0);
                case "application/x-icy":
                    return new IcyMetaDecoder();
                case "application/id3":
                    return new Id3MetaDecoder(null);
                case "application/x-emsg":
                    return new IndexedMetaDecoder(1);
                case "application/x-scte35":
                    return new SpliceMetaDecoder();
                default:
                    break;
            }
        }
        ErrorReporter2.report(Strings.concat("Attempted to create decoder for unsupported MIME type: ", str));
        return null;
    }

    // Lazily creates the shared instance, skipping access once it has crashed.
    public synchronized SharedInstance getInstance() {
        SharedInstance instance = null;
        SharedInstance current = null;
        if (!CrashReporter.crashedObjects.contains(SharedInstance.class)) {
            try {
                current = SharedInstance.instance;
            } catch (Throwable th) {
                CrashReporter.reportThrowable(SharedInstance.class, th);
            }
        }
        // A missing instance is replaced by a new SharedInstance(0), while an existing one is
        // kept, so repeated calls hand back the same object.
        if (current == null) {
            SharedInstance created = new SharedInstance(0);
            if (!CrashReporter.crashedObjects.contains(SharedInstance.class)) {
                try {
                    SharedInstance.instance = created;
                } catch (Throwable th2) {
                    CrashReporter.reportThrowable(SharedInstance.class, th2);
                }
            }
        }
        // The result is read again from the shared field, so it is null whenever the class is
        // listed as crashed or the read throws.
        if (!CrashReporter.crashedObjects.contains(SharedInstance.class)) {
            try {
                instance = SharedInstance.instance;
            } catch (Throwable th3) {
                CrashReporter.reportThrowable(SharedInstance.class, th3);
            }
        }
        return instance;
    }

    public LabelData createLabelData(Ad.Display.Native.Asset.LabelAsset labelAsset) {
        PositionData positionData;
        try {
            NativeAssetPosition pos = labelAsset.getPos();
            // Only the four corner positions are supported; any other position returns null before
            // the content is decoded.
            switch (pos) {
                case ASSET_POSITION_TOP_LEFT:
                    positionData = PositionData.TopLeft;
                    break;
                case ASSET_POSITION_TOP_RIGHT:
                    positionData = PositionData.TopRight;
                    break;
                case ASSET_POSITION_BOTTOM_LEFT:
                    positionData = PositionData.BottomLeft;
                    break;
                case ASSET_POSITION_BOTTOM_RIGHT:
                    positionData = PositionData.BottomRight;
                    break;
                default:
                    positionData = null;
                    break;
            }
            if (positionData == null) {
                return null;
            }
            String content = labelAsset.getContent();
            content.getClass();
            byte[] bytes = content.getBytes(CharsetConstants.contentCharset);
            bytes.getClass();
            byte[] decoded = null;
            try {
                // Flag 2 is Base64.NO_WRAP. A decode failure is swallowed and ends in a null
                // result.
                decoded = Base64.decode(bytes, 2);
            } catch (Throwable th) {
            }
            if (decoded == null) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
            // A bitmap that fails to decode makes requireNonNull throw, and the outer catch turns
            // that into null, so the caller gets either a complete LabelData or null.
            return new LabelData(labelAsset.getW(), labelAsset.getH(), Objects.requireNonNull(bitmap), positionData);
        } catch (Throwable th2) {
            return null;
        }
    }

    public String normalizeWhitespace(String str) {
        if (CrashReporter.crashedObjects.contains(this)) {
            return null;
        }
        try {
            str.getClass();
            // startFound switches the scan from the left end to the right end once a non-blank
            // character is seen. The loop stops at a non-blank character on the right or when the
            // indices cross, so an all-blank string becomes "".
            int length = str.length() - 1;
            boolean startFound = false;
            int i = 0;
            // Trim characters up to and including the space from both ends.
            while (i <= length) {
                char ch = !startFound ? str.charAt(i) : str.charAt(length);
                boolean isBlank = Objects2.compare(ch, 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                    } else {
                        i++;
                    }
                } else {
                    if (!isBlank) {
                        break;
                    }
                    length--;
                }
            }
            // Example: "  a \t\n b  " is trimmed to "a \t\n b", and then the whitespace run
            // becomes one space, giving "a b".
            String string = str.subSequence(i, length + 1).toString();
            Pattern pattern = Pattern.compile("\\s+");
            pattern.getClass();
            string.getClass();
            StringUtils.checkLimit(0);
            Matcher matcher = pattern.matcher(string);
            // With no whitespace left, the string comes back unchanged, joined from a one-element
            // list.
            if (!matcher.find()) {
                return TextUtils.join(" ", (String[]) CollectionUtils2.listOf(string.toString()).toArray(new String[0]));
            }
            ArrayList arrayList = new ArrayList(10);
            int start = 0;
            // Keeps the text between consecutive whitespace runs, including the tail after the
            // last match, and joins the pieces with single spaces.
            do {
                arrayList.add(string.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            arrayList.add(string.subSequence(start, string.length()).toString());
            String[] parts = (String[]) arrayList.toArray(new String[0]);
            parts.getClass();
            return TextUtils.join(" ", parts);
        } catch (Throwable th) {
            CrashReporter.reportThrowable(this, th);
            return null;
        }
    }

    public boolean isMetadataMimeType(androidx.media3.common.b format) {
        String str = format.n;
        // Accepts exactly the five MIME types for which createDecoder builds a decoder.
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }

    public int[] encodeUtf8Padded(String str) {
        if (CrashReporter.crashedObjects.contains(this)) {
            return null;
        }
        try {
            str.getClass();
            // A successful result always has 128 slots holding the UTF-8 bytes as unsigned values
            // 0-255, cut off after 128 bytes and zero-padded below that. For example, "a b" gives
            // 97, 32, 98 followed by 125 zeros.
            int[] codes = new int[128];
            // If normalisation returns null, getBytes throws, and the catch reports it and returns
            // null.
            String normalized = normalizeWhitespace(str);
            Charset charset = Charset.forName("UTF-8");
            charset.getClass();
            byte[] bytes = normalized.getBytes(charset);
            bytes.getClass();
            for (int i = 0; i < 128; i++) {
                if (i < bytes.length) {
                    codes[i] = bytes[i] & 255;
                } else {
                    codes[i] = 0;
                }
            }
            return codes;
        } catch (Throwable th) {
            CrashReporter.reportThrowable(this, th);
            return null;
        }
    }

    public MiscUtils() {
    }
}
