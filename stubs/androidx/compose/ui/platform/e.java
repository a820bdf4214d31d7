// Stand-in for the Compose ui holder (minified e) that hands the window's animation duration scale to c, the
// composition's motion duration scale (a FloatSetter).
package androidx.compose.ui.platform;

public class e {
    public final Object c;

    public e(Object c) {
        this.c = c;
    }
}
