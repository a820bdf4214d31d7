package unnamed;

/** The values of an enum by their number. */
public interface EnumTable {
    Object get(int number);
}
