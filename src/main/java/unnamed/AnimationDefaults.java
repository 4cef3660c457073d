/*
 * Holds shared animation defaults built once in the static initializer: a singleton instance, a
 * spring configuration from AnimationSpecs.spring and a default AnimationBehavior.
 */
package unnamed;

public final class AnimationDefaults {
    public static final AnimationBehavior Default;
    public static final AnimationDefaults Instance;
    public static final SpringConfig DefaultSpec;

    static {
        AnimationDefaults animationDefaults = new AnimationDefaults();
        Instance = animationDefaults;
        SpringConfig defaultSpring = AnimationSpecs.spring(0.0f, 0.0f, null, 7);
        DefaultSpec = defaultSpring;
        Default = new AnimationBehavior();
    }
}
