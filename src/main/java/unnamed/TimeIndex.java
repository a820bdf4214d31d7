/*
 * Contract for looking up times and items by index or by microsecond timestamp.
 */
package unnamed;

import java.util.List;

public interface TimeIndex {
    long getTimeAt(int index);

    List getItemsAt(long timeUs);

    int findIndex(long timeUs);

    int size();
}
