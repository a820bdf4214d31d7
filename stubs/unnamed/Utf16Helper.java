// Stand-in for the Play services cloud messaging helper whose static success continuation the recovered code names
// Utf16Helper.continuation: the answer to a request sent again; an answer that once more asks for the messenger
// ("google.messenger") gives no result, any other answer is the result.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class Utf16Helper {
    public static final SuccessContinuation<Bundle, Bundle> continuation =
            result -> Tasks.forResult(result != null && result.containsKey("google.messenger") ? null : result);

    private Utf16Helper() {
    }
}
