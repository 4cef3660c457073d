/*
 * Holds a date formatter and a random source as one fixed pair. The constructor passes each
 * argument through requireNonNull before storing it, so a null is caught at construction rather
 * than at first use.
 */
package unnamed;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.DateFormatUtils;
import com.smaato.sdk.video.utils.RandomUtils;

public final class DateAndRandomUtils {

    public final DateFormatUtils dateFormatter;
    public final RandomUtils randomSource;

    public DateAndRandomUtils(final DateFormatUtils dateFormatter, final RandomUtils randomSource) {
        this.dateFormatter = Objects.requireNonNull(dateFormatter);
        this.randomSource = Objects.requireNonNull(randomSource);
    }
}
