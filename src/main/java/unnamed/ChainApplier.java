/*
 * Applies the stored chain anchors and bias to every widget that the helper references, on one
 * axis chosen by orientation. For each reference, the state resolves a widget, that widget's
 * constraints on the axis are cleared, and then one leading and one trailing anchor are attached.
 * If neither anchor field is set on a side, the widget is tied to target 0. The bias is copied
 * only when it differs from 0.5.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

import java.util.Iterator;

public final class ChainApplier extends ConstraintHelper {
    /**
     * Written onto each widget's horizontal or vertical bias by apply(), which skips it when it is
     * exactly 0.5.
     */
    public float bias;
    /**
     * 0 selects the horizontal (start/end) pass; any other value falls to the default branch,
     * which is the vertical (top/bottom) pass.
     */
    public final byte orientation;

    public ChainApplier(ConstraintState obj, State.Helper obj2, byte b) {
        super(obj, obj2);
        this.orientation = b;
    }

    @Override
    public final void apply() {
        switch (this.orientation) {
            case 0:
                Iterator it = this.references.iterator();
                while (it.hasNext()) {
                    ConstraintWidget constraintWidgetC = this.state.reference(it.next());
                    // The widget's old horizontal constraints are cleared first, so anchors from
                    // an earlier apply() do not stay behind and mix with the new ones.
                    constraintWidgetC.clearHorizontal();
                    Object start = this.startToStart;
                    // Precedence on the leading side: startToStart wins over startToEnd, and if
                    // both are null the widget is constrained start-to-start on 0.
                    if (start != null) {
                        constraintWidgetC.constrainStartToStart(start);
                    } else {
                        Object end = this.startToEnd;
                        if (end != null) {
                            // This anchor is set by writing lastConstraint and the field directly
                            // rather than through a constrain method; the END_TO_START and
                            // vertical cross-anchors below do the same.
                            constraintWidgetC.lastConstraint = State.Constraint.START_TO_END;
                            constraintWidgetC.startToEnd = end;
                        } else {
                            constraintWidgetC.constrainStartToStart(0);
                        }
                    }
                    Object start2 = this.endToStart;
                    if (start2 != null) {
                        constraintWidgetC.lastConstraint = State.Constraint.END_TO_START;
                        constraintWidgetC.endToStart = start2;
                    } else {
                        Object end2 = this.endToEnd;
                        if (end2 != null) {
                            constraintWidgetC.constrainEndToEnd(end2);
                        } else {
                            constraintWidgetC.constrainEndToEnd(0);
                        }
                    }
                    float f = this.bias;
                    // A bias of exactly 0.5 is never written, so the widget keeps whatever bias it
                    // already had; for example, 0.3 is copied, while 0.5 leaves the old value.
                    if (f != 0.5f) {
                        constraintWidgetC.horizontalBias = f;
                    }
                }
                return;
            // Same steps as the horizontal case, with top/bottom in place of start/end and
            // verticalBias in place of horizontalBias.
            default:
                Iterator it2 = this.references.iterator();
                while (it2.hasNext()) {
                    ConstraintWidget constraintWidgetC2 = this.state.reference(it2.next());
                    constraintWidgetC2.clearVertical();
                    Object top = this.topToTop;
                    if (top != null) {
                        constraintWidgetC2.constrainTopToTop(top);
                    } else {
                        Object end3 = this.topToBottom;
                        if (end3 != null) {
                            constraintWidgetC2.lastConstraint = State.Constraint.TOP_TO_BOTTOM;
                            constraintWidgetC2.topToBottom = end3;
                        } else {
                            constraintWidgetC2.constrainTopToTop(0);
                        }
                    }
                    Object bottom = this.bottomToTop;
                    if (bottom != null) {
                        constraintWidgetC2.lastConstraint = State.Constraint.BOTTOM_TO_TOP;
                        constraintWidgetC2.bottomToTop = bottom;
                    } else {
                        Object end4 = this.bottomToBottom;
                        if (end4 != null) {
                            constraintWidgetC2.constrainBottomToBottom(end4);
                        } else {
                            constraintWidgetC2.constrainBottomToBottom(0);
                        }
                    }
                    float f2 = this.bias;
                    if (f2 != 0.5f) {
                        constraintWidgetC2.verticalBias = f2;
                    }
                }
                return;
        }
    }
}
