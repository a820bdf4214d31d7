// Stand-in for Compose foundation's BringIntoViewSpec: how a scrollable container brings a child into
// view, of which there is one for phones (StandardBehavior) and one for TVs (TvBehavior). Nothing is laid
// out or scrolled here, so a spec is only chosen, never run.
package unnamed;

public interface PlatformBehavior {
    Companion Companion = new Companion();

    final class Companion {
    }
}
