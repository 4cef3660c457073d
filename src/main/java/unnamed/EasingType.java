/*
 * Four easing curves, each exposing a fixed string key, e.g. EaseInOut returns "ease_in_out".
 */
package unnamed;

public enum EasingType implements KeyProvider {

    Linear("linear"),
    EaseIn("ease_in"),
    EaseOut("ease_out"),
    EaseInOut("ease_in_out");

    public final String key;

    EasingType(String key) {
        this.key = key;
    }

    @Override
    public String getKey() {
        return this.key;
    }
}
