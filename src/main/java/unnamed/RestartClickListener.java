package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvalio.droid.shared.activity.SplashActivity;
import com.calvalio.droid.shared.activity.TransitActivity;

/**
 * The button of the "restart required" dialog: closes the app's task and starts it again from the
 * launcher activity.
 */
public final class RestartClickListener implements DialogInterface.OnClickListener {
    public final TransitActivity activity;

    public RestartClickListener(TransitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.activity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.activity.startActivity(intent);
        this.activity.finishAffinity();
    }
}
