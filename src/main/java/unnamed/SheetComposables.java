package unnamed;

import kotlin.Unit;

/**
 * The default slot composables of BottomSheetKt's sheet layouts: the top, center and bottom content a
 * sheet gets when its caller passes none, and the fallbacks for a slot left null. Nothing in the
 * tree shows what they hold, so each composes nothing.
 */
public final class SheetComposables {
    public static final BinaryInvoker defaultTop = new EmptySlot();
    public static final BinaryInvoker defaultCenter = new EmptySlot();
    public static final BinaryInvoker defaultBottom = new EmptySlot();
    public static final BinaryInvoker fallbackTop = new EmptySlot();
    public static final BinaryInvoker fallbackCenter = new EmptySlot();
    public static final BinaryInvoker fallbackBottom = new EmptySlot();
    public static final BinaryInvoker simpleTop = new EmptySlot();
    public static final BinaryInvoker simpleCenter = new EmptySlot();
    public static final BinaryInvoker simpleBottom = new EmptySlot();
    public static final BinaryInvoker simpleFallbackTop = new EmptySlot();
    public static final BinaryInvoker simpleFallbackCenter = new EmptySlot();
    public static final BinaryInvoker simpleFallbackBottom = new EmptySlot();

    private SheetComposables() {
    }

    /** The modal sheet DispatchLambda5 composes (onDismiss, modifier, state, options); like the slots, it composes nothing. */
    public static void sheet(kotlin.jvm.functions.Function0<Unit> onDismiss, Modifier3 modifier, SheetController controller, SheetOptions options, Composer composer, int changed) {
    }

    /** A slot composable (composer, changed flags) that emits no content. */
    private static final class EmptySlot implements BinaryInvoker {
        @Override
        public Object invoke(Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    }
}
