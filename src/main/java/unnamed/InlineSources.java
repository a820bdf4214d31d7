/*
 * Value type pairing a list of selected sources with a list of sources, compared and hashed by
 * both lists.
 */
package unnamed;

import java.util.List;

public final class InlineSources implements SourcesSpec
{
    public final List selectedSources;
    public final List sources;

    public InlineSources(final List selectedSources, final List sources) {
        this.selectedSources = selectedSources;
        this.sources = sources;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof InlineSources) {
                final InlineSources other = (InlineSources)o;
                // List.equals compares element by element in order, so the same sources in another
                // order are unequal.
                if (this.selectedSources.equals(other.selectedSources) && this.sources.equals(other.sources)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the selected-sources hash plus the sources hash, matching the
        // fields equals compares.
        final int i = this.selectedSources.hashCode() * 31;
        return this.sources.hashCode() + i;
    }

    @Override
    public final String toString() {
        return BoolHashing.appendClosing(new StringBuilder("InlineSources(selectedSources=").append(this.selectedSources).append(", sources="), this.sources, ')');
    }
}
