package unnamed;

import java.util.List;

public final class ListHolder implements ContentSource {

    public final List items;

    public ListHolder(List list) {
        // Throws NullPointerException for a null list. The reference is stored as given.
        list.getClass();
        this.items = list;
    }
}
