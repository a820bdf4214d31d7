package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content blocks of the chip rows, one class for each kind. Kind 13 is the reply chip row's flow
 * content: each chip's text in words, clickable; a tap hands the chip to onChipClick.
 */
public final class ChipRowContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object chips;
    public final Action1 onChipClick;

    public ChipRowContent(Object chips, Action1 onChipClick, byte kind) {
        this.kind = kind;
        this.chips = chips;
        this.onChipClick = onChipClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The flow row's scope is not read; with no change and a skipping composer the
                // chips are kept as they are.
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                for (Object element : (List) this.chips) {
                    final ReplyChip chip = (ReplyChip) element;
                    Modifier3 chipModifier = ClickableModifiers.clickable(ModifierCompanion.INSTANCE, true, null, null, null,
                            () -> this.onChipClick.invoke(chip), 0);
                    Texts.text(chip.text, chipModifier, 0L, 0L, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
