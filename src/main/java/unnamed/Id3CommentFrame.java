/*
 * Value object for an ID3 comment frame with id COMM, holding a language, a description and a
 * text.
 */
package unnamed;

import java.util.Objects;

/**
 * Represents an ID3 comment frame.
 */
public final class Id3CommentFrame extends Id3Frame {

    public final String language;
    public final String description;
    public final String text;

    public Id3CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        Id3CommentFrame otherFrame = (Id3CommentFrame) other;
        // Language and description are compared with equals, while text alone is compared in a way
        // that accepts null on either side.
        return description.equals(otherFrame.description)
                && language.equals(otherFrame.language)
                && Objects.equals(text, otherFrame.text);
    }

    @Override
    public int hashCode() {
        // Starts from 527, folds in language and then description through mixHash, then adds the
        // hash of text, or 0 when text is null.
        int result = HashUtils.mixHash(HashUtils.mixHash(527, 31, language), 31, description);
        return result + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        // id is the frame id passed to the superclass, always COMM here.
        return id + ": language=" + language + ", description=" + description + ", text=" + text;
    }

}
