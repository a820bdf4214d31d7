/*
 * Abstract base that captures a FragmentActivity and exposes it both as an Activity and as a
 * Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

public abstract class ActivityContext extends BaseComponent {

    public final Activity activity;
    public final Context context;
    public final Handler handler;
    public final ComponentHelper helper;

    public ActivityContext(FragmentActivity activity) {
        // The no-argument Handler binds to the constructing thread's Looper, so construction needs
        // a thread that has one.
        Handler handler = new Handler();
        this.activity = activity;
        this.context = activity;
        this.handler = handler;
        this.helper = new ComponentHelper();
    }
}
