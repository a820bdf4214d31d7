package unnamed

import com.calvalio.droid.shared.util.ConnectivityLiveData

/**
 * A screen's connectivity observer: keeps whether the device is connected, from each state the
 * connectivity live data publishes (true until the first one arrives).
 */
class ConnectivityObserver(@JvmField val screen: ProfileRouteDetailFragment, @JvmField val kind: Byte) :
    (ConnectivityLiveData.ConnectivityState?) -> Unit {
    @JvmField
    var isConnected = true

    override fun invoke(state: ConnectivityLiveData.ConnectivityState?) {
        if (state != null) {
            isConnected = state.isConnected
        }
    }
}
