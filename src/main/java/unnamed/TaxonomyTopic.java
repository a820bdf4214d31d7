/*
 * Value object for a topic code paired with a taxonomy version and a model version, compared and
 * hashed on all three fields.
 */
package unnamed;

public final class TaxonomyTopic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    public TaxonomyTopic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TaxonomyTopic)) {
            return false;
        }

        TaxonomyTopic tp = (TaxonomyTopic) o;

        return (this.taxonomyVersion == tp.taxonomyVersion) && (this.modelVersion == tp.modelVersion) && (this.topicCode == tp.topicCode);
    }

    @Override
    public int hashCode() {
        // Folds in taxonomyVersion first, then modelVersion through Helpers.hashScale, then adds
        // topicCode without a final multiplication, so all three fields that equals compares take
        // part.
        int hash = Long.hashCode(this.taxonomyVersion) * 31;
        int hashModel = Helpers.hashScale(this.modelVersion, hash, 31);
        int hashTopic = (Integer.hashCode(this.topicCode)) + hashModel;
        return hashTopic;
    }

    @Override
    public String toString() {
        // For example, topic 5 with versions 2 and 4 prints "Topic { TaxonomyVersion=2,
        // ModelVersion=4, TopicCode=5 }".
        String sb = ("TaxonomyVersion=" + this.taxonomyVersion) + ", ModelVersion=" + this.modelVersion + ", TopicCode=" + this.topicCode;
        return "Topic { " + sb + " }";
    }
}
