/*
 * Immutable holder that sorts blocks into four lists (images, videos, attachments and remaining),
 * with equals, hashCode and toString built from exactly those four fields.
 */
package unnamed;

import java.util.List;

public final class CategorizedBlocks {
    public final List images;
    public final List videos;
    public final List attachments;
    public final List remaining;

    public CategorizedBlocks(List images, List videos, List attachments, List remaining) {
        this.images = images;
        this.videos = videos;
        this.attachments = attachments;
        this.remaining = remaining;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategorizedBlocks)) {
            return false;
        }
        CategorizedBlocks categorizedBlocks = (CategorizedBlocks) obj;
        // Two instances are equal only when all four lists match pairwise through
        // EqualityUtils.areEqual; the checks run in field order and stop at the first mismatch.
        return EqualityUtils.areEqual(this.images, categorizedBlocks.images) && EqualityUtils.areEqual(this.videos, categorizedBlocks.videos) && EqualityUtils.areEqual(this.attachments, categorizedBlocks.attachments) && EqualityUtils.areEqual(this.remaining, categorizedBlocks.remaining);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the images hash times 31, folds in videos and then attachments
        // through HashCombiner2.combine, and adds the remaining hash last, so it reads the same
        // four fields that equals compares.
        return this.remaining.hashCode() + HashCombiner2.combine(HashCombiner2.combine(this.images.hashCode() * 31, 31, this.videos), 31, this.attachments);
    }

    @Override
    public final String toString() {
        return "CategorizedBlocks(images=" + this.images + ", videos=" + this.videos + ", attachments=" + this.attachments + ", remaining=" + this.remaining + ")";
    }
}
