package unnamed;

/** The tag of the type something is obtained as. */
public interface TypeTag {
}
