/*
 * Repeats one ComposeUtils2.renderSubscriptionProduct call with the product, click handler, flag
 * and modifier it captured, whenever the composition restarts it.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.royale.SubscriptionProduct;

import kotlin.Unit;

/** Restart scope of ComposeUtils2.renderSubscriptionProduct (kind 19): composes the product row again with the captured arguments. */
public final class SubscriptionProductCallback implements BinaryInvoker {
    public final SubscriptionProduct subscriptionProduct;
    public final Action1 onClick;
    public final boolean flag;
    public final Modifier modifier;
    public final int changed;
    /**
     * Selects the composable to repeat; 19 is the only value invoke accepts.
     */
    public final byte kind;

    public SubscriptionProductCallback(SubscriptionProduct subscriptionProduct, Action1 onClick, boolean flag, Modifier modifier,
            int changed, byte kind) {
        this.subscriptionProduct = subscriptionProduct;
        this.onClick = onClick;
        this.flag = flag;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        // Any other kind throws IllegalStateException naming the kind, so nothing is composed for
        // it.
        if (this.kind != 19) {
            throw new IllegalStateException("SubscriptionProductCallback kind " + this.kind);
        }
        // Bit 0 of changed is set to force the repeat, and the result goes through
        // ChangedFlags.spreadBits before the call.
        ComposeUtils2.renderSubscriptionProduct(this.subscriptionProduct, this.onClick, this.flag, this.modifier, (Composer) composer,
                ChangedFlags.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
