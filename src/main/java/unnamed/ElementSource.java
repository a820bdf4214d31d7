package unnamed;

/**
 * Where a declaration comes from (its source element); it carries no members of its own.
 */
public interface ElementSource {
}
