package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.calvalio.droid.shared.core.service.CppCallbackRef;
import com.calvalio.droid.shared.data.TransitLib;

/**
 * The two Firebase apps: the default one of anonymous users and the secondary one of accounts,
 * which is the active one once accounts are V2.
 */
public final class FirebaseAppProvider {
    public static final String SECONDARY_APP_NAME = "secondary";

    private FirebaseAppProvider() {
    }

    public static FirebaseApp getSecondaryApp(Context context) {
        return FirebaseApp.getInstance(SECONDARY_APP_NAME);
    }

    public static FirebaseApp getActiveApp(Context context) {
        return TransitLib.useV2Account() ? getSecondaryApp(context) : FirebaseApp.getInstance();
    }

    /**
     * Copies the user's documents under /users/<sourceUserId>/<paths[index]> of the source app to
     * /users/<userId>/<paths[index]> of the destination app, one path after the other from index.
     * The callback gets "true" after the last path and "false" at the first failed read.
     */
    public static void migrateDocuments(String[] paths, int index, FirebaseApp sourceApp, String sourceUserId,
            FirebaseApp destApp, String userId, CppCallbackRef callback) {
        String subPath = paths[index];
        FirebaseFirestore.getInstance(sourceApp)
                .collection("/users/" + sourceUserId + "/" + subPath)
                .get()
                .addOnCompleteListener(new UserDocsCopyListener(index, destApp, sourceApp, callback, sourceUserId, userId, subPath, paths));
    }
}
