/*
 * Adapts two static JavaDataStorage callbacks to a one-argument action, and the kind byte set at
 * construction chooses which one runs.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.core.CorruptionException;

import com.google.firebase.datastorage.JavaDataStorage;

public final class DataStorageAction implements Action1 {
    public final byte kind;
    public final JavaDataStorage storage;

    public DataStorageAction(JavaDataStorage storage, byte kind) {
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 casts the argument to CorruptionException, and any other kind casts it to
        // Context, so an argument of the wrong type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return JavaDataStorage.b(this.storage, (CorruptionException) value);
            default:
                return JavaDataStorage.a(this.storage, (Context) value);
        }
    }
}
