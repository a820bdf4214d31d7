package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A function of one list item (an item's key or content type, looked up by index).
 */
public interface ItemFunction extends Function1 {
}
