package unnamed;

/** A text field's value: its text and its selection, a text range packed as a long. */
public final class EditState {
    public final AnnotatedText annotatedText;
    public final long selection;

    public EditState(AnnotatedText annotatedText, long selection) {
        this.annotatedText = annotatedText;
        this.selection = selection;
    }
}
