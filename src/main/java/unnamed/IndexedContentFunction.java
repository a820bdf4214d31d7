package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of a list item and its index (the content of the item at that index).
 */
public interface IndexedContentFunction extends Function2 {
}
