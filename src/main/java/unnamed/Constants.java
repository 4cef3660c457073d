package unnamed;

public abstract class Constants {
    /**
     * Always 0. It is assigned before BaseConstants is touched.
     */
    public static final int ZERO_VALUE;

    // Načítanie hodnoty vynúti inicializáciu triedy BaseConstants.
    static {
        ZERO_VALUE = 0;
        int tmp = BaseConstants.VALUE;
    }
}
