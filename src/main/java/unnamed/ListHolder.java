package unnamed;

import java.util.List;

public final class ListHolder implements ContentSource {

    public final List items;

    public ListHolder(List list) {
        // Throws NullPointerException for a null list. The reference is stored as given.
        list.getClass();
        this.items = list;
    }

    /**
     * Starts with an empty list that its owner fills (kind 1: the classes decoded from a package
     * fragment; kind 9: a lazy layout's item intervals).
     */
    public ListHolder(byte kind) {
        this.items = new java.util.ArrayList();
    }
}
