/*
 * Dialog button listener that starts its stored intent for a result, with request code 2, on the
 * host object and then dismisses the dialog.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class ActivityResultClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Intent intent;
    public final Object target;

    public ActivityResultClickListener(Intent intent, Object target, byte b) {
        this.kind = b;
        this.intent = intent;
        this.target = target;
    }

    public final void startIntent() {
        // Kind 0 treats target as a GoogleApiActivity and every other kind treats it as an
        // ActivityHost, so a target of the wrong type throws ClassCastException. A null intent
        // starts nothing.
        switch (this.kind) {
            case 0:
                if (this.intent != null) {
                    ((GoogleApiActivity) this.target).startActivityForResult(this.intent, 2);
                    return;
                }
                return;
            default:
                if (this.intent != null) {
                    ((ActivityHost) this.target).startActivityForResult(this.intent, 2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        try {
            startIntent();
        } catch (ActivityNotFoundException e) {
            Build.FINGERPRINT.contains("generic");
        } finally {
            // This runs in finally, so the dialog closes after a successful launch, after a
            // missing handling activity, and after any other exception.
            dialog.dismiss();
        }
    }
}
