// Stand-in for androidx.glance.appwidget.action's StartActivityIntentAction under the name the
// re-homed glance code in `unnamed` gives it: the intent a click starts and the action's parameters.
package unnamed;

import android.content.Intent;

public final class IntentAction implements ClickAction {
    public final Intent intent;
    public final Bundle2 parameters;

    public IntentAction(Intent intent, Bundle2 parameters) {
        this.intent = intent;
        this.parameters = parameters;
    }
}
