package unnamed;

/**
 * Takes a statement to run with the range of rows it covers, as ExpansionBuffer hands them on.
 */
public interface DispatchTarget {
    void dispatch(Object statement, int offset, int count);
}
