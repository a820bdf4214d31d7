// Stand-in for Compose's input method session of a text input (the session an editor's InputConnection
// belongs to) under the name the re-homed code in `unnamed` gives it: its connection, null once closed.
package unnamed;

import android.view.inputmethod.InputConnection;

public final class InputSession {
    public InputConnection connection;
}
