package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.View;

/**
 * The click of a survey's answer buttons (SurveyContentLambda kind 2, kind 28 here): the composition's view gives a
 * key-press haptic, then the survey's callback gets the answer's action. The body is inferred from the site (the
 * view and callback it captures, its use as the buttons' click) and the app's other taps that give a haptic on their
 * view (NearbyServiceCellHolder, RideshareCellHolder).
 */
public final class ViewActionLambda implements ComposableFunction {
    public final View view;
    public final ComposableFunction onClick;
    public final byte kind;

    public ViewActionLambda(View view, ComposableFunction onClick, byte kind) {
        this.view = view;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object action) {
        this.view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        return this.onClick.invoke(action);
    }
}
