package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * The network type observer's background tasks (NetworkTypeObserver), run on its executor. Kind 15
 * registers the connectivity receiver (MultiReceiver kind 3) with the context; kind 16 is that
 * receiver's broadcast: it reads the active network's type and hands it to the registry, except a
 * 4G type from API 31, which is first checked for 5G non-standalone through the telephony callback.
 */
public final class NetworkTypeTask implements Runnable {
    public final Object owner;
    public final Context context;
    public final byte kind;

    public NetworkTypeTask(Object owner, Context context, byte kind) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 15) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(new MultiReceiver(owner, (byte) 3), filter);
            return;
        }
        NetworkTypeObserver registry = (NetworkTypeObserver) ((MultiReceiver) owner).target;
        int networkType = networkType(context);
        if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
            RemoteViewsCompat.checkTelephonyCallback(context, registry);
        } else {
            registry.setState(networkType);
        }
    }

    /**
     * The active network's type: 0 unknown, 1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 other
     * cellular, 7 Ethernet, 8 other, 9 5G standalone.
     */
    public static int networkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return 0;
        }
        NetworkInfo networkInfo;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            // Without ACCESS_NETWORK_STATE the type stays unknown.
            return 0;
        }
        if (networkInfo == null || !networkInfo.isConnected()) {
            return 1;
        }
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return 2;
            case ConnectivityManager.TYPE_WIMAX:
                return 5;
            case ConnectivityManager.TYPE_MOBILE:
            case ConnectivityManager.TYPE_MOBILE_DUN:
            case ConnectivityManager.TYPE_MOBILE_HIPRI:
                return mobileNetworkType(networkInfo.getSubtype());
            case ConnectivityManager.TYPE_ETHERNET:
                return 7;
            default:
                return 8;
        }
    }

    private static int mobileNetworkType(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return 3;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 4;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 5;
            case TelephonyManager.NETWORK_TYPE_NR:
                return Build.VERSION.SDK_INT >= 29 ? 9 : 0;
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return 2;
            default:
                return 6;
        }
    }
}
