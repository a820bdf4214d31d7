/*
 * Builds one AudioAttributes object on first request and caches it on a shared singleton, adding
 * extra builder settings through helper classes on newer Android releases. Every instance of the
 * class equals every other, and all share one fixed hash code, which keeps hashCode consistent
 * with equals.
 */
package unnamed;

import android.media.AudioAttributes;
import android.os.Build;

public final class AudioAttributesHolder {
    public static final AudioAttributesHolder INSTANCE = new AudioAttributesHolder();
    public AudioAttributes attributes;

    static {
        IntListFactory.of(0, 1, 2, 3, 4);
        KeyEncoder.encode(5);
        KeyEncoder.encode(6);
    }

    public final AudioAttributes getAudioAttributes() {
        AudioAttributes audioAttributes = this.attributes;
        // The cached field is checked first, so the builder runs only while it is null; later
        // calls return the same object, or whatever a caller assigned to the public field.
        if (audioAttributes == null) {
            AudioAttributes.Builder usage = new AudioAttributes.Builder()
                .setContentType(0)
                .setFlags(0)
                .setUsage(1);
            // The API 29 helpers run before the API 32 ones, so on API 32 and above both pairs are
            // applied to the same builder before build.
            if (Build.VERSION.SDK_INT >= 29) {
                AudioAttributesApi29.applyCapturePolicy(usage);
                AudioAttributesApi29.applyHapticChannelsMuted(usage);
            }
            if (Build.VERSION.SDK_INT >= 32) {
                AudioAttributesApi32.applySpatializationBehavior(usage);
                AudioAttributesApi32.applyContentSpatialized(usage);
            }
            audioAttributes = usage.build();
            this.attributes = audioAttributes;
        }
        return audioAttributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || AudioAttributesHolder.class != obj.getClass()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -436042064;
    }
}
