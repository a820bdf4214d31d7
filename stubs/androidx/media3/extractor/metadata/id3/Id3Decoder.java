// Stand-in for media3's Id3Decoder: only its FramePredicate, the test of which ID3 frames a decoder keeps (by the tag's
// major version and the frame id's four characters). Nothing is decoded here.
package androidx.media3.extractor.metadata.id3;

public final class Id3Decoder {
    private Id3Decoder() {
    }

    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
