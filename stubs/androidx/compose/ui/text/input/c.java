// Stand-in for Compose ui's TextInputServiceAndroid under its minified name c: the view whose input connections it serves (a_3).
package androidx.compose.ui.text.input;

import android.view.View;

public class c {
    public final View a_3;

    public c(View view) {
        this.a_3 = view;
    }
}
