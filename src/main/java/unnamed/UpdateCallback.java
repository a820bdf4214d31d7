package unnamed;

/** Told when a badge icon the GO notification lacked has loaded, so that the notification is rebuilt with it. */
public interface UpdateCallback {
    void update();
}
