/*
 * One class playing many unrelated roles, selected by the kind field. Each constructor stores a
 * different object in source, and each instance method casts source to the type it expects, so a
 * method works only on an instance built for that role. Static helpers read VAST XML with an
 * XmlPullParser, walking elements by depth and turning parse failures into VastException codes,
 * and parse path data strings into lists of path command objects. parseVast gets a parser from the
 * Function0 in source, and parseDocument checks the root element and hands its children to
 * forEachElement. Checked exceptions leave through sneakyThrow without being declared.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.protobuf.InvalidProtocolBufferException;
import com.unity3d.ads.datastore.WebviewConfigurationStore$WebViewConfigurationStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.nio.channels.FileChannel;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class VastParser implements ChildLayoutAccess, Defaults, ChannelSource, EventSink, Loader, ResultCallback, OnSuccessListener {

    /**
     * Chooses the role; the int constructor and onSuccess branch on it, while the other methods
     * assume the role from the type of source.
     */
    public final int kind;
    /**
     * Role-specific payload, depending on the constructor: a File, layout manager, tracker, relay,
     * parser supplier, float buffer, store default instance, list or map. It is mutable because
     * parsePathNodes replaces it with a larger float array.
     */
    public Object source;

    /**
     * Kinds 11, 15, 16 and 18 build a fixed helper. Every other kind gets a coroutine scope, built
     * from DispatcherProvider.create() plus zo2.f.
     */
    public VastParser(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                this.source = new InstallReferrerChecker();
                break;
            case 15:
                this.source = new ParserSupplier(13);
                break;
            case 16:
                this.source = new PointerVelocityTracker();
                break;
            case 18:
                WebviewConfigurationStore$WebViewConfigurationStore p = WebviewConfigurationStore$WebViewConfigurationStore.getDefaultInstance();
                // getClass() acts as a null check, so a null default instance throws
                // NullPointerException here rather than later.
                p.getClass();
                this.source = p;
                break;
            default:
                ContextElement ioDispatcher = DispatcherProvider.create();
                IoDispatcherHolder io = DispatchersHolder.io;
                this.source = CoroutineRunner.createScope(LayoutUtils.plusContext(ioDispatcher, zo2.f));
        }
    }

    /**
     * Must be called with the parser on a START_TAG. It walks forward to the END_TAG at that same
     * depth and passes each START_TAG's local name to f, so when it returns the parser sits on the
     * parent's closing tag.
     */
    public static void forEachElement(XmlPullParser p, Function1 f) {
        try {
            int d = p.getDepth();
            while (true) {
                // Event codes are XmlPullParser constants: 1 is END_DOCUMENT, 2 is START_TAG and 3
                // is END_TAG.
                switch (p.next()) {
                    case 1:
                        throw new VastException(100, "truncated document");
                    case 2:
                        String s = p.getName();
                        s.getClass();
                        // Drops a namespace prefix, so "vast:Ad" becomes "Ad"; a name without a
                        // colon is passed whole.
                        String localName = StringUtils.substringAfter(s, ':', s);
                        // f receives only the name. The loop visits every nested START_TAG, so
                        // descendants of a child that f does not consume are reported too.
                        f.invoke(localName);
                        continue;
                    case 3:
                        // An END_TAG at a deeper level belongs to a child; it falls through to the
                        // default branch and the walk continues.
                        if (p.getDepth() == d)
                            return;
                    default:
                        continue;
                }
            }
        } catch (Throwable thrown) {
            // Every exception, including the VastException for a truncated document, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the numbers that follow a one-letter command, stopping at the next command letter or
     * ')', and returns them as a float list wrapped in a VastParser of kind 0. Trace for "M10 20":
     * the space at index 3 adds 10 and marks index 4 to be skipped; nothing else ends a number, so
     * the tail "20" is parsed after the loop, giving [10.0, 20.0].
     */
    public static VastParser parseNumbers(String s) {
        int end = s.length();
        // i marks the index where the current number starts.
        int i = 1;
        boolean afterSeparator = false;
        ArrayList points = new ArrayList();
        // The first character is the command letter and is skipped.
        for (int curIndex = 1; curIndex < end; curIndex++) {
            // The character right after a separator that ended a number is skipped without being
            // examined.
            if (afterSeparator) {
                afterSeparator = false;
                continue;
            } else {
                switch (s.charAt(curIndex)) {
                    case '\t':
                    case '\n':
                    case ' ':
                    case ',': {
                        String str = s.substring(i, curIndex);
                        if (str.trim().length() > 0) {
                            points.add(Float.parseFloat(str));
                            if (s.charAt(curIndex) != '-') {
                                afterSeparator = true;
                                i = curIndex + 1;
                            } else {
                                i = curIndex;
                            }
                        } else {
                            // Only whitespace lies between i and this separator, so the start
                            // moves one place. For "M 5", i goes from 1 to 2 and the tail "5" is
                            // parsed at the end.
                            i++;
                        }
                    }
                    // The separator branch falls through to here and leaves the switch; a bare '-'
                    // also just continues the scan, staying part of the current number.
                    case '-':
                        break;
                    // Digits, '.', 'e' and any other character not listed stay part of the current
                    // number.
                    default:
                        continue;
                    case ')':
                    case 'L':
                    case 'l':
                    case 'V':
                    case 'c':
                    case 'h':
                    case 'm':
                    case 's':
                    case 'v':
                    case 'z':
                    case 'C':
                    case 'H':
                    case 'M':
                    case 'T':
                    case 't':
                    case 'q':
                    case 'A':
                    case 'Q':
                    case 'S':
                    case 'Z':
                    case 'a': {
                        // A command letter or ')' ends the list: any pending number is added and
                        // scanning stops there.
                        String str = s.substring(i, curIndex);
                        if (str.trim().length() > 0) {
                            points.add(Float.parseFloat(str));
                        }
                        return new VastParser(points, 0);
                    }
                }
            }
        }
        String str = s.substring(i);
        if (str.length() > 0) {
            // A trailing piece that is not a number is dropped rather than failing the call.
            try {
                points.add(Float.parseFloat(str));
            } catch (NumberFormatException nfe) {
                // ignore error
            }
        }
        return new VastParser(points, 0);
    }

    /**
     * Splits SVG-style path data into path node objects, one per complete group of values for each
     * command. It uses arrayList.source as a reusable float buffer, which must be a float[] of
     * length at least one. The buffer grows by doubling and the larger array is stored back in
     * source, so later calls reuse it. Returns null after reporting an unknown command.
     */
    public static ArrayList parsePathNodes(final VastParser arrayList, String pathDefinition) {
        ArrayList mutableList = new ArrayList();
        int area = pathDefinition.length();
        int itemCount = 0;
        // Skip leading and trailing whitespace.
        while (itemCount < area && Objects2.compare(pathDefinition.charAt(itemCount), 32) <= 0) {
            itemCount++;
        }
        while (area > itemCount && Objects2.compare(pathDefinition.charAt(area - 1), 32) <= 0) {
            area--;
        }
        // count is the number of values read for the current command; it is reset for each command
        // that takes values.
        int count = 0;
        while (itemCount < area) {
            int endNumber;
            char cCharAt;
            // Find the next command letter; 'e' belongs to a number's exponent.
            while (true) {
                endNumber = itemCount + 1;
                cCharAt = pathDefinition.charAt(itemCount);
                int lower = cCharAt | 0x20;
                // The product is zero or negative only when lower lies between 'a' and 'z', so
                // after setting bit 0x20 this accepts exactly the ASCII letters of either case.
                // Digits, '-', '.' and ',' already have that bit set and stay below 'a'.
                if ((lower - 'z') * (lower - 'a') <= 0 && lower != 'e') {
                    break;
                }
                // If the text ends without another letter, cCharAt becomes '\0' and itemCount
                // reaches the end, which finishes the outer loop.
                if (endNumber >= area) {
                    cCharAt = '\0';
                    break;
                }
                itemCount = endNumber;
            }
            if (cCharAt != '\0') {
                int type = cCharAt | 0x20;
                // 'z' and 'Z' take no values, so value reading is skipped and the scan resumes
                // just past the letter.
                if (type != 'z') {
                    while (endNumber < area && Objects2.compare(pathDefinition.charAt(endNumber), 32) <= 0) {
                        endNumber++;
                    }
                    // type has bit 0x20 set, so this holds for both 'A' and 'a'. Their fourth and
                    // fifth values, at indices 3 and 4, are flags read one character at a time.
                    boolean parsingArcFlags = type == 'a';
                    count = 0;
                    float value;
                    do {
                        long p;
                        // Arc flags are single characters that may be written without separators.
                        if (parsingArcFlags && 3 <= count && count < 5) {
                            p = ComposeLayouts.nextFloat(endNumber, Math.min(endNumber + 1, area), pathDefinition);
                        } else {
                            p = ComposeLayouts.nextFloat(endNumber, area, pathDefinition);
                        }
                        // nextFloat returns one long: the high 32 bits hold the index where
                        // reading stopped and the low 32 bits hold the float's raw bits. A NaN
                        // value ends this command's list of values.
                        endNumber = (int) (p >>> 32);
                        value = Float.intBitsToFloat((int) (p & 0xffffffffL));
                        if (!Float.isNaN(value)) {
                            float[] curPoints = (float[]) arrayList.source;
                            int next = count + 1;
                            curPoints[count] = value;
                            // Growing right after a write, whenever the next slot would be out of
                            // range, always leaves a free slot for the next write. For example,
                            // with length 2 and count 1, the write goes to index 1, then next = 2
                            // triggers a copy into an array of length 4.
                            if (next >= curPoints.length) {
                                float[] newPoints = new float[next * 2];
                                System.arraycopy(curPoints, 0, newPoints, 0, curPoints.length);
                                arrayList.source = newPoints;
                            }
                            count = next;
                        }
                        // Whitespace and commas between values are skipped, so "10,20" and "10 20"
                        // read the same.
                        while (endNumber < area && (Objects2.compare(pathDefinition.charAt(endNumber), 32) <= 0 || pathDefinition.charAt(endNumber) == ',')) {
                            endNumber++;
                        }
                    } while (endNumber < area && !Float.isNaN(value));
                }
                float[] array = (float[]) arrayList.source;
                // Values are used in fixed-size groups per command: A/a take 7, C/c take 6, Q/q
                // and S/s take 4, L/l, M/m and T/t take 2, and H/h and V/v take 1. A trailing
                // partial group is dropped, so "L1 2 3" yields a single line to (1, 2).
                switch (cCharAt) {
                    case 'A':
                        for (int index = 0; index <= count - 7; index += 7) {
                            // A flag is false only for 0.0f; 1.0f or any other value gives true.
                            mutableList.add(new PathArcTo(array[index], array[index + 1], array[index + 2], Float.compare(array[index + 3], 0.0f) != 0, Float.compare(array[index + 4], 0.0f) != 0, array[index + 5], array[index + 6]));
                        }
                        break;
                    case 'C':
                        for (int index = 0; index <= count - 6; index += 6) {
                            mutableList.add(new PathCurveTo(array[index], array[index + 1], array[index + 2], array[index + 3], array[index + 4], array[index + 5]));
                        }
                        break;
                    case 'H':
                        for (int index = 0; index <= count - 1; index++) {
                            mutableList.add(new PathHorizontalTo(array[index]));
                        }
                        break;
                    case 'L':
                        for (int index = 0; index <= count - 2; index += 2) {
                            mutableList.add(new PathLineTo(array[index], array[index + 1]));
                        }
                        break;
                    case 'M':
                        // The first pair starts a new subpath and any further pairs become
                        // line-tos, so "M0 0 10 10" gives a move to (0, 0) and a line to (10, 10).
                        if (count - 2 >= 0) {
                            mutableList.add(new PathMoveTo(array[0], array[1]));
                            for (int index = 2; index <= count - 2; index += 2) {
                                mutableList.add(new PathLineTo(array[index], array[index + 1]));
                            }
                        }
                        break;
                    case 'Q':
                        for (int index = 0; index <= count - 4; index += 4) {
                            mutableList.add(new PathQuadTo(array[index], array[index + 1], array[index + 2], array[index + 3]));
                        }
                        break;
                    case 'S':
                        for (int index = 0; index <= count - 4; index += 4) {
                            mutableList.add(new PathReflectiveCurveTo(array[index], array[index + 1], array[index + 2], array[index + 3]));
                        }
                        break;
                    case 'T':
                        for (int index = 0; index <= count - 2; index += 2) {
                            mutableList.add(new PathReflectiveQuadTo(array[index], array[index + 1]));
                        }
                        break;
                    case 'V':
                        for (int index = 0; index <= count - 1; index++) {
                            mutableList.add(new PathVerticalTo(array[index]));
                        }
                        break;
                    case 'Z':
                    case 'z':
                        mutableList.add(PathClose.INSTANCE);
                        break;
                    case 'a':
                        for (int index = 0; index <= count - 7; index += 7) {
                            mutableList.add(new PathRelativeArcTo(array[index], array[index + 1], array[index + 2], Float.compare(array[index + 3], 0.0f) != 0, Float.compare(array[index + 4], 0.0f) != 0, array[index + 5], array[index + 6]));
                        }
                        break;
                    case 'c':
                        for (int index = 0; index <= count - 6; index += 6) {
                            mutableList.add(new PathRelativeCurveTo(array[index], array[index + 1], array[index + 2], array[index + 3], array[index + 4], array[index + 5]));
                        }
                        break;
                    case 'h':
                        for (int index = 0; index <= count - 1; index++) {
                            mutableList.add(new PathRelativeHorizontalTo(array[index]));
                        }
                        break;
                    case 'l':
                        for (int index = 0; index <= count - 2; index += 2) {
                            mutableList.add(new PathRelativeLineTo(array[index], array[index + 1]));
                        }
                        break;
                    case 'm':
                        // Relative move works the same way, with any extra pairs becoming relative
                        // line-tos.
                        if (count - 2 >= 0) {
                            mutableList.add(new PathRelativeMoveTo(array[0], array[1]));
                            for (int index = 2; index <= count - 2; index += 2) {
                                mutableList.add(new PathRelativeLineTo(array[index], array[index + 1]));
                            }
                        }
                        break;
                    case 'q':
                        for (int index = 0; index <= count - 4; index += 4) {
                            mutableList.add(new PathRelativeQuadTo(array[index], array[index + 1], array[index + 2], array[index + 3]));
                        }
                        break;
                    case 's':
                        for (int index = 0; index <= count - 4; index += 4) {
                            mutableList.add(new PathRelativeReflectiveCurveTo(array[index], array[index + 1], array[index + 2], array[index + 3]));
                        }
                        break;
                    case 't':
                        for (int index = 0; index <= count - 2; index += 2) {
                            mutableList.add(new PathRelativeReflectiveQuadTo(array[index], array[index + 1]));
                        }
                        break;
                    case 'v':
                        for (int index = 0; index <= count - 1; index++) {
                            mutableList.add(new PathRelativeVerticalTo(array[index]));
                        }
                        break;
                    default:
                        // An unrecognised letter, such as 'B', is reported and ends the whole
                        // parse with null instead of a partial list.
                        Logger3.reportInvalid(cCharAt, "Unknown command for: ");
                        return null;
                }
                // After each command, the search for the next letter resumes where value reading
                // stopped.
                itemCount = endNumber;
            } else {
                itemCount = endNumber;
            }
        }
        return mutableList;
    }

    /**
     * Builds a MediaFileInfo from the current element's attributes and text, and must be called on
     * the element's START_TAG. Missing numeric attributes read as 0 and missing string attributes
     * as "". Returns null when MediaUrls.clean returns null for the text.
     */
    public static MediaFileInfo readMediaFile(final XmlPullParser p, final boolean vpaid) {
        String type = readAttribute("type", p);
        String deliveryAttr = readAttribute("delivery", p);
        int width = readIntAttribute("width", p);
        int height = readIntAttribute("height", p);
        int bitrate = readIntAttribute("bitrate", p);
        int maxBitrate = readIntAttribute("maxBitrate", p);
        String framework = readAttribute("apiFramework", p);
        // An empty apiFramework becomes "VPAID" for VPAID media and stays empty otherwise.
        if (framework.length() == 0) {
            if (vpaid) {
                framework = "VPAID";
            } else {
                framework = "";
            }
        }
        String codec = readAttribute("codec", p);
        // The text is read last because readText moves the parser to the END_TAG, where attributes
        // can no longer be read.
        String url = MediaUrls.clean(readText(p));
        if (url == null) {
            return null;
        } else {
            return new MediaFileInfo(url, type, deliveryAttr, width, height, bitrate, maxBitrate, framework, codec, vpaid);
        }
    }

    /**
     * Reads an attribute with no namespace and trims it; an absent attribute gives "", so callers
     * never see null.
     */
    public static final String readAttribute(final String str, final XmlPullParser xmlPullParser) {
        String attributeValue = xmlPullParser.getAttributeValue((String) null, str);
        String title = null;
        if (attributeValue != null) {
            title = StringUtils.trim(attributeValue).toString();
        }
        if (title == null) {
            return "";
        }
        return title;
    }

    /**
     * Absent, non-numeric and negative values all give 0. For example "-5" and "abc" give 0, and "
     * 720 " gives 720 because readAttribute trims it first.
     */
    public static final int readIntAttribute(final String str, final XmlPullParser xmlPullParser) {
        Integer parsed = StringReplacer.toIntOrNull(10, readAttribute(str, xmlPullParser));
        if (parsed != null && parsed.intValue() >= 0) {
            return parsed.intValue();
        }
        return 0;
    }

    /**
     * Consumes the rest of an element whose START_TAG was just read. Depth starts at 1, each
     * nested START_TAG adds one and each END_TAG subtracts one, so it stops on the matching
     * END_TAG. For "<a><b/></a>" read after <a>, depth goes 1, 2, 1, 0.
     */
    public static void skipElement(XmlPullParser p) {
        try {
            int d = 1;
            while (d > 0) {
                switch (p.next()) {
                    case 1:
                        throw new VastException(100, "truncated document");
                    case 2:
                        d++;
                        break;
                    case 3:
                        d--;
                        break;
                    default:
                        continue;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collects the current element's text up to its END_TAG, skipping child elements whole, and
     * returns it trimmed. It is called on the START_TAG. next() reports CDATA sections as TEXT, so
     * CDATA content is included.
     */
    public static String readText(XmlPullParser p) {
        try {
            int d = p.getDepth();
            StringBuilder builder = new StringBuilder();
            while (true) {
                switch (p.next()) {
                    case 1:
                        throw new VastException(100, "truncated document");
                    case 2:
                        // A child element and all of its text are dropped, so "<x>a<b>c</b>d</x>"
                        // yields "ad".
                        skipElement(p);
                        break;
                    case 3:
                        // Only the END_TAG at the starting depth ends the read, since skipElement
                        // has already consumed the end tags of children.
                        if (p.getDepth() == d)
                            return StringUtils.trim(builder.toString()).toString();
                        break;
                    case 4:
                        builder.append(p.getText());
                        break;
                    default:
                        continue;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public FileChannel openChannel() throws FileNotFoundException {
        // Used when source holds a File. A missing file throws FileNotFoundException, and the
        // caller must close the returned channel, which also closes the stream.
        return new FileInputStream((File) this.source).getChannel();
    }

    @Override
    public int getItemCount() {
        // Returns the layout manager's left padding.
        return ((RecyclerView.LayoutManager) this.source).getPaddingLeft();
    }

    /**
     * Treats packedValues as two maximum speeds, one for x and one for y. A zero, negative or NaN
     * component makes Requirements.fail run. Each axis tracker then computes its velocity with its
     * own maximum, and the two results are packed back into one long.
     */
    public long computeVelocity(long packedValues) {
        PointerVelocityTracker tracker = (PointerVelocityTracker) this.source;
        if (!(PackedVelocity.x(packedValues) > 0.0f) || !(PackedVelocity.y(packedValues) > 0.0f)) {
            Requirements.fail("maximumVelocity should be a positive value. You specified=".concat(PackedVelocity.format(packedValues)));
        }
        return AppUtil.packFloats(((AxisVelocityTracker) tracker.xAxis).calculateVelocity(PackedVelocity.x(packedValues)), ((AxisVelocityTracker) tracker.yAxis).calculateVelocity(PackedVelocity.y(packedValues)));
    }

    @Override
    public void attach(AdEvent2 event) {
        // source is an EventRelay here, and the event is passed to it unchanged.
        EventRelay relay = (EventRelay) this.source;
        relay.onEvent(event);
    }

    public VastDocument parseVast(String str) {
        try {
            try {
                // source must be a Function0 that returns an XmlPullParser; a parser is requested
                // on every call.
                XmlPullParser xmlPullParser = (XmlPullParser) ((Function0) this.source).invoke();
                try {
                    // Namespace processing is turned off, so names keep prefixes such as "vast:Ad"
                    // and callers strip them; DOCTYPE processing is turned off too. A parser that
                    // rejects a feature throws, and that error is ignored so parsing still goes
                    // ahead.
                    xmlPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                    xmlPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-docdecl", false);
                } catch (XmlPullParserException featureError) {
                    // ignore error
                }
                StringReader stringReader = new StringReader(str);
                xmlPullParser.setInput(stringReader);
                return parseDocument(xmlPullParser);
            } catch (VastException vastError) {
                throw vastError;
            } catch (XmlPullParserException parserError) {
                throw new VastException(100, "malformed XML");
            } catch (IOException readError) {
                throw new VastException(100, "unreadable XML");
            } catch (RuntimeException runtimeError) {
                throw new VastException(100, TextJoiner.join("malformed XML (", runtimeError.getClass().getSimpleName(), ")"));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object getDefaultValue() {
        // Returns the default store instance that the kind 18 constructor stored.
        return (WebviewConfigurationStore$WebViewConfigurationStore) this.source;
    }

    @Override
    public int getChildCount() {
        RecyclerView.LayoutManager manager = (RecyclerView.LayoutManager) this.source;
        // Returns the layout manager's width minus its right padding.
        return manager.getWidth() - manager.getPaddingRight();
    }

    /**
     * Skips events until the first START_TAG; reaching END_DOCUMENT first means the document has
     * no element.
     */
    public VastDocument parseDocument(XmlPullParser p) throws IOException, XmlPullParserException, VastException {
        int type;
        for (type = p.getEventType(); type != 2 && type != 1; type = p.next()) {
            // continue search for start tag
        }
        if (type != 2) {
            throw new VastException(100, "empty document");
        }
        String rootName = p.getName();
        rootName.getClass();
        // The root check ignores any prefix, so "<v:VAST>" passes, while "<Vast>" fails with code
        // 101 because the comparison is case-sensitive.
        if (!StringUtils.substringAfter(rootName, ':', rootName).equals("VAST")) {
            throw new VastException(101, "root is not <VAST>");
        }
        String vastVersion = p.getAttributeValue((String) null, "version");
        // A missing version attribute becomes "" rather than null.
        if (vastVersion == null) {
            vastVersion = "";
        }
        ArrayList ads = new ArrayList();
        ArrayList loose = new ArrayList();
        // Each child element's name goes to a LambdaDispatcher2 that holds this object, p and both
        // lists; the same two list objects are then passed to VastDocument.
        forEachElement(p, new LambdaDispatcher2(this, p, ads, loose, 15));
        return new VastDocument(vastVersion, ads, loose);
    }

    @Override
    public void writeTo2(Object obj, ProtoOutput output) throws IOException {
        ((WebviewConfigurationStore$WebViewConfigurationStore) obj).writeTo(output);
    }

    @Override
    public View getChildAt2(int index) {
        return ((RecyclerView.LayoutManager) this.source).getChildAt(index);
    }

    @Override
    public Object readStore(FileInputStream fileInputStream) throws StoreReadException {
        try {
            try {
                // getClass() rejects a null result with NullPointerException. A protobuf decoding
                // error becomes StoreReadException with the cause attached, and other I/O errors
                // pass through sneakyThrow unchanged.
                WebviewConfigurationStore$WebViewConfigurationStore store = WebviewConfigurationStore$WebViewConfigurationStore.parseFrom(fileInputStream);
                store.getClass();
                return store;
            } catch (InvalidProtocolBufferException protoError) {
                throw new StoreReadException("Cannot read proto.", protoError);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 19 receives a String and forwards it to the relay in source; every other kind
        // treats the value as AppSetIdInfo.
        switch (kind) {
            case 19:
                String str = (String) obj;
                ((EventRelay) this.source).onValue(str);
                break;
            default:
                AppSetIdInfo appSetIdInfo = (AppSetIdInfo) obj;
                // Only an id with scope 2 is stored in the holder; any other scope leaves the
                // previous id in place.
                if (appSetIdInfo.getScope() == 2) {
                    AppSetIdHolder holder = (AppSetIdHolder) this.source;
                    holder.appSetId = appSetIdInfo.getId();
                }
                break;
        }
    }

    @Override
    public int getDecoratedStart(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The start edge includes decorations but not the left margin, so a view at decorated left
        // 20 with a margin of 8 reports 12.
        return ((RecyclerView.LayoutManager) this.source).getDecoratedLeft(view) - layoutParams.leftMargin;
    }

    @Override
    public int getDecoratedEnd(View view) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The end edge adds the right margin, so decorated right 100 with a margin of 8 gives 108.
        return ((RecyclerView.LayoutManager) this.source).getDecoratedRight(view) + layoutParams.rightMargin;
    }

    /**
     * General constructor that stores obj as the payload for kind num without checks; parseNumbers
     * builds its result through it.
     */
    public VastParser(Object obj, int num) {
        this.kind = num;
        this.source = obj;
    }

    public VastParser(AbstractMap<?, ?> map) {
        this.kind = 22;
        // getClass() makes a null map fail here with NullPointerException.
        map.getClass();
        this.source = map;
    }

    /**
     * source stays null and the flag argument is not stored.
     */
    public VastParser(int kind, boolean flag) {
        this.kind = kind;
    }

    public VastParser(View view) {
        this.kind = 9;
        // On API 30 and later, the insets controller wrapper is used and given the view; earlier
        // versions use BillingConnection built on the view.
        if (Build.VERSION.SDK_INT >= 30) {
            this.source = new InsetsControllerApi30(view);
            InsetsControllerApi30 impl = (InsetsControllerApi30) this.source;
            impl.view = view;
        } else {
            this.source = new BillingConnection(view);
        }
    }

    public VastParser(WindowInsetsController windowInsetsController) {
        this.kind = 9;
        // Wraps an existing controller directly, with no view.
        InsetsControllerApi30 impl = new InsetsControllerApi30(null);
        impl.controller = windowInsetsController;
        this.source = impl;
    }

    public VastParser(ArrayList arrayList) {
        this.kind = 10;
        // Stores a read-only view of the list, so later changes to arrayList made by its owner
        // stay visible through it.
        this.source = Collections.unmodifiableList(arrayList);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable passes through as it is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)", which makes the
        // calling statement end in a throw.
        throw (T) thrown;
    }
}
