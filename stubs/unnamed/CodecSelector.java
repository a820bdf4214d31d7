// Stand-in for media3's MediaCodecUtil codec selection under the name the recovered code uses: the MIME type a
// decoder may also be looked up under for a format. Enhanced AC-3 with joint object coding falls back to E-AC-3;
// Dolby Vision's fallback depends on the codec profile, which the Format stand-in does not carry, so it has none.
package unnamed;

import androidx.media3.common.b;

public final class CodecSelector {
    private CodecSelector() {
    }

    public static String alternativeMimeType(b format) {
        if ("audio/eac3-joc".equals(format.n)) {
            return "audio/eac3";
        }
        return null;
    }
}
