// Stand-in for one of Compose ui's edit commands (see TextEditCommand).
package unnamed;

public final class CommitTextEdit implements TextEditCommand {
    public final AnnotatedText annotatedText;
    public final int newCursorPosition;

    public CommitTextEdit(AnnotatedText annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }
}
