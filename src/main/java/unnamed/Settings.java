package unnamed;

/**
 * The settings IntercomFactory's kind 20 is built with; its label is read there and set by no caller, so it stays
 * null.
 */
public class Settings {
    public static String label;
}
