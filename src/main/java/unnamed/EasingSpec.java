package unnamed;

/** The easing a timed value follows. */
public interface EasingSpec {
}
