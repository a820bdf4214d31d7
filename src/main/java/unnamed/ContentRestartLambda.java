/*
 * Holds the arguments of one of two composables and, when invoked with a composer, composes that
 * composable again. The kind decides which composable runs and what the shared content field is
 * cast to.
 */
package unnamed;

import kotlin.Unit;

/**
 * Restart block of two composables, by kind (6 UiComposables.renderPlaceholder, 1
 * TransitUiUtils.ContentWrapper): composes the kind's composable again with the captured arguments.
 */
public final class ContentRestartLambda implements BinaryInvoker {
    public final Object content;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    /**
     * Used for kind 6: modifier stays null because the placeholder takes none.
     */
    public ContentRestartLambda(androidx.compose.runtime.internal.a content, int changed, byte kind) {
        this.content = content;
        this.modifier = null;
        this.changed = changed;
        this.kind = kind;
    }

    public ContentRestartLambda(ContentItem item, Modifier3 modifier, int changed, byte kind) {
        this.content = item;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Any kind but 6 takes the wrapper path, so content must then be a ContentItem or the cast
        // throws ClassCastException.
        if (this.kind == 6) {
            UiComposables.renderPlaceholder((androidx.compose.runtime.internal.a) this.content, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1));
        } else {
            TransitUiUtils.ContentWrapper((ContentItem) this.content, this.modifier, (Composer) o, ComposeUtils2.spreadBits(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
