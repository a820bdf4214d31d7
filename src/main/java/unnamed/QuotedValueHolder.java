/*
 * Value node that evaluates to the scope kind's string type and prints its value, which must be a
 * String, between double quotes.
 */
package unnamed;

public final class QuotedValueHolder extends ValueBase {
    public QuotedValueHolder(Object value) {
        super(value);
    }

    @Override
    public final ValueType evaluate(DeclarationScope jsonObject) {
        return jsonObject.getKind().getStringType();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndToString(new StringBuilder("\""), (String) this.value, '"');
    }
}
