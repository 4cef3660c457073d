/*
 * Takes one ParseResult from VAST parsing, stores its value on a Linear.Builder and passes any
 * parse errors to a SinkAdapter built over an ArrayList. The builder and list are the caller's own
 * references, so values and errors pile up there across calls. Several consumers with different
 * kinds can share one builder and list.
 */
package unnamed;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.ArrayList;
import java.util.List;

public final class LinearBuilderConsumer implements NonNullConsumer {
    public final int kind;
    public final Linear.Builder builder;
    public final ArrayList list;

    public LinearBuilderConsumer(Linear.Builder builder, ArrayList arrayList, int i) {
        this.kind = i;
        this.builder = builder;
        this.list = arrayList;
    }

    @Override
    public final void accept(Object linearRaw) {
        int kind = this.kind;
        ArrayList arrayList = this.list;
        Linear.Builder builder = this.builder;
        ParseResult parseResult = (ParseResult) linearRaw;
        // Kind picks the setter: 0 ad parameters, 1 media files, 2 video clicks, 3 tracking
        // events, any other value icons. The value is cast to that setter's type, so a kind that
        // doesn't match the value throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    builder.setAdParameters((AdParameters) parseResult.value);
                    // The adapter is invoked only when parseResult.errors is non-null.
                    Objects.onNotNull(parseResult.errors, new SinkAdapter(arrayList, 26));
                    return;
                }
            case 1:
                {
                    builder.setMediaFiles((List) parseResult.value);
                    Objects.onNotNull(parseResult.errors, new SinkAdapter(arrayList, 26));
                    return;
                }
            case 2:
                {
                    builder.setVideoClicks((VideoClicks) parseResult.value);
                    Objects.onNotNull(parseResult.errors, new SinkAdapter(arrayList, 26));
                    break;
                }
            case 3:
                {
                    builder.setTrackingEvents((List) parseResult.value);
                    Objects.onNotNull(parseResult.errors, new SinkAdapter(arrayList, 26));
                    return;
                }
            default:
                {
                    builder.setIcons((List) parseResult.value);
                    Objects.onNotNull(parseResult.errors, new SinkAdapter(arrayList, 26));
                }
        }
    }
}
