package unnamed;

/** The key MultiCaseLambda's kind 6 remembers its handle under; DEFAULT is the one key it uses. */
public final class HandleKey {
    public static final HandleKey DEFAULT = new HandleKey();
}
