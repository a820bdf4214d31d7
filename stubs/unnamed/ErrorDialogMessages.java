// Stands in for Play services' ConnectionErrorMessages: the message of the dialog shown for a
// connection error code.
package unnamed;

import android.content.Context;

public final class ErrorDialogMessages {
    private ErrorDialogMessages() {
    }

    public static String getMessage(Context context, int errorCode) {
        return errorCode == 18 ? "Google Play services is updating." : "Google Play services error " + errorCode + ".";
    }
}
