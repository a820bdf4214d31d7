package unnamed

import com.google.android.gms.maps.GoogleMap

/**
 * The friends hub map's camera-idle listener (kind 1): a settled camera marks the screen
 * initialized, so that the next camera move is reported once.
 */
internal class CameraIdleMarker(@JvmField val screen: FriendsHubMapScreen, @JvmField val kind: Byte) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        screen.initialized = true
    }
}
