/*
 * Declares intrinsic size queries; the max forms take a density converter and constraints, while
 * the min forms take only the converter.
 */
package unnamed;

public interface IntrinsicMeasurable {

    int maxIntrinsicHeight(final DensityConverter p0, final Constraints p1);

    int maxIntrinsicWidth(final DensityConverter p0, final Constraints p1);

    int minIntrinsicHeight(final DensityConverter p0);

    int minIntrinsicWidth(final DensityConverter p0);
}
