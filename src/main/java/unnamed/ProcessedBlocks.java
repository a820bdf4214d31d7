/*
 * Pairs a cleaned list with an extracted list and derives equality, hashing and text form from
 * both.
 */
package unnamed;

import java.util.List;

public final class ProcessedBlocks {
    public final List extracted;
    public final List cleaned;

    public ProcessedBlocks(List cleaned, List extracted) {
        // Calling getClass forces a NullPointerException at construction when extracted is null.
        extracted.getClass();
        this.cleaned = cleaned;
        this.extracted = extracted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProcessedBlocks)) return false;
        ProcessedBlocks processedBlocks = (ProcessedBlocks) obj;
        if (!this.cleaned.equals(processedBlocks.cleaned)) return false;
        return ObjectUtils.areEqual(this.extracted, processedBlocks.extracted);
    }

    public final int hashCode() {
        // Combines the two hashes with the usual 31 multiplier, so hashes 2 and 5 give 2 * 31 + 5
        // = 67.
        return (this.cleaned.hashCode() * 31) + this.extracted.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessedBlocks(cleaned=");
        sb.append(this.cleaned);
        sb.append(", extracted=");
        return BoolHashing.appendWithSuffix(sb, this.extracted, ')');
    }
}
