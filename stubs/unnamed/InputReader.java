// Stand-in for media3's ExtractorInput under the name the recovered Matroska code uses: the bytes an extractor reads.
package unnamed;

public interface InputReader {
    /** Reads exactly length bytes into target from offset. */
    void readFully(byte[] target, int offset, int length);

    /** The same read, where allowEndOfInput lets an input already at its end give false instead of failing. */
    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    /** Skips exactly length bytes. */
    void skip(int length);
}
