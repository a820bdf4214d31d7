/*
 * Holds the box content of renderContentWithDefaults together with every other argument of that
 * call. Each invocation either composes that content or skips its group, depending on the low bits
 * of the changed flags it is passed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Box content of AppUtils2.renderContentWithDefaults. Inferred from that site (no file shows the
 * body): it composes the given content inside the box; the size, slot, style and callbacks are
 * captured with it but nothing shows their use here.
 */
public final class SurfaceContentLambda implements Action3 {
    public final float size;
    public final ContentSlot slot;
    public final ComposeFunction2 content;
    public final Function0 onClick;
    public final Function0 onDismiss;
    public final Action1 onValueChanged;
    public final Action1 onResult;
    public final Function0 onClose;
    public final ButtonStyle buttonStyle;
    public final androidx.compose.ui.graphics.Shape buttonShape;
    public final ValueProvider3 valueProvider;
    public final Function0 onShow;
    public final Function0 onHide;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    public final Action1 onSubmit;
    public final Action1 onTextChanged;
    public final Function0 onCancel;
    public final Function0 onLongClick;
    public final Action1 onSelected;
    public final Function0 onOpen;

    /**
     * Each argument is stored in the field of the same name without any check, so a null is kept
     * as given. A null content throws a NullPointerException only once invoke decides to compose.
     */
    public SurfaceContentLambda(float size, ContentSlot slot, ComposeFunction2 content, Function0 onClick,
            Function0 onDismiss, Action1 onValueChanged, Action1 onResult, Function0 onClose, ButtonStyle buttonStyle,
            androidx.compose.ui.graphics.Shape buttonShape, ValueProvider3 valueProvider, Function0 onShow,
            Function0 onHide, Function0 onExpand, Function0 onCollapse, Action1 onSubmit, Action1 onTextChanged,
            Function0 onCancel, Function0 onLongClick, Action1 onSelected, Function0 onOpen) {
        this.size = size;
        this.slot = slot;
        this.content = content;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onValueChanged = onValueChanged;
        this.onResult = onResult;
        this.onClose = onClose;
        this.buttonStyle = buttonStyle;
        this.buttonShape = buttonShape;
        this.valueProvider = valueProvider;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onSubmit = onSubmit;
        this.onTextChanged = onTextChanged;
        this.onCancel = onCancel;
        this.onLongClick = onLongClick;
        this.onSelected = onSelected;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The composer must be a ComposerImpl and the flags a boxed Integer. Any other type throws
        // a ClassCastException, and a null flag value throws a NullPointerException on unboxing.
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        // Worked cases: for changed 16, the first argument is 0 and 16 & 0x11 is 16, so the second
        // argument is false. For 17 they are 1 and true, and for 0 they are 0 and true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The content gets the same composer but changed 0, not the flags this block received.
            content.invoke(composer, 0);
        } else {
            // Taking the skip branch leaves the content's group as it already stands in the
            // composition instead of running content.
            composer.skipToGroupEnd();
        }
        // Unit is returned because Action3 needs an object result.
        return kotlin.Unit.INSTANCE;
    }
}
