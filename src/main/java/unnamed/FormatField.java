/*
 * Describes a named field with a format and a default value; for name x and default 0, toString
 * gives "The field x (default value is 0)".
 */
package unnamed;

public abstract class FormatField {
    public abstract String getFieldName();

    public abstract RequiredField getFieldFormat();

    public abstract Object getDefaultValue();

    /**
     * Subclasses that do not override this report no format.
     */
    public kotlinx.datetime.format.b getFormat() {
        return null;
    }

    @Override
    public final String toString() {
        return "The field " + this.getFieldName() + " (default value is " + this.getDefaultValue() + ")";
    }
}
