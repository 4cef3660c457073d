package unnamed;

public final class LabelRange {
    public String label;
    public int startIndex;
    public int endIndex;

    public LabelRange(int i, int i2, String str) {
        this.startIndex = i;
        this.endIndex = i2;
        this.label = str;
    }

    /**
     * i is stored as endIndex and i2 as startIndex; l and i3 are not stored.
     */
    public LabelRange(int i, long l, String str, int i2, int i3) {
        this.label = str;
        this.endIndex = i;
        this.startIndex = i2;
    }

    public LabelRange() {
    }
}
