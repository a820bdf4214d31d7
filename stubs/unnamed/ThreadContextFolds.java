// Stand-in for kotlinx.coroutines' thread context folds (internal to the library), minified as hw9,
// of the kind it was made with: 22 counts the thread context elements (one element gives
// itself), 23 finds a thread context element, 24 updates each element and keeps its old state.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

public final class ThreadContextFolds implements Function2 {
    public final byte kind;

    public ThreadContextFolds(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object acc, Object element) {
        CoroutineContext.Element e = (CoroutineContext.Element) element;
        switch (this.kind) {
            case 22: {
                if (!(e instanceof ThreadContextElement)) {
                    return acc;
                }
                Integer count = acc instanceof Integer ? (Integer) acc : null;
                int n = count != null ? count : 1;
                return n == 0 ? e : Integer.valueOf(n + 1);
            }
            case 23:
                if (acc != null) {
                    return acc;
                }
                return e instanceof ThreadContextElement ? e : null;
            default: {
                ThreadState state = (ThreadState) acc;
                if (e instanceof ThreadContextElement) {
                    ThreadContextElement threadElement = (ThreadContextElement) e;
                    state.append(threadElement, threadElement.updateThreadContext(state.a));
                }
                return state;
            }
        }
    }
}
