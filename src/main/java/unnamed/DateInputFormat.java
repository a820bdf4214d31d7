/*
 * Value type for a date input pattern and its delimiter. The delimiter-free pattern is derived
 * once, at construction.
 */
package unnamed;

public final class DateInputFormat {
    public final String patternWithDelimiters;
    public final char delimiter;
    public final String pattern;

    public DateInputFormat(String patternWithDelimiters, char delimiter) {
        this.patternWithDelimiters = patternWithDelimiters;
        this.delimiter = delimiter;
        // Every occurrence of the delimiter is removed, case-sensitively. For example,
        // "MM/dd/yyyy" with '/' gives "MMddyyyy".
        this.pattern = kotlin.text.StringsKt.replace(patternWithDelimiters, String.valueOf(delimiter), "", false);
    }

    /**
     * Equality and hashing use only the two constructor arguments. pattern is derived from them,
     * so two equal objects always hold equal patterns.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DateInputFormat) {
                DateInputFormat other = (DateInputFormat) o;
                if (this.patternWithDelimiters.equals(other.patternWithDelimiters) && this.delimiter == other.delimiter) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        int result = this.patternWithDelimiters.hashCode();
        // Combines the two fields with the usual 31 multiplier, so objects equal under equals
        // always hash alike.
        result = result * 31 + Character.hashCode(this.delimiter);
        return result;
    }

    public final String toString() {
        return "DateInputFormat(patternWithDelimiters=" + this.patternWithDelimiters + ", delimiter=" + this.delimiter + ")";
    }
}
