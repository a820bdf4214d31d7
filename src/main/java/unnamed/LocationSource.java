package unnamed;

/** One camera frame: its size and info; close gives its buffer back. */
public interface LocationSource {
    int getWidth();

    int getHeight();

    FrameInfo getInfo();

    void close();
}
