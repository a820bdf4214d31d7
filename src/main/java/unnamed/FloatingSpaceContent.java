package unnamed;

import kotlin.Unit;

/**
 * The route details list's floating space item (ItineraryScreenContent adds it under the key
 * "floatingSpace"), as the trip details list's SpacerContent is: a full-width empty row as tall as
 * the part of the sheet the floating content covers, given in pixels and shown in dp of the list's
 * density, painted in the list's top background colour.
 */
public final class FloatingSpaceContent implements Action3 {
    public final int height;
    public final androidx.compose.ui.unit.Density density;
    public final long backgroundColor;

    public FloatingSpaceContent(int height, androidx.compose.ui.unit.Density density, long backgroundColor) {
        this.height = height;
        this.density = density;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier3 row = SizeModifiers.height(SizeModifiers.fractionalWidth(ModifierCompanion.INSTANCE, 1.0f),
                    ColorSpecHelper.toDp(height, density));
            Spacers.spacer(composer, BackgroundModifiers.background(row, backgroundColor, ShapeHolder.rectangle));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
