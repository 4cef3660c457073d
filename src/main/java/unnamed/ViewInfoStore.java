package unnamed;

import androidx.recyclerview.widget.w;

public final class ViewInfoStore {
    /**
     * Map from ViewHolder to its InfoRecord.
     */
    public final pi9 viewInfoMap = new pi9(0);

    /**
     * Sparse array of view holders; removed holders are marked as deleted in place.
     */
    public final wz5 changedHolders = new wz5(null);

    public final void removeViewInfo(w holder) {
        wz5 holders = this.changedHolders;
        // Scans from the last index down and stops at the first slot holding this holder. A slot
        // already marked deleted is left as it is, and c is set only when a slot actually changes.
        int i = holders.i() - 1;

        Object obj;
        while(true) {
            if (i < 0) {
                break;
            }

            if (holder == holders.j(i)) {
                Object[] values = holders.e;
                obj = values[i];
                Object deleted = m85.d;
                if (obj != deleted) {
                    values[i] = deleted;
                    holders.c = true;
                }
                break;
            }

            --i;
        }

        // The record is cleared before it goes back to ubb.d. A reused record therefore carries no
        // flags or info from this holder.
        ubb record = (ubb)this.viewInfoMap.remove(holder);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            ubb.d.b(record);
        }

    }

    /**
     * Adds the item information to the post layout list
     * @param holder The ViewHolder whose information is being saved
     * @param info The information to save
     */
    public final void recordPostLayout(w holder, vi8 info) {
        pi9 map = this.viewInfoMap;
        ubb record = (ubb) map.get(holder);
        if (record == null) {
            record = ubb.a();
            map.put(holder, record);
        }

        record.c = info;
        // Bit 8 marks post-layout info as present. The OR keeps any other bits, such as 4, that
        // the record already has.
        record.a |= 8;
    }

    /**
     * Takes the information stored for the given flag (4 for pre-layout, 8 for post-layout) and
     * clears that flag; the record is released once neither flag is left.
     * @param holder The ViewHolder whose information is being queried
     * @param flag The flag whose information is wanted
     * @return The stored information or null if there is none
     */
    public final vi8 popInfo(w holder, int flag) {
        pi9 map = this.viewInfoMap;
        vi8 result = null;
        int index = map.d(holder);
        if (index < 0) {
            return null;
        } else {
            ubb record = (ubb) map.k(index);
            if (record != null) {
                int flags = record.a;
                // If the flag is not set, the record stays unchanged and null is returned, even
                // though the holder has a record.
                if ((flags & flag) != 0) {
                    flags &= ~flag;
                    record.a = flags;
                    if (flag == 4) {
                        result = record.b;
                    } else if (flag == 8) {
                        result = record.c;
                    } else {
                        ErrorReporter2.f("Must provide flag PRE or POST");
                        return null;
                    }

                    // 12 is 4 | 8. Once neither bit remains, the entry is removed by index and the
                    // record is cleared and handed back. Any other bits, such as 1, are discarded
                    // with it.
                    if ((flags & 12) == 0) {
                        map.g(index);
                        record.a = 0;
                        record.b = null;
                        record.c = null;
                        ubb.d.b(record);
                    }
                }
            }

            return result;
        }
    }

    /**
     * Clears the lowest flag bit of the holder's record, if it has one.
     * @param holder The updated ViewHolder
     */
    public final void clearPreLayoutFlag(w holder) {
        ubb record = (ubb) this.viewInfoMap.get(holder);
        if (record == null) {
            return;
        }
        record.a &= ~1;
    }
}
