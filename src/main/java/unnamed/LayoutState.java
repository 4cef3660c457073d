package unnamed;

/**
 * Mutable set of layout-pass values (space left, position, directions, line bounds and flags),
 * with no behavior beyond a debug toString. startLine and endLine start at 0, and recycle starts
 * true.
 */
public final class LayoutState {

  public int available;


  public int currentPosition;


  public int itemDirection;


  public int layoutDirection;


  public int startLine = 0;

  public int endLine = 0;


  public boolean recycle = true;

  public boolean isPreLayout;


  public boolean stopFocusable;


  @Override
  public final String toString() {
    return "LayoutState{"
        + "mAvailable="
        + available
        + ", mCurrentPosition="
        + currentPosition
        + ", mItemDirection="
        + itemDirection
        + ", mLayoutDirection="
        + layoutDirection
        + ", mStartLine="
        + startLine
        + ", mEndLine="
        + endLine
        + '}';
  }
}
