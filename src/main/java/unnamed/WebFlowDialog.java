package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * The full-screen dialog a WebFlowDialogFragment shows its web view in.
 */
public final class WebFlowDialog extends Dialog {
    public WebFlowDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
