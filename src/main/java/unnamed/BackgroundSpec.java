/*
 * Defines one shared spec named Background with three children, color, image and video, each
 * mapped to a SerializerProvider4 built from its own integer, and a value mapper likewise built
 * from an integer.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class BackgroundSpec extends BaseSpec {

    public static final BackgroundSpec BACKGROUND = new BackgroundSpec(
            "Background",
            PairMaps.mapOf(
                    new Pair[]{
                            new Pair("color", new SerializerProvider4(8)),
                            new Pair("image", new SerializerProvider4(9)),
                            new Pair("video", new SerializerProvider4(10))
                    }
            ),
            new ValueMapper2(28)
    );

    public BackgroundSpec(final String name, final Map childrenProviders,
                          final Function1 valueMapper) {
        super(name, childrenProviders, valueMapper);
    }
}
