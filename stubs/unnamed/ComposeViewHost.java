// Stand-in for Compose UI's window-size source of a hosting view (the view whose window Compose
// content measures itself against), under the name the re-homed code in `unnamed` gives it.
package unnamed;

import android.view.View;

public final class ComposeViewHost {
    public final View view;

    public ComposeViewHost(View view) {
        this.view = view;
    }
}
