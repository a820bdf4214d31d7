package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The content of a labelled list section (ComposeUtils4.showLabeledList and ComposeHelpers2.ListSection,
 * kind 0): each cell's text in turn, a tap on one giving its text to onClick. Nothing is drawn.
 */
public final class LabeledListLambda implements BinaryInvoker {
    public final byte kind;
    public final List cellTexts;
    public final Action1 onClick;

    public LabeledListLambda(List cellTexts, Action1 onClick, byte kind) {
        this.kind = kind;
        this.cellTexts = cellTexts;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Skipped only when the caller reports nothing changed and the composer may skip.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object cell : this.cellTexts) {
            final String text = (String) cell;
            Modifier3 cellModifier = ClickableModifiers.clickable(ModifierCompanion.INSTANCE, true, null, null, null,
                    () -> this.onClick.invoke(text), 0);
            Texts.text(text, cellModifier, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null,
                    composer, 0, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
