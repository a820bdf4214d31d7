package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;

/**
 * Works out the audio capabilities of the device audio is routed to (DispatchRunnable kind 16): the
 * encodings it reports and the largest channel count it reports.
 */
public final class AudioCapabilitiesResolver {
    private AudioCapabilitiesResolver() {
    }

    public static AudioCapabilities resolve(Context context, AudioAttributesHolder audioAttributes, AudioDeviceInfo routedDevice) {
        int maxChannels = 0;
        for (int count : routedDevice.getChannelCounts()) {
            maxChannels = Math.max(maxChannels, count);
        }
        return new AudioCapabilities(routedDevice.getEncodings(), maxChannels);
    }
}
