/*
 * Holds one deserialized article. The constructor takes a presence bitmask whose lowest bit must
 * be set, or the missing-field error is raised. Equality, hashing and the text form all use that
 * one article.
 */
package unnamed;

@qx9
public final class ArticleResponse {
    public static final ArticleResponseCompanion Companion = new ArticleResponseCompanion();
    public final Article article;

    public ArticleResponse(int seen1, Article article) {
        // Only bit 0 matters. For example, seen1 = 2 masks to 0, so the article counts as missing,
        // while seen1 = 3 passes.
        if (1 != (seen1 & 1)) {
            SerializationUtils.throwMissingField(seen1, 1, ArticleResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.article = article;
    }

    @Override
    public final String toString() {
        return "ArticleResponse(article=" + this.article + ")";
    }

    @Override
    public final int hashCode() {
        return this.article.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ArticleResponse) {
                if (ObjectUtils.equal(this.article, ((ArticleResponse) obj).article)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
