/*
 * Eleven nullable Long slots that are read from a field map parsed out of raw text and written
 * back by toMap under the same integer keys, 0 to 10.
 */
package unnamed;

import java.util.HashMap;

public final class LongFieldsMessage extends WindowRegistry {

    public Long slot0;
    public Long slot1;
    public Long slot2;
    public Long slot3;
    public Long slot4;
    public Long slot5;
    public Long slot6;
    public Long slot7;
    public Long slot8;
    public Long slot9;
    public Long slot10;
    
    public LongFieldsMessage(String rawText) {
       super(28);
       HashMap fieldMap = WindowRegistry.parseFields(rawText);

        // When parsing gives no map, every slot stays null; a missing key also leaves its slot
        // null, and a value that is not a Long fails the cast.
        if (fieldMap != null) {
              slot0 = (Long) fieldMap.get(0);
              slot1 = (Long) fieldMap.get(1);
              slot2 = (Long) fieldMap.get(2);
              slot3 = (Long) fieldMap.get(3);
              slot4 = (Long) fieldMap.get(4);
              slot5 = (Long) fieldMap.get(5);
              slot6 = (Long) fieldMap.get(6);
              slot7 = (Long) fieldMap.get(7);
              slot8 = (Long) fieldMap.get(8);
              slot9 = (Long) fieldMap.get(9);
              slot10 = (Long) fieldMap.get(10);
           }
    }

    @Override
    public final HashMap toMap() {

        HashMap map;
        map = new HashMap();
        // Null slots are still put, so the map always holds all eleven keys.
        map.put(0, this.slot0);
        map.put(1, this.slot1);
        map.put(2, this.slot2);
        map.put(3, this.slot3);
        map.put(4, this.slot4);
        map.put(5, this.slot5);
        map.put(6, this.slot6);
        map.put(7, this.slot7);
        map.put(8, this.slot8);
        map.put(9, this.slot9);
        map.put(10, this.slot10);
        return map;
    }

}
