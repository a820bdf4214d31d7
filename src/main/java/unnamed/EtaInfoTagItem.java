package unnamed;

import sydeto.java.src.ETATag;

/** One info tag of an ETA card time's items (DispatchingSupplier kind 13); they follow the indicators row. */
public final class EtaInfoTagItem {
    public final ETATag tag;

    public EtaInfoTagItem(ETATag tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EtaInfoTagItem && java.util.Objects.equals(this.tag, ((EtaInfoTagItem) other).tag);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.tag);
    }
}
