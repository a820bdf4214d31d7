package unnamed;

/** The input being parsed and how far parsing has got. */
public final class ParseState {
    public final String input;
    public int position;

    public ParseState(String input) {
        this.input = input;
    }

    /** The part of the input not parsed yet. */
    public final String pendingInput() {
        return input.substring(position);
    }
}
