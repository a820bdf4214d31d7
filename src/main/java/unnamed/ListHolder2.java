package unnamed;

import java.util.List;

public final class ListHolder2 implements ItemSource {
    public final List items;

    public ListHolder2(List items) {
        // Keeps the given list reference, with no copy made.
        this.items = items;
    }
}
