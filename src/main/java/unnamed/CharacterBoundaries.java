/*
 * Finds user-perceived character boundaries in a text by asking a character-instance
 * BreakIterator, which is built once over the text's string form.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBoundaries extends DrawableFloatProperty {
    public final java.text.BreakIterator iterator;

    public CharacterBoundaries(CharSequence text) {
        BreakIterator iterator = java.text.BreakIterator.getCharacterInstance();
        iterator.setText(text.toString());
        this.iterator = iterator;
    }

    @Override
    public final int nextBoundary(int offset) {
        // If offset is at or past the last boundary this yields BreakIterator.DONE (-1), and an
        // offset outside the text makes BreakIterator throw IllegalArgumentException.
        return iterator.following(offset);
    }

    @Override
    public final int previousBoundary(int offset) {
        // Yields BreakIterator.DONE when offset is at or before the first boundary.
        return iterator.preceding(offset);
    }
}
