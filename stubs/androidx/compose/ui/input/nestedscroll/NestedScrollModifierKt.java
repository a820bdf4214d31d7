// Stand-in for Compose ui's Modifier.nestedScroll (androidx.compose.ui.input.nestedscroll): the element keeps its connection and dispatcher; nothing scrolls here, so neither is ever called.
package androidx.compose.ui.input.nestedscroll;

import unnamed.Modifier3;

public final class NestedScrollModifierKt {
    private NestedScrollModifierKt() {
    }

    public static Modifier3 nestedScroll(Modifier3 modifier, Object connection, Object dispatcher) {
        return modifier.then(new NestedScrollElement(connection, dispatcher));
    }

    /** The nested-scroll element: the connection that takes part in its children's scrolls, and the dispatcher. */
    public static final class NestedScrollElement implements Modifier3.Element {
        public final Object connection;
        public final Object dispatcher;

        NestedScrollElement(Object connection, Object dispatcher) {
            this.connection = connection;
            this.dispatcher = dispatcher;
        }
    }
}
