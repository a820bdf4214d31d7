package unnamed;

import java.util.List;

/**
 * The content of a lazy layout's items as its measure step reads them: the measurables that the
 * item at an index composes into.
 */
public interface LazyItemsProvider {
    List getItems(int index);
}
