package unnamed;

import kotlin.Unit;

/** A semantics block that gives the element the captured content description. */
public final class ContentDescriptionLambda implements pe4 {
    public final String description;
    public final byte kind;

    public ContentDescriptionLambda(String description, byte kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsModifiers.setContentDescription((EventHandler) receiver, this.description);
        return Unit.INSTANCE;
    }
}
