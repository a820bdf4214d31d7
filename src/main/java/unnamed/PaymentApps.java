package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.calvalio.droid.shared.model.stats.InstalledApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The known tap-to-pay apps, each with the packages whose host card emulation (HCE) services pay
 * for it. The order is the order of the search for the default payment app.
 */
public final class PaymentApps {
    public static final Map<InstalledApp, List<String>> PAYMENT_APPS;

    static {
        LinkedHashMap<InstalledApp, List<String>> apps = new LinkedHashMap<>();
        apps.put(InstalledApp.GoogleWallet, Collections.singletonList(InstalledApp.GoogleWallet.getPackageName()));
        apps.put(InstalledApp.SamsungWallet, Collections.singletonList(InstalledApp.SamsungWallet.getPackageName()));
        PAYMENT_APPS = Collections.unmodifiableMap(apps);
    }

    private PaymentApps() {
    }

    /** The HCE services that the package declares. */
    public static ArrayList<ComponentName> getServiceComponents(PackageManager packageManager, String packageName) {
        Intent intent = new Intent("android.nfc.cardemulation.action.HOST_APDU_SERVICE").setPackage(packageName);
        ArrayList<ComponentName> components = new ArrayList<>();
        for (ResolveInfo info : packageManager.queryIntentServices(intent, PackageManager.GET_META_DATA)) {
            ServiceInfo service = info.serviceInfo;
            components.add(new ComponentName(service.packageName, service.name));
        }
        return components;
    }
}
