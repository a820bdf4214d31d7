/*
 * Runs one of two static FirebaseInstallations methods on the stored instance with the stored
 * forceRefresh flag: variant 0 calls c, and any other variant calls b.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    public final byte variant;
    public final FirebaseInstallations installations;
    public final boolean forceRefresh;

    public InstallationsRunnable(FirebaseInstallations firebaseInstallations, boolean forceRefresh, byte variant) {
        this.variant = variant;
        this.installations = firebaseInstallations;
        this.forceRefresh = forceRefresh;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte variant = this.variant;
        boolean forceRefresh = this.forceRefresh;
        FirebaseInstallations firebaseInstallations = this.installations;
        switch (variant) {
            case 0:
                FirebaseInstallations.c(firebaseInstallations, forceRefresh);
                return;
            default:
                FirebaseInstallations.b(firebaseInstallations, forceRefresh);
                return;
        }
    }
}
