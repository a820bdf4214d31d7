// Stand-in for glance's BackgroundModifier (androidx.glance), under the name the re-homed widget code gives it:
// the modifier that fills a widget element's background with a color resolved against the widget's Context.
package unnamed;

public final class BackgroundModifier implements Modifier4 {
    public final ContextLongProvider colorProvider;

    public BackgroundModifier(ContextLongProvider colorProvider) {
        this.colorProvider = colorProvider;
    }
}
