package unnamed;

/**
 * Holds one enum constant, stored as given without a null check.
 */
public final class EnumAttribute extends AttributeValue {
    public final Enum enumValue;

    public EnumAttribute(ErrorNameUtil errorNameUtil, Enum enumValue) {
        super(errorNameUtil);
        this.enumValue = enumValue;
    }
}
