/*
 * Binary callback that renders a list through one of two renderers, chosen by the kind set at
 * construction. Both constructors store the same three values and differ only in argument order:
 * items first gives kind 0, and flag first gives kind 1.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

public final class DispatchFunction implements BinaryInvoker {
    public final byte kind;
    public final ArrayList items;
    public final boolean flag;
    public final Modifier3 target;

    public DispatchFunction(ArrayList items, boolean flag, Modifier3 target, int dummy) {
        this.kind = 0;
        this.items = items;
        this.flag = flag;
        this.target = target;
    }

    public DispatchFunction(boolean flag, ArrayList items, Modifier3 target, int dummy) {
        this.kind = 1;
        this.flag = flag;
        this.items = items;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object intObj) {
        final ComposerHandle composer = (ComposerHandle)obj;
        ((Integer)intObj).getClass();
        final byte kindCopy = kind;
        final Unit unit = Unit.INSTANCE;
        if (kindCopy != 0) {
            BitIndex.render(ComposeUtils2.changedFlags(1), composer, target, items, flag);
            return unit;
        }
        GlanceRemoteViewsUtils.render(ComposeUtils2.changedFlags(1), composer, target, items, flag);
        return unit;
    }
}
