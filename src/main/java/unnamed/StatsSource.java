package unnamed;

public enum StatsSource { LIVE, SAVED, SNAPSHOT, NONE;

    private static final EntryList $ENTRIES = new EntryArrayList((Enum[])values());
}
