// Stand-in for Paging's SimpleProducerScopeImpl under its minified name x: b_2 is its channel, p closes it.
package androidx.paging;

import kotlinx.coroutines.channels.SendChannel;

public final class x implements unnamed.ProducerHandle {
    public final SendChannel b_2;

    public x(SendChannel b_2) {
        this.b_2 = b_2;
    }

    /** SendChannel.close(cause) under its minified name: a null cause closes normally. */
    public boolean p(Throwable cause) {
        return b_2.close(cause);
    }
}
