// Stand-in for material3 ScaffoldLayout's body slot (its remembered { content(contentPadding) }
// lambda) under the name the recovered scaffold gives it; kind 17 is that slot.
package unnamed;

import kotlin.Unit;

public final class SlotContentLambda implements df4 {
    public final androidx.compose.runtime.internal.a content;
    public final Flow0 contentPadding;
    public final byte kind;

    public SlotContentLambda(androidx.compose.runtime.internal.a content, Flow0 contentPadding, byte kind) {
        this.content = content;
        this.contentPadding = contentPadding;
        this.kind = kind;
    }

    /** Composes the scaffold's content with the content padding the layout keeps. */
    @Override
    public Object invoke(Object composer, Object changed) {
        content.invoke(contentPadding, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
