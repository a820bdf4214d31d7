/*
 * Immutable help-center collection record created by a serialization constructor. A presence
 * bitmask says which of the eight properties arrived: the required properties are checked first,
 * and absent optional ones fall back to empty strings or empty lists. equals, hashCode and
 * toString cover all eight fields.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import java.util.List;

import kotlin.collections.EmptyList;

@SerializableMarker
public final class HelpCenterCollectionContent {
    public static final SerializerHolder3 Companion = new SerializerHolder3();
    /**
     * Holds one slot per property in declaration order. The strings and the int get null, and
     * positions 3, 4, 5 and 7 get element-list serializers for articles, sections, sub-collections
     * and authors.
     */
    public static final KSerializer[] childSerializers;
    public final String collectionId;
    public final String summary;
    public final String title;
    public final List helpCenterArticles;
    public final List helpCenterSections;
    public final List subCollections;
    public final int articlesCount;
    public final List authors;

    static {
        ArticleSummarySerializer articleSummarySerializer = ArticleSummarySerializer.INSTANCE;
        childSerializers = new KSerializer[]{null, null, null, new ElementListSerializer(articleSummarySerializer, (byte) 0), new ElementListSerializer(SectionSerializer.INSTANCE, (byte) 0), new ElementListSerializer(CollectionSerializer.INSTANCE, (byte) 0), null, new ElementListSerializer(AuthorSerializer.INSTANCE, (byte) 0)};
    }

    public HelpCenterCollectionContent(int i, String str, String str2, String str3, List list, List list2, List list3, int i2, List list4) {
        // Bit n marks property n as present. 65 is bits 0 and 6, so collectionId and articlesCount
        // are required. Mask 65 builds a record with every optional property at its default, while
        // mask 64 goes to the missing-field helper with this class's descriptor.
        if (65 != (i & 65)) {
            SerializationErrors.throwMissingFieldException(i, 65, HelpCenterCollectionContentSerializer.INSTANCE.getDescriptor());
            // If the helper returns, throw null still ends construction with a
            // NullPointerException.
            throw null;
        }
        this.collectionId = str;
        if ((i & 2) == 0) {
            this.title = "";
        } else {
            this.title = str2;
        }
        if ((i & 4) == 0) {
            this.summary = "";
        } else {
            this.summary = str3;
        }
        if ((i & 8) == 0) {
            this.helpCenterArticles = EmptyList.INSTANCE;
        } else {
            this.helpCenterArticles = list;
        }
        if ((i & 16) == 0) {
            this.helpCenterSections = EmptyList.INSTANCE;
        } else {
            this.helpCenterSections = list2;
        }
        if ((i & 32) == 0) {
            this.subCollections = EmptyList.INSTANCE;
        } else {
            this.subCollections = list3;
        }
        // articlesCount has no default because the mask check already requires it, so i2 is always
        // taken.
        this.articlesCount = i2;
        if ((i & 128) == 0) {
            this.authors = EmptyList.INSTANCE;
        } else {
            this.authors = list4;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpCenterCollectionContent)) {
            return false;
        }
        HelpCenterCollectionContent helpCenterCollectionContent = (HelpCenterCollectionContent) obj;
        // Every field is compared: articlesCount by value and the rest through
        // ObjectUtils.areEqual.
        if (!ObjectUtils.areEqual(this.collectionId, helpCenterCollectionContent.collectionId) || !ObjectUtils.areEqual(this.title, helpCenterCollectionContent.title) || !ObjectUtils.areEqual(this.summary, helpCenterCollectionContent.summary) || !ObjectUtils.areEqual(this.helpCenterArticles, helpCenterCollectionContent.helpCenterArticles) || !ObjectUtils.areEqual(this.helpCenterSections, helpCenterCollectionContent.helpCenterSections) || !ObjectUtils.areEqual(this.subCollections, helpCenterCollectionContent.subCollections) || this.articlesCount != helpCenterCollectionContent.articlesCount || !ObjectUtils.areEqual(this.authors, helpCenterCollectionContent.authors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // collectionId must be non-null here, or hashCode throws. The string and list fields are
        // passed in declaration order to helpers along with 31, articlesCount is folded in next,
        // and the authors hash is added last.
        int iHashCode = this.collectionId.hashCode();
        int partialHash = HashCombiner2.hashList(HashCombiner2.hashList(HashCombiner2.hashList(ExceptionUtils.hashString(ExceptionUtils.hashString(iHashCode * 31, 31, this.title), 31, this.summary), 31, this.helpCenterArticles), 31, this.helpCenterSections), 31, this.subCollections);
        return this.authors.hashCode() + HashCombiner.hashInt(this.articlesCount, partialHash, 31);
    }

    @Override
    public final String toString() {
        // Output looks like HelpCenterCollectionContent(collectionId=c1, title=T, ...,
        // authors=[]); the helper appends the authors list and the closing parenthesis.
        StringBuilder sb = new StringBuilder("HelpCenterCollectionContent(collectionId=");
        sb.append(this.collectionId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", helpCenterArticles=");
        sb.append(this.helpCenterArticles);
        sb.append(", helpCenterSections=");
        sb.append(this.helpCenterSections);
        sb.append(", subCollections=");
        sb.append(this.subCollections);
        sb.append(", articlesCount=");
        sb.append(this.articlesCount);
        sb.append(", authors=");
        return BoolHashing.appendAndClose(sb, this.authors, ')');
    }
}
