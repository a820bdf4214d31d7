// Stand-in for Compose foundation's OffsetMappingCalculator: maps offsets between a text and its transformed form
// through the edits recorded on it; the stand-in records none, so an offset maps to itself.
package androidx.compose.foundation.text.input.internal;

public final class OffsetMappingCalculator {
    /** mapFromDest: the range of the source text that an offset of the transformed text comes from (a packed TextRange, start in the high 32 bits). */
    public long mapFromDest(int offset) {
        return (long) offset << 32 | (offset & 4294967295L);
    }

    /** mapFromSource: the range of the transformed text that an offset of the source text maps to (packed as above). */
    public long mapFromSource(int offset) {
        return (long) offset << 32 | (offset & 4294967295L);
    }
}
