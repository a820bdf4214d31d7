// Stand-in for the Intercom SDK's coloured content composable re-homed in unnamed (IntercomComposeLambda kind 5):
// a block's content in the given colour. There is no Intercom here: nothing is drawn.
package unnamed;

public final class ColoredContent {
    private ColoredContent() {
    }

    public static void Content(Object content, long color, Composer composer, int changed) {
    }
}
