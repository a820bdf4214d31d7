package unnamed;

/**
 * A layout node's children as a tracked list: list holds the child nodes.
 */
public final class LayoutOwnerBox {
    public final ArrayBackedList list = new ArrayBackedList(new Object[16], 0);
}
