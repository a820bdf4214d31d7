/*
 * Converts strings to constants of one enum class, matching names without regard to case, and
 * reports that class's name as its type name. The constructor rejects non-enum classes before it
 * stores the class, so valueOfIgnoreCase can read the constants without a check.
 */
package unnamed;

public final class CaseInsensitiveEnumConverter<T extends Enum<T>> extends SerializableNavType<T> {

    public final Class<T> enumClass;

    public CaseInsensitiveEnumConverter(Class<T> enumClass) {
        super(enumClass, 0);
        // Checked before the field is assigned, so a non-enum class never produces a usable
        // converter.
        if (!enumClass.isEnum()) {
            Preconditions2.throwIllegalArgument(enumClass, " is not an Enum type.");
            throw null;
        }
        this.enumClass = enumClass;
    }

    @Override
    public final String getTypeName() {
        return this.enumClass.getName();
    }

    @Override
    public final T valueOfIgnoreCase(String value) {
        Class<T> enumClass = this.enumClass;
        T[] enumConstants = enumClass.getEnumConstants();
        enumConstants.getClass();
        Enum entry = null;
        // Linear scan in declaration order; the first constant whose name equals value ignoring
        // case wins, e.g. "red" matches RED.
        for (Object o2 : enumConstants) {
            if (kotlin.text.StringsKt.equals(((Enum) o2).name(), value, true)) {
                entry = (Enum) o2;
                break;
            }
        }
        if (entry != null) {
            return (T) entry;
        }
        // When no name matches, throws IllegalArgumentException naming both the value and the enum
        // class.
        throw new IllegalArgumentException(ObjectUtils.newBuilderThree("Enum value ", value, " not found for type ").append(enumClass.getName()).append('.').toString());
    }
}
