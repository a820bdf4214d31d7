/*
 * Pairs a ContentScope with a composable content block in final fields, so both can be passed
 * around as one value.
 */
package unnamed;

public final class ComposeContentHolder {
    public final ContentScope scope;
    public final androidx.compose.runtime.internal.a content;

    public ComposeContentHolder(ContentScope scope, androidx.compose.runtime.internal.a content) {
        this.scope = scope;
        this.content = content;
    }
}
