/*
 * Composable lambda body that draws one part with the stored modifier, Part and string: tag 0
 * renders it as a row through PartLayouts.partRow, any other tag as a card through
 * PartCards.partCard, and either way it returns Unit.
 */
package unnamed;

import io.intercom.android.sdk.models.Part;

import kotlin.Unit;

public final class PartActionInvoker implements BinaryInvoker {
    public final byte modifiers;
    public final Modifier3 layoutNode;
    public final Part delegate;
    public final String part;

    public PartActionInvoker(Modifier3 binaryFunction, Part binaryInvoker, String function, int unaryOp, byte tag) {
        this.modifiers = tag;
        this.layoutNode = binaryFunction;
        this.delegate = binaryInvoker;
        this.part = function;
    }

    @Override
    public final Object invoke(Object part, Object message) {
        byte tag = this.modifiers;
        Unit part2 = Unit.INSTANCE;
        String tag2 = this.part;
        Part action2 = this.delegate;
        Modifier3 part3 = this.layoutNode;
        ComposerHandle composer = (ComposerHandle) part;
        ((Integer) message).getClass();
        switch (tag) {
            case 0:
                PartLayouts.partRow(part3, action2, tag2, composer, ComposeUtils2.spreadBits(1));
                return part2;
            default:
                PartCards.partCard(part3, action2, tag2, composer, ComposeUtils2.spreadBits(1));
                return part2;
        }
    }
}
