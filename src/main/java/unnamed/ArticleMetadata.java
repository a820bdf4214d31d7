/*
 * Immutable value that pairs a required id with an optional title; equality, hashing and the text
 * form are all built from both fields.
 */
package unnamed;

public final class ArticleMetadata {
    public final String articleId;
    public final String articleTitle;

    public ArticleMetadata(String str, String str2) {
        // Throws NullPointerException on a null id, while the title may be null.
        str.getClass();
        this.articleId = str;
        this.articleTitle = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ArticleMetadata) {
            ArticleMetadata other = (ArticleMetadata) obj;
            return Checks.areEqual(this.articleId, other.articleId) && Checks.areEqual(this.articleTitle, other.articleTitle);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null title counts as 0, so id "a" with no title hashes to 97 * 31 = 3007.
        int iHashCode = this.articleId.hashCode() * 31;
        String str = this.articleTitle;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return HashCombiner.closeWith(new StringBuilder("ArticleMetadata(id=").append(this.articleId).append(", title="), this.articleTitle, ')');
    }
}
