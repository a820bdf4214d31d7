package unnamed;

/**
 * One element of a type being enhanced: the type (null for a star projection), the qualifiers it
 * has, and the type parameter it is the argument for (null for the outer type).
 */
public final class TypeWithQualifiers {
    public final TypeRef type;
    public final Qualifiers qualifiers;
    public final TypeParameterRef parameter;

    public TypeWithQualifiers(TypeRef type, Qualifiers qualifiers, TypeParameterRef parameter) {
        this.type = type;
        this.qualifiers = qualifiers;
        this.parameter = parameter;
    }
}
