/*
 * An immutable value that holds a non-null text. Equality and hashCode depend only on that text,
 * and toString prints it as Completed(text=...).
 */
package unnamed;

public final class CompletedText implements xbc {

    public final String text;

    public CompletedText(String text) {
        // Null check: constructing with a null text throws NullPointerException before the field
        // is set.
        text.getClass();
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedText) || !ObjectUtils.equal(this.text, ((CompletedText) obj).text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendField(new StringBuilder("Completed(text="), this.text, ')');
    }
}
