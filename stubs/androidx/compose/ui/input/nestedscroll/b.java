// Stand-in for Compose ui's NestedScrollNode under its minified name b: z its connection, A its dispatcher, y whether
// it is attached, B its parent connection. k1() is its nested coroutine scope, the scope of the dispatcher it is attached to.
package androidx.compose.ui.input.nestedscroll;

import kotlinx.coroutines.CoroutineScope;

public class b {
    public Object z;
    public a A;
    public boolean y;
    public Object B;

    public b(Object connection, a dispatcher) {
        this.z = connection;
        this.A = dispatcher == null ? new a() : dispatcher;
    }

    public CoroutineScope k1() {
        CoroutineScope scope = A.d;
        if (scope == null) {
            throw new IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.");
        }
        return scope;
    }
}
