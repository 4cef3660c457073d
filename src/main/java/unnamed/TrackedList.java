/*
 * ArrayList subclass adding no members; it behaves exactly like ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public final class TrackedList extends ArrayList {
}
