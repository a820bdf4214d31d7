/*
 * Immutable model of a help-center collection, built from a serializer's field-presence bitmask.
 * id is required; every other field falls back to an empty string or zero when its bit is clear.
 * equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

@SerializedModel
public final class HelpCenterCollection {
    public static final SerializerProvider Companion = new SerializerProvider();
    public final String id;
    public final int articlesCount;
    public final int collectionsCount;
    public final String summary;
    public final String title;

    /**
     * seenFields bits: 1 summary, 2 id, 4 title, 8 articlesCount, 16 collectionsCount. With
     * seenFields 6, the id and title arguments are kept, summary becomes an empty string and both
     * counts become 0. Arguments whose bit is clear are ignored.
     */
    public HelpCenterCollection(String summary, String id, String title, int seenFields, int articlesCount, int collectionsCount) {
        // The id field (bit 2) is required
        if (2 != (seenFields & 2)) {
            SerializationErrors.throwMissingFields(seenFields, 2, HelpCenterCollectionSerializer.INSTANCE.getDescriptor());
            // If throwMissingFields ever returns, throw null raises NullPointerException, so no
            // instance is built without an id.
            throw null;
        }

        if ((seenFields & 1) == 0) {
            this.summary = "";
        } else {
            this.summary = summary;
        }

        this.id = id;

        if ((seenFields & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }

        if ((seenFields & 8) == 0) {
            this.articlesCount = 0;
        } else {
            this.articlesCount = articlesCount;
        }

        if ((seenFields & 16) != 0) {
            this.collectionsCount = collectionsCount;
        } else {
            this.collectionsCount = 0;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpCenterCollection)) {
            return false;
        }
        HelpCenterCollection helpCenterCollection = (HelpCenterCollection) obj;
        if (!Checks.areEqual(this.summary, helpCenterCollection.summary)) {
            return false;
        }
        if (!Checks.areEqual(this.id, helpCenterCollection.id)) {
            return false;
        }
        if (!Checks.areEqual(this.title, helpCenterCollection.title)) {
            return false;
        }
        if (this.articlesCount != helpCenterCollection.articlesCount) {
            return false;
        }
        return this.collectionsCount == helpCenterCollection.collectionsCount;
    }

    @Override
    public final int hashCode() {
        // Folds summary, id, title and articlesCount through the helpers with multiplier 31, then
        // adds the hash of collectionsCount. summary's hashCode is called directly, so summary
        // must be non-null here.
        int partialHash = StringHelper.combineHash(this.articlesCount, ExceptionUtils.combineHash(ExceptionUtils.combineHash(this.summary.hashCode() * 31, 31, this.id), 31, this.title), 31);
        return Integer.hashCode(this.collectionsCount) + partialHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HelpCenterCollection(summary=");
        sb.append(this.summary);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", articlesCount=");
        sb.append(this.articlesCount);
        sb.append(", collectionsCount=");
        return StringConcat.finish(sb, this.collectionsCount, ')');
    }
}
