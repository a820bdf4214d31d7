package unnamed;

/**
 * One matched diagonal run of a list diff: size items starting at old position x and new
 * position y are the same item.
 */
public final class Snake {
    public final int x;
    public final int y;
    public final int size;

    public Snake(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
