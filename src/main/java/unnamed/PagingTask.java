package unnamed;

import java.util.List;

/**
 * One list submitted to a differ: the differ, the generation it was submitted in, the new list,
 * and the callback to run once it is shown.
 */
public final class PagingTask {
    public final Object differ;
    public final int generation;
    public final List newList;
    public final Runnable commitCallback;

    public PagingTask(ListDiffer differ, int generation, List newList, Runnable commitCallback) {
        this.differ = differ;
        this.generation = generation;
        this.newList = newList;
        this.commitCallback = commitCallback;
    }
}
