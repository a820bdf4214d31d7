/*
 * Holds a fixed map from two wallet apps to the package names tied to each, and a helper that
 * lists a package's NFC card-emulation services. queryNfcServices asks the PackageManager for
 * services handling the host and off-host APDU service actions, restricted to the given package.
 * It returns the ComponentNames of those services in a single list.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.calvalio.droid.shared.model.stats.InstalledApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class NfcWalletServices {
    /**
     * Each wallet maps to its own package name first, followed by one extra package. The map is
     * built once, when the class is initialized.
     */
    public static final Map<InstalledApp, List<String>> walletPackages;

    static {
        Pair[] pairArr = new Pair[2];
        pairArr[0] = new Pair<>(InstalledApp.GoogleWallet, CollectionsUtil.listOf(new String[]{InstalledApp.GoogleWallet.getPackageName(), "com.google.android.gms"}));
        pairArr[1] = new Pair<>(InstalledApp.SamsungWallet, CollectionsUtil.listOf(new String[]{InstalledApp.SamsungWallet.getPackageName(), "com.samsung.android.spayfw"}));
        walletPackages = MapsKt.mapOf(pairArr);
    }

    /**
     * Host results are added before off-host results. A service that declares both actions appears
     * twice in the result.
     */
    public static ArrayList queryNfcServices(PackageManager packageManager, String str) {
        Iterable iterable1 = CollectionsUtil.listOf(new String[]{"android.nfc.cardemulation.action.HOST_APDU_SERVICE", "android.nfc.cardemulation.action.OFF_HOST_APDU_SERVICE"});
        ArrayList result = new ArrayList();
        for (String action : (Iterable<String>) iterable1) {
            Iterable iterable2 = packageManager.queryIntentServices(new Intent(action).setPackage(str), 0);
            // Pre-sized to the query result's size, or 10 if the result is not a Collection.
            ArrayList result2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (ResolveInfo resolveInfo : (Iterable<ResolveInfo>) iterable2) {
                ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                result2.add(new ComponentName(serviceInfo.packageName, serviceInfo.name));
            }
            CollectionsKt.toCollection(result2, result);
        }
        return result;
    }
}
