package unnamed;

/**
 * The messenger app's settings as the conversation screen reads them: the app's name.
 */
public final class AppSettings {
    public final String name;

    public AppSettings(String name) {
        this.name = name;
    }
}
