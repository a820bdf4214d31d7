package unnamed;

/** Something with a width and a height in pixels. */
public interface Sized {
    int getWidth();

    int getHeight();
}
