package unnamed;

import sydeto.java.src.TripDetails;

import androidx.compose.runtime.IntState;
import kotlin.Unit;

/**
 * The trip details list's last item (MapScreenContent adds it under the key "LastItem" after the
 * trip items): an empty row as tall as the bottom insets, in dp of the list's density, so the last
 * trip item can scroll clear of what covers the bottom of the sheet. kind is the case of the merged
 * lambda the list builds it as (2).
 */
public final class LastItemContent implements Action3 {
    public final DensityScope density;
    public final TripDetails tripDetails;
    public final boolean expanded;
    public final IntState insets;
    public final byte kind;

    public LastItemContent(DensityScope density, TripDetails tripDetails, boolean expanded, IntState insets, byte kind) {
        this.density = density;
        this.tripDetails = tripDetails;
        this.expanded = expanded;
        this.insets = insets;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Spacers.spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, density.intToDp(insets.getIntValue())));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
