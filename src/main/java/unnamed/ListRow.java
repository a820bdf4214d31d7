package unnamed;

/**
 * A row of a list of help content; each kind of row is a subclass.
 */
public abstract class ListRow {
}
