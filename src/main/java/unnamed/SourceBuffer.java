package unnamed;

import java.util.ArrayList;

/**
 * Holds a host lifecycle and an item list that starts empty.
 */
public final class SourceBuffer {
  public final Lifecycle2 host;
  public final ArrayList items;

  public SourceBuffer(Lifecycle2 lifecycle2) {
    host = lifecycle2;
    items = new ArrayList<>();
  }
}
