// Stand-in for media3's PictureFrame under the name the re-homed Vorbis parsing in `unnamed` gives it:
// a picture of a FLAC picture block (METADATA_BLOCK_PICTURE), read by parse from the block's fields.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class PictureFrameParser {
    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int depth;
    public final int colors;
    public final byte[] pictureData;

    public PictureFrameParser(int pictureType, String mimeType, String description, int width, int height, int depth,
            int colors, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colors = colors;
        this.pictureData = pictureData;
    }

    /** The block's fields in order: type, MIME type and description (each after its length), sizes, then the picture bytes. */
    public static PictureFrameParser parse(ByteArrayBuffer buffer) {
        int pictureType = buffer.readInt();
        String mimeType = buffer.readString(buffer.readInt(), StandardCharsets.US_ASCII);
        String description = buffer.readString(buffer.readInt(), StandardCharsets.UTF_8);
        int width = buffer.readInt();
        int height = buffer.readInt();
        int depth = buffer.readInt();
        int colors = buffer.readInt();
        int pictureDataLength = buffer.readInt();
        byte[] pictureData = new byte[pictureDataLength];
        buffer.readBytes(pictureData, 0, pictureDataLength);
        return new PictureFrameParser(pictureType, mimeType, description, width, height, depth, colors, pictureData);
    }
}
