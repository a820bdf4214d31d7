/*
 * Holds every argument of a composable call and replays it when invoked with a composer. `kind`
 * selects which of two renderers is re-run with the stored model, text, modifier, action, style
 * and content.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda4 implements BinaryInvoker {
    public final byte kind;
    public final ContentModel model;
    public final String text;
    public final Modifier3 modifier;
    public final Action1 onAction;
    public final ContentStyle style;
    public final Object content;
    /**
     * These are the caller's packed changed bits from the original call. The default bits record
     * which arguments were omitted.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableLambda4(ContentModel model, String text, Modifier3 modifier, Action1 action1, ContentStyle style, Object content, int changedFlags, int defaultFlags, byte kind) {
        this.kind = kind;
        this.model = model;
        this.text = text;
        this.modifier = modifier;
        this.onAction = action1;
        this.style = style;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int defaults = this.defaultFlags;
        int changed = this.changedFlags;
        Object contentObject = this.content;
        // The kind selects which composable is restarted
        switch (b) {
            case 0: {
                // For kind 0 the content must be `ComposableContent`; any other type fails on this
                // cast.
                ComposableContent composableContent = (ComposableContent) contentObject;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored changed flags before re-invoking; the default flags
                // are passed as they are.
                int updatedChanged = ComposeUtils2.spreadBits(changed | 1);
                CommonFunctions.renderContent(this.model, this.text, this.modifier, this.onAction, this.style, composableContent, composer, updatedChanged, defaults);
                return unit;
            }
            // Every kind other than 0 lands here. The content is then cast to a composable lambda
            // and passed to the second renderer with the same flag handling as kind 0.
            default: {
                androidx.compose.runtime.internal.a composableLambda = (androidx.compose.runtime.internal.a) contentObject;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedChanged = ComposeUtils2.spreadBits(changed | 1);
                androidx.glance.appwidget.protobuf.z.c(this.model, this.text, this.modifier, this.onAction, this.style, composableLambda, composer, updatedChanged, defaults);
                return unit;
            }
        }
    }
}
