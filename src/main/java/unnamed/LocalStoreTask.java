/*
 * Runnable that carries a LocalStore and a document list and, when run, passes both to one of two
 * static LocalStore methods chosen by mode.
 */
package unnamed;

import com.google.firebase.firestore.local.LocalStore;

import java.util.List;

public final class LocalStoreTask implements Runnable {
    public final byte mode;
    public final LocalStore store;
    public final List documents;

    public LocalStoreTask(LocalStore localStore, List list, byte mode) {
        this.mode = mode;
        this.store = localStore;
        this.documents = list;
    }

    @Override
    public final void run() {
        byte taskMode = this.mode;
        List documents = this.documents;
        LocalStore store = this.store;
        // Mode 0 calls c; every other mode value calls p with the same arguments.
        switch (taskMode) {
            case 0:
                LocalStore.c(store, documents);
                break;
            default:
                LocalStore.p(store, documents);
                break;
        }
    }
}
