/*
 * Immutable bundle of seven colour values for code highlighting, each stored as a long. Equality
 * covers all seven fields. Equality, hashing and text output go through shared helpers rather than
 * raw long operations.
 */
package unnamed;

/**
 * Syntax highlighting colors, one per kind of code element.
 */
public final class IntercomSyntaxColors {
    public final long keyword;
    public final long string;
    public final long number;
    public final long comment;
    public final long function;
    public final long tag;
    public final long operator;

    public IntercomSyntaxColors(long keyword, long string, long number, long comment, long function, long tag,
            long operator) {
        this.keyword = keyword;
        this.string = string;
        this.number = number;
        this.comment = comment;
        this.function = function;
        this.tag = tag;
        this.operator = operator;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IntercomSyntaxColors) {
                IntercomSyntaxColors other = (IntercomSyntaxColors) o;
                long otherKeyword = other.keyword;
                int stable = TextFieldTint.initMarker;
                // Pairs are compared in declaration order, and the first mismatch short-circuits
                // to false.
                if (ULongValues.equal(this.keyword, otherKeyword) && ULongValues.equal(string, other.string)
                        && ULongValues.equal(number, other.number) && ULongValues.equal(comment, other.comment)
                        && ULongValues.equal(function, other.function) && ULongValues.equal(tag, other.tag)
                        && ULongValues.equal(operator, other.operator)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = TextFieldTint.initMarker;
        // Starts from the keyword hash times 31 and folds in each later field with multiplier 31;
        // the operator hash is added last without folding. It covers the same seven fields as
        // equals.
        int result = Long.hashCode(keyword) * 31;
        int withString = LongHashing.combine(string, result, 31);
        int withNumber = LongHashing.combine(number, withString, 31);
        int withComment = LongHashing.combine(comment, withNumber, 31);
        int withFunction = LongHashing.combine(function, withComment, 31);
        int withTag = LongHashing.combine(tag, withFunction, 31);
        return Long.hashCode(operator) + withTag;
    }

    @Override
    public final String toString() {
        // Each appendColor call gets a field's value plus the label of the next field, which fits
        // the builder already holding the keyword label. The operator value is written last and
        // closed with ')'.
        StringBuilder builder = new StringBuilder("IntercomSyntaxColors(keyword=");
        ColorText.appendColor(keyword, ", string=", builder);
        ColorText.appendColor(string, ", number=", builder);
        ColorText.appendColor(number, ", comment=", builder);
        ColorText.appendColor(comment, ", function=", builder);
        ColorText.appendColor(function, ", tag=", builder);
        ColorText.appendColor(tag, ", operator=", builder);
        return builder.append(TextFieldTint.describe(operator)).append(')').toString();
    }
}
