/*
 * Map key that identifies a text range within one ParagraphIntrinsics instance.
 */
package unnamed;

public final class ParagraphLayoutKey {
    public final ParagraphIntrinsics intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphLayoutKey(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ParagraphLayoutKey) {
            ParagraphLayoutKey paragraphLayoutKey = (ParagraphLayoutKey) other;
            // Intrinsics match only when both keys hold the very same object; an equal but
            // separate instance makes the keys unequal.
            if (this.intrinsics != paragraphLayoutKey.intrinsics) {
                return false;
            }
            // Both indices must match exactly, so (2,5) and (2,6) are different keys.
            if (this.startIndex == paragraphLayoutKey.startIndex && this.endIndex == paragraphLayoutKey.endIndex) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the intrinsics hash times 31 with startIndex through HashCombiner.combine, then
        // adds endIndex's hash, which for an int is endIndex itself.
        return Integer.hashCode(this.endIndex) + HashCombiner.combine(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The printed label reads ParagraphIntrinsicInfo, not the class name.
        StringBuilder builder = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        builder.append(this.intrinsics);
        builder.append(", startIndex=");
        builder.append(this.startIndex);
        builder.append(", endIndex=");
        // HashCombiner2.finishWith gets endIndex, the closing parenthesis and the builder, and
        // completes the string.
        return HashCombiner2.finishWith(this.endIndex, ")", builder);
    }
}
