package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.Collections;
import java.util.List;

/**
 * The list a differ shows: the current list and its read-only view, the callback that receives
 * the updates of a diff, and the generation of the newest diff scheduled.
 */
public class ListDiffer {
    public final ListUpdateCallback updateCallback;
    public List list;
    public List readOnlyList = Collections.emptyList();
    public int maxScheduledGeneration;

    public ListDiffer(ListUpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
    }

    /** Called once a new list is in place; runs the commit callback given with it, if any. */
    public void onCurrentListChanged(Runnable commitCallback) {
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
