package unnamed;

/**
 * A host of a selection, holding the store the selection is kept in (null until one is set; no
 * site sets it).
 */
public class SelectionHost {
    public SelectionStore store;
}
