package unnamed;

import android.view.View;

/**
 * The autofill content types ComposeInteropUtils names: a password field's type stands for the
 * platform's password hint.
 */
public final class ContentTypes {
    private ContentTypes() {
    }

    public static final Role password = new Role(View.AUTOFILL_HINT_PASSWORD);
}
