/*
 * Runs one of several actions on a selection controller, where kind picks the action. Kinds 0 and
 * 3 call v(); kind 2 returns the negation of the controller's B flag as a Boolean; every other
 * kind invokes the controller's optional f callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SelectionAction implements Function0 {

    public final byte kind;
    public final androidx.compose.foundation.text.selection.g selectionController;

    public SelectionAction(androidx.compose.foundation.text.selection.g controller, byte b) {
        this.kind = b;
        this.selectionController = controller;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        androidx.compose.foundation.text.selection.g controller = this.selectionController;
        switch (b) {
            case 0:
                controller.v();
                break;
            case 1:
                // A null callback is skipped, and the action still returns Unit.
                Function0 function0 = controller.f;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            case 2:
                return Boolean.valueOf(!controller.B);
            case 3:
                controller.v();
                break;
            default:
                Function0 function02 = controller.f;
                if (function02 != null) {
                    function02.invoke();
                    break;
                }
                break;
        }
        return unit;
    }
}
