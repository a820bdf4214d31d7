/*
 * Holds topics and encrypted topics, with equality that ignores order and a hash built from the
 * same sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TopicsResponse {
    public final ArrayList topics;
    public final List encryptedTopics;

    public TopicsResponse(ArrayList topics, List encryptedTopics) {
        // Throws if encryptedTopics is null; topics is stored without a check.
        encryptedTopics.getClass();
        this.topics = topics;
        this.encryptedTopics = encryptedTopics;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicsResponse)) {
            return false;
        }
        TopicsResponse topicsResponse = (TopicsResponse) obj;
        // Sizes must match and the element sets must match, so [a, b] equals [b, a], and [a, a, b]
        // also equals [a, b, b].
        return this.topics.size() == topicsResponse.topics.size() && this.encryptedTopics.size() == topicsResponse.encryptedTopics.size() && new HashSet(this.topics).equals(new HashSet(topicsResponse.topics)) && new HashSet(this.encryptedTopics).equals(new HashSet(topicsResponse.encryptedTopics));
    }

    @Override
    public final int hashCode() {
        // Hashing the same sets that equals compares gives equal responses equal hash codes.
        return Objects.hash(new HashSet(this.topics), new HashSet(this.encryptedTopics));
    }

    @Override
    public final String toString() {
        return "GetTopicsResponse: Topics=" + this.topics + ", EncryptedTopics=" + this.encryptedTopics;
    }
}
