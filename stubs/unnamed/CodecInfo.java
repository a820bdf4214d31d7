// Stand-in for media3's MediaCodecInfo under the names the recovered code uses: a decoder by its name and the MIME
// type it decodes. No codec runs here; a format counts as supported (and functional) when its sample MIME type is
// the codec's.
package unnamed;

import androidx.media3.common.b;

public final class CodecInfo {
    public final String name;
    public final String mimeType;

    public CodecInfo(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }

    public boolean isFormatSupported(b format, boolean checkPerformanceCapabilities) {
        return this.mimeType.equals(format.n);
    }

    public boolean isFormatFunctional(b format) {
        return isFormatSupported(format, false);
    }
}
