/*
 * Adds no behavior; it only passes its source to ScrollStateBase.
 */
package unnamed;

public final class ScrollStateHolder
    extends ScrollStateBase
{

    public ScrollStateHolder(ScrollStateSource scrollStateSource)
    {
        super(scrollStateSource);
    }
}
