/*
 * Captures the arguments of one itemContent call so it can be replayed later as a two-argument
 * callback. invoke receives a ComposerHandle and an Integer, passes the stored values and the
 * handle to ObjectUtils.itemContent, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ParamsInvoker implements BinaryInvoker {
    public final Modifier3 modifier;
    public final String title;
    public final int number;
    public final String subtitle;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final NoArgCallback onClick;
    public final long packedValue;
    public final int changed;

    public ParamsInvoker(Modifier3 modifier, String title, int number, String subtitle, boolean firstFlag, boolean secondFlag, NoArgCallback onClick, long packedValue, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.number = number;
        this.subtitle = subtitle;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onClick = onClick;
        this.packedValue = packedValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The stored changed bits are OR-ed with 1 before ComposeUtils2.spreadBits; for example,
        // changed 6 becomes 7.
        ObjectUtils.itemContent(this.modifier, this.title, this.number, this.subtitle, this.firstFlag, this.secondFlag, this.onClick, this.packedValue, (ComposerHandle) obj, ComposeUtils2.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
