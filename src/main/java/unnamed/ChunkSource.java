/*
 * Wraps one SourceReader in a final, publicly readable field.
 */
package unnamed;

public final class ChunkSource {
    public final SourceReader reader;

    public ChunkSource(SourceReader reader) {
        this.reader = reader;
    }
}
