/*
 * Wraps a list of suggestions as a keyed item whose equality and hash follow the list's contents.
 * getKey builds the key from the list's hash code, so two rows with equal lists share a key.
 * Changing the list after it is shown also changes the key.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposerSuggestionRow implements KeyedItem {
    public final ArrayList suggestions;

    public ComposerSuggestionRow(ArrayList arrayList) {
        this.suggestions = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ComposerSuggestionRow) {
                return this.suggestions.equals(((ComposerSuggestionRow) obj).suggestions);
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return "composer_suggestion_row_" + this.suggestions.hashCode();
    }

    @Override
    public final int hashCode() {
        return this.suggestions.hashCode();
    }

    @Override
    public final String toString() {
        return "ComposerSuggestionRow(suggestions=" + this.suggestions + ")";
    }
}
