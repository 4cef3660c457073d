/*
 * Pairs a lifecycle with an item list that starts empty and, being final, is never replaced.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;

public final class SourceBuffer {
  public final Lifecycle host;
  public final ArrayList items;

  public SourceBuffer(Lifecycle host) {
    this.host = host;
    items = new ArrayList<>();
  }
}
