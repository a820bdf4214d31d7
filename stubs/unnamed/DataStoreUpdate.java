// Stand-in for androidx.datastore's DataStoreImpl.Message.Update under its recovered name: an update waiting its turn, whose completion gives the caller of updateData its result.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class DataStoreUpdate {
    public final CompletableDeferred completion;

    public DataStoreUpdate(CompletableDeferred completion) {
        this.completion = completion;
    }
}
