/*
 * Declares Block Store byte operations to store, retrieve and delete data; each takes a request
 * object from the Play services blockstore library and returns an asynchronous Task.
 */
package unnamed;

import com.google.android.gms.auth.blockstore.DeleteBytesRequest;
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;
import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.tasks.Task;

public interface BytesStorageClient extends ApiKeyProvider {
    public abstract Task deleteBytes(DeleteBytesRequest deleteBytesRequest);
    public abstract Task retrieveBytes(RetrieveBytesRequest retrieveBytesRequest);
    public abstract Task storeBytes(StoreBytesData storeBytesData);
}
