/*
 * A List that also declares getSnapshot, which returns another List.
 */
package unnamed;

import java.util.List;

public interface SnapshotList extends List {
    List getSnapshot();
}
