package unnamed;

import android.content.pm.PackageManager;

import com.calvalio.droid.shared.model.stats.InstalledApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The known tap-to-pay apps and their card emulation services, as TransitLib names them: the
 * wallets of NfcWalletServices.
 */
public final class PaymentApps {
    public static final Map<InstalledApp, List<String>> PAYMENT_APPS = NfcWalletServices.walletPackages;

    private PaymentApps() {
    }

    /** The card emulation services that the package declares. */
    public static ArrayList getServiceComponents(PackageManager packageManager, String packageName) {
        return NfcWalletServices.queryNfcServices(packageManager, packageName);
    }
}
