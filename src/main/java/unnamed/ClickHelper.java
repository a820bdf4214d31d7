package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click listeners given as Kotlin functions of the clicked view.
 */
public final class ClickHelper {
    private ClickHelper() {
    }

    public static void setOnClickAction(View view, Function1 action) {
        view.setOnClickListener(action::invoke);
    }
}
