package unnamed;

/** Run when a text field's end icon changes, to refresh what the icon shows. */
public interface EndIconCallback {
    void run();
}
