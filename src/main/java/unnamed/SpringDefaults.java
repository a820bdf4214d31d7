/*
 * Shared spring configurations created once at class load: one float spring config and two default
 * SpringConfig instances.
 */
package unnamed;

public abstract class SpringDefaults {
    public static final FloatSpringConfig DEFAULT_SPRING = new FloatSpringConfig(0);
    public static final SpringConfig STIFF_SPRING = new SpringConfig();
    public static final SpringConfig SLOW_SPRING = new SpringConfig();
}
