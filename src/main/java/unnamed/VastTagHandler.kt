/*
 * Element callback for walking VAST XML, where kind picks the nesting level: kind 0 looks for
 * Creative, kind 1 reads Linear, and any other kind reads an InLine or Wrapper ad. Each level
 * passes a nested handler to VastParser.forEachElement and skips elements it does not match. All
 * levels write to the shared result reference, and a filled result stops later matches from being
 * parsed.
 */
package unnamed

import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

class VastTagHandler(
    private val result: Ref.ObjectRef<Any?>,
    private val reader: VastParser,
    private val parser: XmlPullParser,
    private val kind: Int
) : (String) -> Unit {

    /**
     * Starts at kind 0, so result ends up holding a VastLinear found under some Creative.
     */
    constructor(reader: VastParser, parser: XmlPullParser, result: Ref.ObjectRef<Any?>) : this(result, reader, parser, 0)

    override operator fun invoke(element: String) {
        when (kind) {
            0 -> {
                if (element == "Creative") {
                    // The nested handler shares result, so the first Linear under any Creative
                    // fills it for all later Creatives.
                    VastParser.forEachElement(parser, VastTagHandler(result, reader, parser, 1))
                } else {
                    VastParser.skipElement(parser)
                }
            }

            1 -> {
                // Only the first Linear element is read
                if (element == "Linear" && result.element == null) {
                    val holder = ValueHolder()
                    val items = ArrayList<Any?>()
                    val properties = LinkedHashMap<Any?, Any?>()
                    val text = Ref.ObjectRef<Any?>()
                    // text starts as an empty string, so the VastLinear gets an empty string
                    // unless the element handler replaces it.
                    text.element = ""
                    val extraItems = ArrayList<Any?>()
                    VastParser.forEachElement(parser, VastElementHandler(holder, reader, parser, items, properties, text, extraItems))
                    result.element = VastLinear(holder.value, items, properties, text.element as String?, extraItems)
                } else {
                    VastParser.skipElement(parser)
                }
            }

            else -> {
                if (element != "InLine" && element != "Wrapper") {
                    VastParser.skipElement(parser)
                } else if (result.element == null) {
                    // InLine and Wrapper produce the same structure and differ only in this flag.
                    val isWrapper = element == "Wrapper"
                    val firstText = Ref.ObjectRef<Any?>()
                    firstText.element = ""
                    val items = ArrayList<Any?>()
                    val extraItems = ArrayList<Any?>()
                    val secondText = Ref.ObjectRef<Any?>()
                    secondText.element = ""
                    // linear starts empty, so the VastAd's linear part is null unless the element
                    // handler sets it.
                    val linear = Ref.ObjectRef<Any?>()
                    VastParser.forEachElement(parser, VastElementHandler(firstText, reader, parser, secondText, items, extraItems, linear))
                    result.element = VastAd(
                        isWrapper,
                        firstText.element as String?,
                        items,
                        extraItems,
                        secondText.element as String?,
                        linear.element as VastLinear?
                    )
                } else {
                    // A second ad is skipped, so result keeps the first one.
                    VastParser.skipElement(parser)
                }
            }
        }
    }
}
