/*
 * onPreKeyEvent asks secondaryKeyHandler and onKeyEvent asks primaryKeyHandler; each wraps the
 * KeyEvent and reports it as consumed only when its handler is set and returns true.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventDelegate extends ModifierNode2 implements KeyInputModifier {
    public Action1 primaryKeyHandler;
    public Action1 secondaryKeyHandler;

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Action1 function1 = this.secondaryKeyHandler;
        return function1 != null && ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Action1 function1 = this.primaryKeyHandler;
        return function1 != null && ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
    }
}
