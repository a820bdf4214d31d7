package unnamed;

/**
 * One video entry of a camera's encoder profiles (CameraX's VideoProfileProxy): codec, media type,
 * bitrate, frame rate, size and profile as the platform reports them, plus bit depth, chroma
 * subsampling and HDR format (RemoteViewsCompat.buildEncoderProfiles gives every entry 8, 0, 0).
 */
public final class VideoProfileInfo {
    public final int codec;
    public final String mediaType;
    public final int bitrate;
    public final int frameRate;
    public final int width;
    public final int height;
    public final int profile;
    public final int bitDepth;
    public final int chromaSubsampling;
    public final int hdrFormat;

    public VideoProfileInfo(int codec, String mediaType, int bitrate, int frameRate, int width, int height, int profile, int bitDepth, int chromaSubsampling, int hdrFormat) {
        this.codec = codec;
        this.mediaType = mediaType;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.width = width;
        this.height = height;
        this.profile = profile;
        this.bitDepth = bitDepth;
        this.chromaSubsampling = chromaSubsampling;
        this.hdrFormat = hdrFormat;
    }
}
