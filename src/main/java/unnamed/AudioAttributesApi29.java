package unnamed;

import android.media.AudioAttributes;

/**
 * The API 29 setters of the default audio attributes (AudioAttributesHolder): capture by any app is
 * allowed, and haptic channels are muted, the platform's defaults.
 */
public final class AudioAttributesApi29 {
    private AudioAttributesApi29() {
    }

    public static void applyCapturePolicy(AudioAttributes.Builder builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
    }

    public static void applyHapticChannelsMuted(AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }
}
