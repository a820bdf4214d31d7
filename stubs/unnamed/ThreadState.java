// Stand-in for kotlinx.coroutines' ThreadState (internal to the library), minified as m7b:
// the previous states of a context's thread context elements, in the order they were updated.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadState {
    public final CoroutineContext a;
    public final Object[] b;
    public final ThreadContextElement[] c;
    public int d;

    public ThreadState(int n, CoroutineContext context) {
        this.a = context;
        this.b = new Object[n];
        this.c = new ThreadContextElement[n];
    }

    /** Keeps the element and the state it had before it was updated. */
    public final void append(ThreadContextElement element, Object value) {
        this.b[this.d] = value;
        this.c[this.d++] = element;
    }
}
