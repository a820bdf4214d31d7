package unnamed;

import android.media.AudioAttributes;

/**
 * The API 32 setters of the default audio attributes (AudioAttributesHolder): spatialization is
 * left to the platform (auto), and the content is not already spatialized, the platform's defaults.
 */
public final class AudioAttributesApi32 {
    private AudioAttributesApi32() {
    }

    public static void applySpatializationBehavior(AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
    }

    public static void applyContentSpatialized(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }
}
