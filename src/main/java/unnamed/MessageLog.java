package unnamed;

/**
 * The app's plain message log: a line on the standard output.
 */
public final class MessageLog {
    private MessageLog() {
    }

    public static void write(String message) {
        System.out.println(message);
    }
}
