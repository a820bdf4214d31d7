/*
 * Keeps one RenderLabel call's label, selection, modifier, click handler and two changed masks, so
 * the call can be repeated with a fresh composer.
 */
package unnamed;

import sydeto.java.src.Label;

import kotlin.Unit;

/** Restart block of UiHelpers2.RenderLabel: composes the label again with the captured arguments and both changed masks. */
public final class RenderLabelRestartLambda implements BinaryInvoker {
    public final Label label;
    public final boolean selected;
    public final Modifier3 modifier;
    public final ne4 onLabelClick;
    public final int changed;
    public final int changed1;

    public RenderLabelRestartLambda(Label label, boolean selected, Modifier3 modifier, ne4 onLabelClick, int changed, int changed1) {
        this.label = label;
        this.selected = selected;
        this.modifier = modifier;
        this.onLabelClick = onLabelClick;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        // Only the first mask gets bit 0 set before both masks go through updateChangedFlags. For
        // example, changed 4 is passed as updateChangedFlags(5), while changed1 goes in as it was
        // captured.
        UiHelpers2.RenderLabel(this.label, this.selected, this.modifier, this.onLabelClick, (oy1) o,
                RecomposeFlags.updateChangedFlags(this.changed | 1), RecomposeFlags.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
