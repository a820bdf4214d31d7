// Stand-in for Compose UI's Modifier.onKeyEvent under the name the recovered tooltip anchor (DrawingUtils) gives it:
// the element keeps the handler; no key events are sent here, so it is never called.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HoverModifiers {
    private HoverModifiers() {
    }

    public static Modifier3 withHandler(Modifier3 modifier, Function1 handler) {
        return (Modifier3) modifier.then(new KeyHandler(handler));
    }

    /** The handler a modifier gives key events to. */
    public static final class KeyHandler implements Modifier3.Element {
        public final Function1 handler;

        public KeyHandler(Function1 handler) {
            this.handler = handler;
        }
    }
}
