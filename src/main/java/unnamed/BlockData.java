package unnamed;

/** The data of a block that a block renderer draws around its content. */
public class BlockData {
}
