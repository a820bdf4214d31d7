/*
 * Stores the twelve arguments of a part-list composable call and replays them, unchanged, each
 * time it is invoked with a composer. Repeated invocations therefore draw the same list with the
 * same part, duration, interaction source, enabled and progress state, shape, content, click and
 * trailing callbacks, and modifier.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import io.intercom.android.sdk.models.Part;

import java.util.List;

import kotlin.Unit;

public final class PartListInvoker implements BinaryInvoker {
    public final List items;
    public final Part part;
    public final long duration;
    public final InteractionSourceHolder interactionSource;
    public final boolean enabled;
    public final boolean showProgress;
    public final ShapeSpec shape;
    public final Action1 content;
    public final Function0 onClick;
    public final Action1 trailing;
    public final float progress;
    public final Modifier3 modifier;

    public PartListInvoker(List items, Part part, long duration, InteractionSourceHolder interactionSource, boolean enabled, boolean showProgress, ShapeSpec shape, Action1 content, Function0 onClick, Action1 trailing, float progress, Modifier3 modifier, int i) {
        this.items = items;
        this.part = part;
        this.duration = duration;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.showProgress = showProgress;
        this.shape = shape;
        this.content = content;
        this.onClick = onClick;
        this.trailing = trailing;
        this.progress = progress;
        this.modifier = modifier;
    }

    // BinaryInvoker
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer that the replayed call draws into.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Change flags for the call are derived from the constant 1 and not from the incoming
        // integer.
        int iSpreadBits = ComposeUtils2.spreadBits(1);
        PartListUi.partList(this.items, this.part, this.duration, this.interactionSource, this.enabled, this.showProgress, this.shape, this.content, this.onClick, this.trailing, this.progress, this.modifier, composer, iSpreadBits);
        // The call's effect is the composition itself; the return value is just Unit.
        return Unit.INSTANCE;
    }
}
