/*
 * Holds an article's id and title as a list row, with value equality on both strings.
 */
package unnamed;

public final class ArticleRow extends ListRow {
    public final String articleId;
    public final String articleTitle;

    public ArticleRow(String id, String title) {
        super();
        this.articleId = id;
        this.articleTitle = title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ArticleRow)) {
            return false;
        } else {
            ArticleRow other = (ArticleRow) o;
            // The id is compared first, and the title is checked only when the ids match.
            if (!ObjectUtils.areEqual(this.articleId, other.articleId)) {
                return false;
            } else {
                return ObjectUtils.areEqual(this.articleTitle, other.articleTitle);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The result is id hash * 31 + title hash. Both strings must be non-null, because hashCode
        // is called on them directly.
        int result = this.articleId.hashCode() * 31;
        return this.articleTitle.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds the text "ArticleRow(id=<id>, title=" and passes the builder, the title and ')'
        // to HashCombiner.closeWith, which produces the returned string.
        return HashCombiner.closeWith(new StringBuilder("ArticleRow(id=").append(this.articleId).append(", title="), this.articleTitle, ')');
    }
}
