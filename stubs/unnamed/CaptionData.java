// Stands in for media3's CeaUtil as the recovered code calls it: consumeCcData writes the CEA-608/708 caption bytes
// of one user data message to each caption track. The media library's parsable buffer carries no bytes in this
// stand-in (ParsableBuffer), so there is nothing to write.
package unnamed;

public final class CaptionData {
    private CaptionData() {
    }

    public static void consumeCcData(long presentationTimeUs, ParsableBuffer ccDataBuffer, SampleWriter[] outputs) {
    }
}
