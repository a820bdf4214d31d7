package unnamed;

import kotlin.Unit;

/**
 * The trip details list's floating space item (MapScreenContent adds it under the key
 * "floatingSpace"): an empty row as tall as the part of the sheet the floating content covers,
 * given in pixels and shown in dp of the list's density. kind is the case of the merged lambda
 * the list builds it as (2).
 */
public final class SpacerContent implements Action3 {
    public final int height;
    public final DensityScope density;
    public final byte kind;

    public SpacerContent(int height, DensityScope density, byte kind) {
        this.height = height;
        this.density = density;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Spacers.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, density.intToDp(height)));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
