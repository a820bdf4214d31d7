/*
 * Wraps a one-argument function and an accessibility action as a no-argument callback. Invoking it
 * passes the action's getAction() result to the function and returns TRUE, ignoring whatever the
 * function returns. Every kind value takes this same path.
 */
package unnamed;

import sydeto.java.src.AccessibilityAction;

public final class AccessibilityActionInvoker implements Action0 {
    public final byte kind;
    public final kotlin.jvm.functions.Function1 target;
    public final AccessibilityAction accessibilityAction;


    public AccessibilityActionInvoker(final kotlin.jvm.functions.Function1 target, final AccessibilityAction accessibilityAction, byte b) {
        this.kind = b;
        this.target = target;
        this.accessibilityAction = accessibilityAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                (this.target).invoke(this.accessibilityAction.getAction());
                break;
            }

            case 0: {
                (this.target).invoke(this.accessibilityAction.getAction());
                break;
            }
        }
        return Boolean.TRUE;
    }
}
