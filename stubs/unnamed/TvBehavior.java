// Stand-in for Compose foundation's pivot BringIntoViewSpec of TVs (devices with the leanback feature):
// see PlatformBehavior.
package unnamed;

public final class TvBehavior implements PlatformBehavior {
    public static final TvBehavior TV_DEFAULT = new TvBehavior();

    private TvBehavior() {
    }
}
