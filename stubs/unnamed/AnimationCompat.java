// Stand-in for Play services' tracker of an API client's unfinished calls (the helper that fails them when the client
// disconnects), under the name the recovered code gives it: each call's TaskCompletionSource with whether it was
// sent as a write; a completed task leaves the map (CallbackHandler kind 2).
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class AnimationCompat {
    public final Map taskResults = Collections.synchronizedMap(new WeakHashMap());
}
