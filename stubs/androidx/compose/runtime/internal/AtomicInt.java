// Stand-in for androidx.compose.runtime.internal.AtomicInt: the runtime's atomic counter, an AtomicInteger.
package androidx.compose.runtime.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicInt extends AtomicInteger {
    public AtomicInt(int value) {
        super(value);
    }
}
