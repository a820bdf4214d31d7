package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * The network type observer's display-info probe (RemoteViewsCompat.checkTelephonyCallback): a
 * 4G connection that the display info overrides to 5G (NR non-standalone, mmWave or advanced) is
 * reported as 10 (5G non-standalone), any other as 5 (4G).
 */
public final class TelephonyCallbackImpl extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    private final NetworkTypeObserver registry;

    public TelephonyCallbackImpl(NetworkTypeObserver registry) {
        this.registry = registry;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int overrideType = displayInfo.getOverrideNetworkType();
        boolean is5gNsa = overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        registry.setState(is5gNsa ? 10 : 5);
    }
}
