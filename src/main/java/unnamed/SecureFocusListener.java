/*
 * Focus listener that passes each focus change, together with a wrapped listener and its
 * SecureEditText, to the static SecureEditText.a.
 */
package unnamed;

import android.view.View;

import com.belsavik.justride.sdk.ui.features.purchase.SecureEditText;

public final class SecureFocusListener implements View.OnFocusChangeListener {
    public final View.OnFocusChangeListener wrappedListener;
    public final SecureEditText editText;

    public SecureFocusListener(View.OnFocusChangeListener wrappedListener, SecureEditText editText) {
        this.wrappedListener = wrappedListener;
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // This class only carries the two extra arguments; all handling is in SecureEditText.a.
        SecureEditText.a(this.wrappedListener, this.editText, view, hasFocus);
    }
}
