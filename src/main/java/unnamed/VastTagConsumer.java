/*
 * Sends the child element names met while parsing an XML ad document to the right parser call,
 * with type choosing which parent element's children are expected. Each constructor fixes type
 * through its parameter order. The lists it receives are filled by the consumers created in accept
 * as the parser reads each child. Names are compared case-insensitively, and a name that matches
 * no branch is ignored.
 */
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;

public final class VastTagConsumer implements Consumer {
    // 0: VideoClicks children, 1: ViewableImpression children, 2: Wrapper children
    public final int type;
    /**
     * Parser that the consumers created in accept are handed to for the current child.
     */
    public final RegistryXmlParser parser;
    /**
     * The VideoClicks builder for type 0, the Wrapper builder for type 2, and for type 1 the list
     * that collects ViewUndetermined results.
     */
    public final Object target;
    /**
     * Type 0: the list passed to all three click branches. Type 1: Viewable results. Type 2:
     * Impression results.
     */
    public final ArrayList firstList;
    /**
     * Type 0: ClickTracking results. Types 1 and 2: the list that every branch passes to its
     * second consumer.
     */
    public final ArrayList secondList;
    /**
     * Type 0: CustomClick results. Type 1: NotViewable results. Type 2: Error element results.
     */
    public final ArrayList thirdList;

    public VastTagConsumer(RegistryXmlParser parser, VideoClicks.Builder builder, ArrayList firstList, ArrayList secondList, ArrayList thirdList) {
        this.type = 0;
        this.parser = parser;
        this.target = builder;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    public VastTagConsumer(RegistryXmlParser parser, ArrayList firstList, ArrayList secondList, Wrapper.Builder builder, ArrayList thirdList) {
        this.type = 2;
        this.parser = parser;
        this.firstList = firstList;
        this.secondList = secondList;
        this.target = builder;
        this.thirdList = thirdList;
    }

    public VastTagConsumer(RegistryXmlParser parser, ArrayList firstList, ArrayList secondList, ArrayList thirdList, ArrayList fourthList) {
        this.type = 1;
        this.parser = parser;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.target = fourthList;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.type) {
            // ClickThrough reaches the VideoClicks builder through CallbackDispatcher4, while
            // ClickTracking and CustomClick each fill their own list. firstList is passed to all
            // three, so whatever they share collects in one place.
            case 0: {
                final VideoClicks.Builder builder = (VideoClicks.Builder) this.target;
                final String str = (String) o;
                if (str.equalsIgnoreCase("ClickThrough")) {
                    this.parser.parseClass("ClickThrough", new CallbackDispatcher4(21, builder, this.firstList));
                } else if (str.equalsIgnoreCase("ClickTracking")) {
                    this.parser.parseClass("ClickTracking", new ListPairConsumer(this.secondList, this.firstList, 12));
                } else if (str.equalsIgnoreCase("CustomClick")) {
                    this.parser.parseClass("CustomClick", new ListPairConsumer(this.thirdList, this.firstList, 13));
                }
                return;
            }
            case 1: {
                final ArrayList undetermined = (ArrayList) this.target;
                final String str = (String) o;
                // The three viewability states differ only in which list the text lands in; each
                // also hands secondList to its second consumer.
                if ("Viewable".equalsIgnoreCase(str)) {
                    this.parser.parseString(new ListAppender(this.firstList, 10), new ErrorListConsumer(this.secondList, 17));
                } else if ("NotViewable".equalsIgnoreCase(str)) {
                    this.parser.parseString(new ListAppender(this.thirdList, 10), new ErrorListConsumer(this.secondList, 18));
                } else if ("ViewUndetermined".equalsIgnoreCase(str)) {
                    this.parser.parseString(new ListAppender(undetermined, 10), new ErrorListConsumer(this.secondList, 19));
                }
                return;
            }
            default: {
                // Text-only children such as VastAdTagURI, BlockedAdCategories and Error go
                // through parseString. Nested elements such as AdSystem, ViewableImpression,
                // AdVerifications and Creatives go through parseClass with a WrapperChildParser
                // whose last argument differs per element.
                final Wrapper.Builder builder = (Wrapper.Builder) this.target;
                final String str = (String) o;
                if (str.equalsIgnoreCase("Impression")) {
                    this.parser.parseClass("Impression", new ListPairConsumer(this.firstList, this.secondList, 14));
                } else if (str.equalsIgnoreCase("VastAdTagURI")) {
                    this.parser.parseString(new WrapperFieldSetter(builder, 5), new ErrorListConsumer(this.secondList, 23));
                } else if (str.equalsIgnoreCase("BlockedAdCategories")) {
                    this.parser.parseString(new WrapperFieldSetter(builder, 6), new ErrorListConsumer(this.secondList, 20));
                } else if (str.equalsIgnoreCase("AdSystem")) {
                    this.parser.parseClass("AdSystem", new WrapperChildParser(builder, this.secondList, 0));
                } else if (str.equalsIgnoreCase("Error")) {
                    this.parser.parseString(new ListAppender(this.thirdList, 10), new ErrorListConsumer(this.secondList, 21));
                } else if (str.equalsIgnoreCase("ViewableImpression")) {
                    this.parser.parseClass("ViewableImpression", new WrapperChildParser(builder, this.secondList, 1));
                } else if (str.equalsIgnoreCase("AdVerifications")) {
                    this.parser.parseClass("AdVerifications", new WrapperChildParser(builder, this.secondList, 2));
                } else if (str.equalsIgnoreCase("Creatives")) {
                    this.parser.parseClass("Creatives", new WrapperChildParser(builder, this.secondList, 3));
                }
                return;
            }
        }
    }
}
