/*
 * Slide directions, where each key is the lowercase second half of the name; for example,
 * LeftRight gives "right".
 */
package unnamed;

public enum SlideDirection implements KeyProvider {
    LeftRight("right"),
    TopBottom("bottom"),
    RightLeft("left"),
    BottomTop("top");
    
    public final String key;

    SlideDirection(String str) {
        this.key = str;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
