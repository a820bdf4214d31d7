/*
 * Immutable value holding a collection's id, title, summary, article count, authors and detail
 * rows, with field-by-field equality, hashing and text form. `withFooter` builds a new instance
 * rather than changing this one. It uses `hasFooter` to decide whether existing SendMessageRow
 * entries must be stripped first, then passes the rows and a fresh SendMessageRow to O0.
 * `copyWithRows` carries every other field over unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ArticleCollectionContent implements CollectionScreenState {
    public final List collectionDetailsRows;
    public final String id;
    public final List authors;
    public final String summary;
    public final int articlesCount;
    public final String title;

    /**
     * Every reference argument is null-checked through getClass, which throws NullPointerException
     * on null; articlesCount is unchecked. Both lists are stored as passed, with no copy made
     * here.
     */
    public ArticleCollectionContent(String id, String title, String summary, int articlesCount, List authors, List collectionDetailsRows) {
      id.getClass();
      title.getClass();
      summary.getClass();
      authors.getClass();
      collectionDetailsRows.getClass();
      this.id = id;
      this.title = title;
      this.summary = summary;
      this.articlesCount = articlesCount;
      this.authors = authors;
      this.collectionDetailsRows = collectionDetailsRows;
   }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArticleCollectionContent)) {
            return false;
        } else {
            ArticleCollectionContent content = (ArticleCollectionContent) other;
            if (!ObjectUtils.areEqual(this.id, content.id)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.title, content.title)) {
                return false;
            } else if (!ObjectUtils.areEqual(this.summary, content.summary)) {
                return false;
            } else if (this.articlesCount != content.articlesCount) {
                return false;
            } else if (!ObjectUtils.areEqual(this.authors, content.authors)) {
                return false;
            } else {
                return ObjectUtils.areEqual(this.collectionDetailsRows, content.collectionDetailsRows);
            }
        }
    }

   @Override
   public final int hashCode() {
      // Uses the same six fields as equals, so equal instances hash alike. The chain starts from
      // id.hashCode() * 31 and feeds title, summary, articlesCount and authors with multiplier 31
      // each; the rows' hash is added at the end.
      return HashCombiner2.hashObject(StringHelper.hashInt(this.articlesCount, ExceptionUtils.hashString(ExceptionUtils.hashString(this.id.hashCode() * 31, 31, this.title), 31, this.summary), 31), 31, this.authors) + this.collectionDetailsRows.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Content(id=");
      builder.append(this.id);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", summary=");
      builder.append(this.summary);
      builder.append(", articlesCount=");
      builder.append(this.articlesCount);
      builder.append(", authors=");
      builder.append(this.authors);
      builder.append(", collectionDetailsRows=");
      // The helper appends the rows and the closing parenthesis, giving text like Content(id=...,
      // collectionDetailsRows=[...]).
      return BoolHashing.appendAndClose(builder, this.collectionDetailsRows, ')');
   }

    // Replaces any existing send-message row with a new one at the end
    public final ArticleCollectionContent withFooter(SendMessageData data) {
        data.getClass();
        // When no SendMessageRow exists, the current rows go to O0 directly and the filtering copy
        // is skipped.
        if (this.hasFooter()) {
            List rows = this.collectionDetailsRows;
            ArrayList filtered = new ArrayList();
            Iterator iterator = rows.iterator();

            while (iterator.hasNext()) {
                Object row = iterator.next();
                // Every SendMessageRow is dropped, not just the first, so rows [A, send, B, send]
                // filter to [A, B] before the new row is added.
                if (!((CollectionDetailsRow) row instanceof SendMessageRow)) {
                    filtered.add(row);
                }
            }

            return copyWithRows(this, kotlin.collections.a.O0(filtered, (Object) (new SendMessageRow(data))));
        } else {
            return copyWithRows(this, kotlin.collections.a.O0(this.collectionDetailsRows, (Object) (new SendMessageRow(data))));
        }
    }

    /**
     * Returns true at the first SendMessageRow found. An empty list returns false without creating
     * an iterator.
     */
    public final boolean hasFooter() {
        List rows = this.collectionDetailsRows;
        if (rows != null && rows.isEmpty()) {
            return false;
        } else {
            Iterator iterator = rows.iterator();

            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (!((CollectionDetailsRow) iterator.next() instanceof SendMessageRow));

            return true;
        }
    }

    /**
     * Copies content's other five fields into a new instance with the given rows; content itself
     * stays unchanged because all its fields are final. The getClass checks throw
     * NullPointerException if content or a copied reference is null.
     */
    public static ArticleCollectionContent copyWithRows(ArticleCollectionContent content, ArrayList rows) {
      String id = content.id;
      String title = content.title;
      String summary = content.summary;
      int articlesCount = content.articlesCount;
      List authors = content.authors;
      content.getClass();
      id.getClass();
      title.getClass();
      summary.getClass();
      authors.getClass();
      return new ArticleCollectionContent(id, title, summary, articlesCount, authors, rows);
   }
}
