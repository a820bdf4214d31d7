package unnamed;

/** The builders that toString methods start from, holding the parts given in order. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A builder holding the five parts in order, for a text that goes on after them. */
    public static StringBuilder of(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
