/*
 * Holds a route's audio capabilities as a value compared by content.
 */
package unnamed;

import java.util.Arrays;

/** The audio capabilities of a route: the encodings it takes and the most channels it plays. */
public final class AudioCapabilities {
    public final int[] supportedEncodings;
    public final int maxChannelCount;

    public AudioCapabilities(int[] supportedEncodings, int maxChannelCount) {
        this.supportedEncodings = supportedEncodings;
        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public boolean equals(Object other) {
        // Encodings compare element by element, so two distinct arrays with equal contents match.
        return other instanceof AudioCapabilities
                && Arrays.equals(this.supportedEncodings, ((AudioCapabilities) other).supportedEncodings)
                && this.maxChannelCount == ((AudioCapabilities) other).maxChannelCount;
    }

    @Override
    public int hashCode() {
        // Agrees with equals; encodings {2} with 2 channels give 33 * 31 + 2 = 1025.
        return Arrays.hashCode(this.supportedEncodings) * 31 + this.maxChannelCount;
    }
}
