// Stand-in for one of Compose ui's edit commands (see TextEditCommand).
package unnamed;

public final class SetComposingTextEdit implements TextEditCommand {
    public final AnnotatedText annotatedText;
    public final int newCursorPosition;

    public SetComposingTextEdit(AnnotatedText annotatedText, int newCursorPosition) {
        this.annotatedText = annotatedText;
        this.newCursorPosition = newCursorPosition;
    }
}
