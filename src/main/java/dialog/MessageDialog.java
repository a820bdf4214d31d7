package dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that shows a message to the rider while a screen works; the screen dismisses it when
 * it is done.
 */
public class MessageDialog extends Dialog {

    public MessageDialog(Context context) {
        super(context);
    }
}
