/*
 * Captures every argument of one renderContentWithDefaults call plus that call's changed flags.
 * Invoking it with a composer calls the function again with the same values in its own parameter
 * order, so the call can be repeated from this object alone.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Restart block of AppUtils2.renderContentWithDefaults: composes it again with the captured arguments. */
public final class SurfaceRestartLambda implements BinaryInvoker {
    public final Modifier3 modifier;
    public final ContentSlot slot;
    public final ComposeFunction2 content;
    public final Action1 onValueChanged;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onDismiss;
    public final Action1 onResult;
    public final float size;
    public final Action1 onSelected;
    public final Function0 onOpen;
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
    /**
     * These are the flags of the captured call. Invoke sets their lowest bit before spreading
     * them, so the stored value itself is never changed.
     */
    public final int changed;

    /**
     * The parameter order matches the order renderContentWithDefaults is called with in invoke,
     * with modifier first and changed last. It is not the order SurfaceContentLambda uses, so
     * values must be passed by position with care.
     */
    public SurfaceRestartLambda(Modifier3 modifier, ContentSlot slot, ComposeFunction2 content, Action1 onValueChanged,
            Function0 onClick, Function0 onLongClick, Function0 onDismiss, Action1 onResult, float size,
            Action1 onSelected, Function0 onOpen, Function0 onClose, ButtonStyle buttonStyle,
            androidx.compose.ui.graphics.Shape buttonShape, ValueProvider3 valueProvider, Function0 onShow,
            Function0 onHide, Function0 onExpand, Function0 onCollapse, Action1 onSubmit, Action1 onTextChanged,
            Function0 onCancel, int changed) {
        this.modifier = modifier;
        this.slot = slot;
        this.content = content;
        this.onValueChanged = onValueChanged;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.onResult = onResult;
        this.size = size;
        this.onSelected = onSelected;
        this.onOpen = onOpen;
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
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Worked example: a stored changed of 0x10 becomes 0x11 before spreadBits, while 0x11
        // stays 0x11, because OR with 1 only ever sets the lowest bit.
        AppUtils2.renderContentWithDefaults(modifier, slot, content, onValueChanged, onClick, onLongClick, onDismiss,
                onResult, size, onSelected, onOpen, onClose, buttonStyle, buttonShape, valueProvider, onShow, onHide,
                onExpand, onCollapse, onSubmit, onTextChanged, onCancel, (Composer) composer,
                ComposeUtils2.spreadBits(changed | 1));
        // Unit is the result BinaryInvoker callers receive.
        return kotlin.Unit.INSTANCE;
    }
}
