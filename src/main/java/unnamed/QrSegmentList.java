package unnamed;

import com.google.zxing.qrcode.decoder.Version;

/**
 * The fewest-bit encoding SwitchableHolder.encodeSegments finds for its content at one QR version:
 * the encoder it came from, the version, and the last segment of the path, whose previous links
 * lead back to the start of the content.
 */
public final class QrSegmentList {
    public final SwitchableHolder encoder;
    public final Version version;
    public final EncodingSegment last;

    public QrSegmentList(SwitchableHolder encoder, Version version, EncodingSegment last) {
        this.encoder = encoder;
        this.version = version;
        this.last = last;
    }
}
