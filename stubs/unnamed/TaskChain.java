// Stand-in for Google Play services' cloud messaging Rpc (the recovered code names it TaskChain): sendRequest sends a
// request bundle to the Play services messenger. There is no Play services process here, so every request fails as
// Rpc fails without one.
package unnamed;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class TaskChain {
    public Task<Bundle> sendRequest(Bundle request) {
        return Tasks.forException(new IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
