package unnamed;

/** Loads the notifications an app package posted. */
public interface NotificationPackageHandler {
    void loadNotificationsFor(String packageName);
}
