/*
 * Value wrapper around an Android KeyEvent whose equality, hash and text all come from the wrapped
 * event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        super();
        this.keyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof KeyEventWrapper) {
            // Two wrappers are equal exactly when their events are equal by ObjectUtils.areEqual.
            return ObjectUtils.areEqual(this.keyEvent, ((KeyEventWrapper) object).keyEvent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.keyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ")";
    }
}
