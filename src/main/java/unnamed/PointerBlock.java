package unnamed;

/**
 * The pointer input a PointerInputNode keeps in its pointerInput field; no site reads the field or calls a member of it.
 */
public interface PointerBlock {
}
