// Stand-in for glance's StartActivityIntentAction (androidx.glance.appwidget.action), under the name
// the re-homed widget code gives it: a click that starts the activity of an intent, with parameters.
package unnamed;

import android.content.Intent;

public final class ActionStartActivityFromCache implements ClickAction {
    public final Intent intent;
    public final ParameterBundle parameters;

    public ActionStartActivityFromCache(Intent intent, ParameterBundle parameters) {
        this.intent = intent;
        this.parameters = parameters;
    }
}
