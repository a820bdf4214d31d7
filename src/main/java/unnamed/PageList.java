package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** The pages a pager shows, in order (the route direction pager's page items). */
public final class PageList extends ArrayList<Object> {
    public PageList(Collection<?> pages) {
        super(pages);
    }
}
