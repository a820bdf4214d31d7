/*
 * Declares a base node that implements the pointer-input, draw and modifier-element callbacks with
 * empty bodies. Subclasses override only the hooks they need.
 */
package unnamed;

public abstract class AbstractInputNode extends NodeBase implements PointerInputHandler, DrawHandler, ModifierElement {
    @Override
    public void onPointerInput(PointerInputData pointerInputData) {
    }

    public void updateSelection(androidx.compose.foundation.text.input.internal.m mVar, androidx.compose.foundation.text.input.internal.selection.c cVar, LayoutResult layoutResult, boolean z10) {
    }

    public void onNodeChanged(androidx.compose.ui.node.h hVar) {
    }

    @Override
    public void draw(EventHandler eventHandler) {
    }
}
