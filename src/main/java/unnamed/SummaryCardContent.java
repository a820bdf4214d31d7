package unnamed;

import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import sydeto.java.src.TripHistoryOptInBottomSheet;

/**
 * The content AppUiUtils.TripSummaryBackground provides its density to: the trip summary card's box, with the
 * modifier it was given, its shadow, and the style's background colour in its rounded shape.
 */
public final class SummaryCardContent implements BinaryInvoker {
    public final Modifier3 modifier;
    public final TripHistoryOptInBottomSheet optInSheet;
    public final Modifier3 shadowModifier;
    public final Shape cornerShape;
    public final long backgroundColor;
    public final boolean darkMode;

    public SummaryCardContent(Modifier3 modifier, TripHistoryOptInBottomSheet optInSheet, Modifier3 shadowModifier, Shape cornerShape,
            long backgroundColor, boolean darkMode) {
        this.modifier = modifier;
        this.optInSheet = optInSheet;
        this.shadowModifier = shadowModifier;
        this.cornerShape = cornerShape;
        this.backgroundColor = backgroundColor;
        this.darkMode = darkMode;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int flags = ((Integer) o2).intValue();
        ComposerImpl composer = (ComposerImpl) o;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            BoxLayouts.box(BackgroundModifiers.background(this.modifier.then(this.shadowModifier), this.backgroundColor, this.cornerShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
