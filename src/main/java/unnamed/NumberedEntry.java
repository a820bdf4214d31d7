package unnamed;

/** An entry that has a number. */
public interface NumberedEntry {
    int getNumber();
}
