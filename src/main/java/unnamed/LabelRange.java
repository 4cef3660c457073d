package unnamed;

public final class LabelRange {
    public String label;
    public int startIndex;
    public int endIndex;

    public LabelRange(int startIndex, int endIndex, String label) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.label = label;
    }

    /**
     * endIndex comes first and startIndex fourth; l and i3 are not stored.
     */
    public LabelRange(int endIndex, long l, String label, int startIndex, int i3) {
        this.label = label;
        this.endIndex = endIndex;
        this.startIndex = startIndex;
    }

    public LabelRange() {
    }
}
