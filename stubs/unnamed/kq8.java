// Stand-in for Compose under the obfuscated holder kq8: D is rememberSaveable(inputs, init) with its default
// saver and key (the stand-in keeps the value like remember); r is a view's parent.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function0;

public final class kq8 {
    private kq8() {
    }

    public static Object D(Object[] inputs, Function0 init, Composer composer, int changed) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable(inputs, null, init);
    }

    public static ViewParent r(View view) {
        return view.getParent();
    }
}
