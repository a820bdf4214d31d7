/*
 * Value object for a paging snapshot: the loaded pages, an optional anchor position, the config
 * and a leading placeholder count. equals compares pages and anchor by value but config by
 * identity. hashCode sums the field hashes, and toString lists all four fields.
 */
package unnamed;

import java.util.List;

public final class PagingState {
    public final List pages;
    public final Integer anchorPosition;
    public final PageConfig config;
    public final int leadingPlaceholderCount;

    public PagingState(List pages, Integer anchorPosition, PageConfig config, int leadingPlaceholderCount) {
        // pages must be non-null; anchorPosition may be null.
        pages.getClass();
        this.pages = pages;
        this.anchorPosition = anchorPosition;
        this.config = config;
        this.leadingPlaceholderCount = leadingPlaceholderCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof PagingState) {
            PagingState other = (PagingState) o;
            // config uses ==, so two distinct but equal-valued configs make the states unequal.
            return ObjectUtils.areEqual(pages, other.pages) && ObjectUtils.areEqual(anchorPosition, other.anchorPosition) && config == other.config && leadingPlaceholderCount == other.leadingPlaceholderCount;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A plain sum, e.g. pages 10, anchor 5, config 100 and count 3 give 118; a null anchor
        // adds 0. config must be non-null here.
        int h = pages.hashCode();
        Integer anchor = anchorPosition;
        int i = h + (anchor != null ? anchor.hashCode() : 0);
        h = config.hashCode() + i;
        return Integer.hashCode(leadingPlaceholderCount) + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PagingState(pages=");
        sb.append(pages);
        sb.append(", anchorPosition=");
        sb.append(anchorPosition);
        sb.append(", config=");
        sb.append(config);
        sb.append(", leadingPlaceholderCount=");
        return StringConcat.appendClosing(sb, leadingPlaceholderCount, ')');
    }
}
