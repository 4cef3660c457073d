/*
 * Keeps a symbol with an item list and an entry list, then for each of the 256 char codes scans
 * the entries, each cast to CharTable, for one whose symbol matches that code and puts it in a
 * 256-slot children array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CharTable {
    public final ArrayList entries;
    public final List items;
    public final char symbol;

    public CharTable(char symbol, List items, ArrayList entries) {
        this.symbol = symbol;
        this.items = items;
        this.entries = entries;
        CharTable[] children = new CharTable[256];
        for (int i = 0; i < 256; i++) {
            Iterator it = this.entries.iterator();
            Object next = null;
            boolean found = false;
            boolean duplicate = false;
            while (it.hasNext()) {
                Object candidate = it.next();
                if (((CharTable) candidate).symbol == i) {
                    // A second match for the same code ends the scan early; for example two
                    // entries with symbol 'a' leave slot 97 empty.
                    if (found) {
                        duplicate = true;
                        break;
                    }
                    next = candidate;
                    found = true;
                }
            }
            // A slot is filled only when exactly one entry has that symbol
            if (!found || duplicate) {
                next = null;
            }
            children[i] = (CharTable) next;
        }
    }
}
