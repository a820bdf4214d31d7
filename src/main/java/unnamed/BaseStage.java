package unnamed;

/** Entries by their index. */
public interface BaseStage {
    Object entryAt(int index);
}
