package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Hands a view's actions to a Kotlin function: each click passes the view.
 */
public final class ViewListeners {
    private ViewListeners() {
    }

    public static void setOnActionListener(View view, Function1 action) {
        view.setOnClickListener(v -> action.invoke(v));
    }
}
