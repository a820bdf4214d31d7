package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of a list item and its index (the item's key or content type).
 */
public interface IndexedItemFunction extends Function2 {
}
