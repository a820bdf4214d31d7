/*
 * Holds the arguments of one composition of a survey button and, when invoked as a restart block,
 * calls the matching SurveyComponents view again with them. The kind byte, fixed at construction,
 * chooses which view runs, and the second argument of invoke is ignored.
 */
package unnamed;

import com.calvalio.droid.survey.SurveyComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sydeto.java.src.RateMyRideHorizontalImageTextButton;
import sydeto.java.src.RateMyRideHorizontalTextButton;
import sydeto.java.src.RateMyRideImageTextButton;
import sydeto.java.src.RateMyRideTextButton;

/**
 * Recomposes a survey button view with the arguments of its last composition: kind 21 the horizontal
 * image-text button, 22 the text button, 23 the image-text button, any other the horizontal text
 * button.
 */
public final class RateMyRideButtonRestart implements Function2 {
    /**
     * Cast in invoke to the button type the kind selects, so a button that does not match its kind
     * fails there with a ClassCastException.
     */
    public final Object button;
    public final boolean enabled;
    public final Modifier3 modifier;
    public final int changed;
    public final byte kind;

    public RateMyRideButtonRestart(Object button, boolean enabled, Modifier3 modifier, int changed, byte kind) {
        this.button = button;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The composer arrives untyped and is cast to oy1, the type every SurveyComponents call
        // here takes.
        oy1 c = (oy1) composer;
        switch (this.kind) {
            case 21:
                // Every branch passes changed | 1, so the lowest bit of the stored flags is set on
                // each restart, whatever the kind.
                SurveyComponents.RateMyRideHorizontalImageTextButtonView((RateMyRideHorizontalImageTextButton) button, enabled, modifier, c, changed | 1);
                break;
            case 22:
                SurveyComponents.RateMyRideTextButtonView((RateMyRideTextButton) button, enabled, modifier, c, changed | 1);
                break;
            case 23:
                SurveyComponents.RateMyRideImageTextButtonView((RateMyRideImageTextButton) button, enabled, modifier, c, changed | 1);
                break;
            // Every kind other than 21, 22 and 23 lands here, so an unexpected kind still makes a
            // call and needs a horizontal text button.
            default:
                SurveyComponents.RateMyRideHorizontalTextButtonView((RateMyRideHorizontalTextButton) button, enabled, modifier, c, changed | 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
