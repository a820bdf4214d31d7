// Stand-in for Compose runtime's SkippableUpdater (a value class around the composer) as the lowered
// materializer lambdas receive it boxed: the composer that updates the node being emitted.
package unnamed;

public final class ComposerUpdater {
    public final Object composer;

    public ComposerUpdater(Object composer) {
        this.composer = composer;
    }
}
