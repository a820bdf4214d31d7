/*
 * Checks NfcWalletServices in two ways. Its table should list, for each wallet, the wallet's own
 * package followed by a supporting package. queryNfcServices should return the host and off-host
 * card emulation services that belong to one package. The second test registers services in
 * Robolectric's package manager, each with the intent filter of its card emulation action, before
 * querying.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import com.calvalio.droid.shared.model.stats.InstalledApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NfcWalletServicesTest {

    @Test
    public void eachWalletHasItsOwnPackageAndASupportingOne() {
        // The lists are compared in order: the wallet's own package first, the supporting package
        // second.
        assertEquals(Arrays.asList("com.google.android.apps.walletnfcrel", "com.google.android.gms"),
                NfcWalletServices.walletPackages.get(InstalledApp.GoogleWallet));
        assertEquals(Arrays.asList("com.samsung.android.spay", "com.samsung.android.spayfw"),
                NfcWalletServices.walletPackages.get(InstalledApp.SamsungWallet));
    }

    @Test
    public void hostAndOffHostCardEmulationServicesOfThePackageAreFound() {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName host = new ComponentName("com.google.android.gms", "com.example.HostApduService");
        ComponentName offHost = new ComponentName("com.google.android.gms", "com.example.OffHostApduService");
        ComponentName other = new ComponentName("com.other", "com.example.HostApduService");
        // Each service is registered before its intent filter is attached to it.
        shadowOf(packageManager).addServiceIfNotPresent(host);
        shadowOf(packageManager).addIntentFilterForService(host, new IntentFilter("android.nfc.cardemulation.action.HOST_APDU_SERVICE"));
        shadowOf(packageManager).addServiceIfNotPresent(offHost);
        shadowOf(packageManager).addIntentFilterForService(offHost, new IntentFilter("android.nfc.cardemulation.action.OFF_HOST_APDU_SERVICE"));
        // Same class name in another package, so only the package name can exclude it.
        shadowOf(packageManager).addServiceIfNotPresent(other);
        shadowOf(packageManager).addIntentFilterForService(other, new IntentFilter("android.nfc.cardemulation.action.HOST_APDU_SERVICE"));

        List<?> services = NfcWalletServices.queryNfcServices(packageManager, "com.google.android.gms");

        // Two of the three are returned: the host and off-host services of the queried package.
        // The other package's service is left out even though its action matches.
        assertEquals(2, services.size());
        assertTrue(services.contains(host));
        assertTrue(services.contains(offHost));
    }
}
