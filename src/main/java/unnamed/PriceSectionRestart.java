/*
 * Keeps the text, background, two flags, modifier and changed mask of one priceSection call;
 * invoking it with a composer and an Integer repeats the call.
 */
package unnamed;

import com.calvalio.droid.shared.model.cpp.SmartString;

import kotlin.Unit;

/** Restart block of UiUtils.priceSection: composes the price section again with the captured arguments. */
public final class PriceSectionRestart implements BinaryInvoker {
    public final SmartString text;
    public final long background;
    public final boolean flag;
    public final boolean flag2;
    public final Modifier3 modifier;
    public final int changed;

    public PriceSectionRestart(SmartString text, long background, boolean flag, boolean flag2, Modifier3 modifier, int changed) {
        this.text = text;
        this.background = background;
        this.flag = flag;
        this.flag2 = flag2;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // flag and flag2 are passed in the order they were captured, and the mask's lowest bit is
        // set before RecomposeFlags.updateChangedFlags rewrites it.
        UiUtils.priceSection(this.text, this.background, this.flag, this.flag2, this.modifier, (Composer) o,
                RecomposeFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
