package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content blocks of material3's tooltip, chosen by kind. Kind 2 is the tooltip popup's content
 * (DrawingUtils.TooltipPopup): the tooltip described by the description string, whose content is
 * composed in place (the pane title and live region it is announced with are semantics, which
 * nothing reads here).
 */
public final class TooltipContentLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TooltipContentLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        String description = (String) this.first;
        androidx.compose.runtime.internal.a tooltip = (androidx.compose.runtime.internal.a) this.second;
        int changed = ((Number) changedFlags).intValue();
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            tooltip.invoke(impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
