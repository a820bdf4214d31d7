package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * A dialog button that opens the system's text-to-speech settings from the given context, where
 * the speech locale is chosen (the speech helper's locale prompt, kind 5).
 */
public final class ContextClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final byte kind;

    public ContextClickListener(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("com.android.settings.TTS_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
