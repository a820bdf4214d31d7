package unnamed;

import kotlin.Unit;

/**
 * A text slot's content (kind 6: the survey text field's placeholder, TypefaceCreator.StyledTextButton): composes its
 * text. The body is inferred from the slot it fills and the text it captures.
 */
public final class TextContentLambda implements BinaryInvoker {
    public final String text;
    public final byte kind;

    public TextContentLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.addText(text);
        }
        return Unit.INSTANCE;
    }
}
