/*
 * Handles pointer input for a handwriting area while tracking focus and enlarging its touch
 * bounds. The constructor builds a pointer-input node around this node and registers it with
 * delegate, so it becomes part of this node's chain. m0 and r0 pass events and cancellation
 * straight to that node. onFocusEvent only records the focus flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.input.pointer.PointerEventPass;

public final class HandwritingModifierNode extends DelegatingNode implements PointerInputNode, FocusEventNode, TouchBoundsNode {

    public final androidx.compose.ui.input.pointer.d pointerDelegate;
    public Function0 inputConfig;
    public boolean focused;

    public HandwritingModifierNode(Function0 inputConfig) {
        this.inputConfig = inputConfig;
        androidx.compose.ui.input.pointer.d pointerInputModifierNode = PointerInputNodes.create(new androidx.compose.foundation.text.handwriting.a(this));
        delegate(pointerInputModifierNode);
        this.pointerDelegate = pointerInputModifierNode;
    }

    @Override
    public void onFocusEvent(FocusState focusState) {
        this.focused = focusState.isFocused();
    }

    @Override
    public long getTouchBoundsExpansion() {
        HandwritingDefaults defaults = ScheduledTask.handwritingDefaults;
        // The density of this node's layout node converts the dp expansions below to pixels.
        DensityScope density = ListenerHolder.requireLayoutNode(this).density;
        defaults.getClass();
        int mode = HandwritingSettings.mode;
        // Expands touch bounds by 10 horizontally and 40 vertically
        return BoundsPacker.pack(density.roundToPx(10.0F), density.roundToPx(40.0F), density.roundToPx(10.0F), density.roundToPx(40.0F));
    }

    @Override
    public void m0(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
        this.pointerDelegate.m0(pointerEvent, pass, bounds);
    }

    @Override
    public void r0() {
        this.pointerDelegate.r0();
    }
}
