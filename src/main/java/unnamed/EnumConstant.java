package unnamed;

/**
 * An enum entry as an argument: the enum class and the entry's name.
 */
public final class EnumConstant extends ConstantNode {
    public final AnnotatedText enumClassId;
    public final TextValue entryName;

    public EnumConstant(AnnotatedText enumClassId, TextValue entryName) {
        super(entryName);
        this.enumClassId = enumClassId;
        this.entryName = entryName;
    }
}
