// Stand-in for Compose foundation's box measure policy under the names lowered Java code reads it by
// (boxMeasurePolicy, rememberBoxMeasurePolicy and their short forms): each gives Box's policy for the
// alignment, as BoxHelpers does; nothing is measured.
package unnamed;

import androidx.compose.ui.Alignment;

public final class ProxyComposition {
    private ProxyComposition() {
    }

    public static MeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new LoweredMeasurePolicy(BoxHelpers.boxMeasurePolicy(alignment, propagateMinConstraints));
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy rememberBoxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy create(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy createLocalMap(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy createPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy createMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints) {
        return boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /**
     * Box(modifier) with no content, as a composable call (composer and changed flags): an empty box; nothing is laid out.
     * A clickable box's click is tapped by the text composed next (ComposerImpl.clickNextText).
     */
    public static void Box(Modifier3 modifier, Composer composer, int changed) {
        for (Modifier3.Element element : modifier.elements()) {
            if (element instanceof androidx.compose.foundation.ClickableModifier && composer instanceof ComposerImpl) {
                androidx.compose.foundation.ClickableModifier click = (androidx.compose.foundation.ClickableModifier) element;
                ((ComposerImpl) composer).clickNextText(() -> {
                    click.performClick();
                    return kotlin.Unit.INSTANCE;
                });
            }
        }
    }
}
