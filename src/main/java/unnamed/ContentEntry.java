package unnamed;

import kotlin.Unit;

/**
 * One entry of a ComposableItemList (addContent): composed with the list's item scope, it shows its
 * header content, when it has one, then its content. The list and the dismiss request are kept with
 * it.
 */
public final class ContentEntry implements Action3 {
    public final BinaryInvoker content;
    public final ComposableItemList list;
    public final androidx.compose.runtime.internal.a headerContent;
    public final Callback0 onDismissRequest;

    public ContentEntry(BinaryInvoker content, ComposableItemList list, androidx.compose.runtime.internal.a headerContent,
            Callback0 onDismissRequest) {
        this.content = content;
        this.list = list;
        this.headerContent = headerContent;
        this.onDismissRequest = onDismissRequest;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (this.headerContent != null) {
            this.headerContent.invoke(composerImpl, 0);
        }
        this.content.invoke(composerImpl, 0);
        return Unit.INSTANCE;
    }
}
