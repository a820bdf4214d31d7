/*
 * A content state holding a non-null list of search results, with equality, hashing and text form
 * all based on that list alone.
 */
package unnamed;

import java.util.List;

public final class SearchContent extends ContentState {
    public final List searchResults;

    public SearchContent(List searchResults) {
        super();
        // getClass() rejects a null list with NullPointerException before it is stored.
        searchResults.getClass();
        this.searchResults = searchResults;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SearchContent)) {
            return false;
        }
        // Two instances are equal when ObjectUtils.equal reports their lists equal, which keeps
        // equals consistent with the list-based hashCode.
        if(!ObjectUtils.equal(this.searchResults, ((SearchContent)other).searchResults)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.searchResults.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is "Content(searchResults=" followed by the list and a closing
        // parenthesis.
        return BoolHashing.appendField(new StringBuilder("Content(searchResults="), this.searchResults, ')');
    }
}
