package unnamed;

/** An entry of an indexed source. */
public interface SourceEntry {
}
