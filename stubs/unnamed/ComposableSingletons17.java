// Stand-in for material3 Scaffold's composable singletons (ComposableSingletons$ScaffoldKt) under
// the name the recovered scaffold (UiHelpers2.SurfaceComposable) gives them: the defaults of its
// top bar, bottom bar, snackbar host and floating action button slots, each the empty content {}.
package unnamed;

import kotlin.Unit;

public final class ComposableSingletons17 {
    public static final df4 defaultContainer = new EmptySlot();
    public static final df4 defaultDetailContent = new EmptySlot();
    public static final df4 defaultNestedScrollConnection = new EmptySlot();
    public static final df4 defaultContent = new EmptySlot();

    private ComposableSingletons17() {
    }

    /** A slot's empty default content: composes nothing. */
    private static final class EmptySlot implements df4 {
        @Override
        public Object invoke(Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    }
}
