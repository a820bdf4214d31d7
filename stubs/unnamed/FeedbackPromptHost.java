// Stand-in for the Intercom SDK's "tell us more" feedback prompt host under the name the re-homed
// code in `unnamed` gives it: the view the prompt is shown over and its theme's source.
package unnamed;

public final class FeedbackPromptHost {
    public final Object container;
    public final Object themeProvider;

    public FeedbackPromptHost(Object container, Object themeProvider) {
        this.container = container;
        this.themeProvider = themeProvider;
    }
}
