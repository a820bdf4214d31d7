// Stand-in for media3's Clock: called members only (a handler on a looper, as the noisy-audio manager makes its handlers).
package androidx.media3.common.util;

import android.os.Handler;
import android.os.Looper;

public interface Clock {
    /** A handler on looper whose messages go to callback (null: none), wrapped as media3 wraps its handlers. */
    unnamed.HandlerWrapper createHandler(Looper looper, Handler.Callback callback);
}
