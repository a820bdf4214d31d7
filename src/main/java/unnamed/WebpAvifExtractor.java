/*
 * Media extractor for a single still image, its container chosen by variant. sniff checks fixed
 * 4-byte words at the start of the input. read, seek and init are handed to a SingleImageExtractor
 * built for that image's MIME type. Both branches of read, seek and init do the same thing, so
 * variant matters only for the constructor's MIME type and for sniff. release and the two private
 * helpers do nothing.
 */
package unnamed;

public final class WebpAvifExtractor implements ContainerExtractor {
    public final byte variant;
    public final SingleImageExtractor imageExtractor;
    public final ByteArrayBuffer buffer;

    public WebpAvifExtractor(byte variant) {
        this.variant = variant;
        // Variant 1 selects image/webp; 0 and every other value select image/avif.
        switch (variant) {
            case 1:
                // One 4-byte scratch buffer, reset before each word that sniff reads.
                this.buffer = new ByteArrayBuffer(4);
                this.imageExtractor = new SingleImageExtractor(-1, -1, "image/webp");
                return;
            default:
                this.buffer = new ByteArrayBuffer(4);
                this.imageExtractor = new SingleImageExtractor(-1, -1, "image/avif");
                return;
        }
    }

    private final void releaseState() {
    }

    private final void resetState() {
    }

    @Override
    public final void release() {
        int i = this.variant;
    }

    @Override
    public final int read(InputSource input, SeekPosition seekPoint) {
        byte b = this.variant;
        SingleImageExtractor imageExtractor = this.imageExtractor;
        switch (b) {
            case 0:
                return imageExtractor.read(input, seekPoint);
            default:
                return imageExtractor.read(input, seekPoint);
        }
    }

    @Override
    public final boolean sniff(InputSource input) {
        byte b = this.variant;
        ByteArrayBuffer buffer = this.buffer;
        // 0 runs the avif check and any other value runs the webp check.
        switch (b) {
            case 0:
                // "ftyp" box carrying the "avif" brand
                DefaultInputSource source = (DefaultInputSource) input;
                // Skips the first 4 bytes, compares the next word to a fixed constant and, only if
                // it matches, compares the word after it to a second constant.
                source.advancePeek(4, false);
                buffer.reset(4);
                source.peekFully(buffer.data, 0, 4, false);
                if (buffer.readUnsignedInt() != 1718909296) {
                    return false;
                }
                buffer.reset(4);
                source.peekFully(buffer.data, 0, 4, false);
                return buffer.readUnsignedInt() == 1635150182;
            default:
                // "RIFF" container of type "WEBP"
                buffer.reset(4);
                DefaultInputSource riffSource = (DefaultInputSource) input;
                riffSource.peekFully(buffer.data, 0, 4, false);
                // The first word must match; then 4 bytes are skipped and the third word is
                // compared.
                if (buffer.readUnsignedInt() != 1380533830) {
                    return false;
                }
                riffSource.advancePeek(4, false);
                buffer.reset(4);
                riffSource.peekFully(buffer.data, 0, 4, false);
                return buffer.readUnsignedInt() == 1464156752;
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        byte b = this.variant;
        SingleImageExtractor imageExtractor = this.imageExtractor;
        switch (b) {
            case 0:
                imageExtractor.seek(position, timeUs);
                return;
            default:
                imageExtractor.seek(position, timeUs);
                return;
        }
    }

    @Override
    public final void init(OutputSink output) {
        byte b = this.variant;
        SingleImageExtractor imageExtractor = this.imageExtractor;
        switch (b) {
            case 0:
                imageExtractor.init(output);
                return;
            default:
                imageExtractor.init(output);
                return;
        }
    }
}
